/*
 * Holds a purchase's identifier and the NIF of its client, read and written through plain getters
 * and setters.
 */
package model;

public class Compra {
	private Integer id;
	private String nifCliente;

	public Integer getId(){
		return id;
	}
	public void setId(Integer id){
		this.id= id;
	}
	public String getNifCliente(){
		return nifCliente;
	}
	public void setNifCliente(String nifCliente){
		this.nifCliente= nifCliente;
	}
}
