/*
 * Identifies one purchase line by its invoice id and its line number. Equality and hashing both
 * use these two values, so the tests can find a line in a returned list with contains by building
 * a new LineaCompra with the same pair.
 */
package model;

import java.io.Serializable;
import java.util.Objects;

public class LineaCompra implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer idFactura;
	private Integer linia;

	public LineaCompra(){
	}
	public LineaCompra(Integer idFactura, Integer linia){
		this.idFactura= idFactura;
		this.linia= linia;
	}
	public Integer getIdFactura(){
		return idFactura;
	}
	public void setIdFactura(Integer idFactura){
		this.idFactura= idFactura;
	}
	public Integer getLinia(){
		return linia;
	}
	public void setLinia(Integer linia){
		this.linia= linia;
	}
	/**
	 * Returns false for null or any other type. Null fields match only null, through
	 * Objects.equals.
	 */
	public boolean equals(Object o){
		if(!(o instanceof LineaCompra))
			return false;
		LineaCompra lc= (LineaCompra) o;
		return Objects.equals(idFactura, lc.idFactura) && Objects.equals(linia, lc.linia);
	}
	public int hashCode(){
		return Objects.hash(idFactura, linia);
	}
}
