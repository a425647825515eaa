/*
 * Holds a repair's identifier, its client's NIF and a free-text status, which the tests filter on
 * and update.
 */
package model;

public class Reparacion {
	private Integer id;
	private String nifCliente;
	private String estado;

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
	public String getEstado(){
		return estado;
	}
	public void setEstado(String estado){
		this.estado= estado;
	}
}
