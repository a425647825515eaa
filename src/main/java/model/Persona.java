/*
 * Carries a person's NIF, password, name and numeric type. In the tests, type 0 acts as a client,
 * while types 1 and 2 act as employees with different permissions.
 */
package model;

public class Persona {
	private String nif;
	private String pass;
	private String nombre;
	private Integer tipo;

	public String getNif(){
		return nif;
	}
	public void setNif(String nif){
		this.nif= nif;
	}
	public String getPass(){
		return pass;
	}
	public void setPass(String pass){
		this.pass= pass;
	}
	public String getNombre(){
		return nombre;
	}
	public void setNombre(String nombre){
		this.nombre= nombre;
	}
	public Integer getTipo(){
		return tipo;
	}
	public void setTipo(Integer tipo){
		this.tipo= tipo;
	}
}
