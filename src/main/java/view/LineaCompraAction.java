/*
 * Struts 2 action for the lines of a purchase: the bound lineaCompra, its parent compra and the
 * id/linea pair come from the request, and each method makes one GestioLineaCompra call. None of
 * its methods read the session.
 */
package view;

import com.opensymphony.xwork2.ActionSupport;

import controller.GestioLineaCompra;

import java.util.List;

import model.Compra;
import model.LineaCompra;

public class LineaCompraAction extends ActionSupport{

	private static final long serialVersionUID = 9149826260758390091L;
	private LineaCompra lineaCompra;
	private List <LineaCompra> lineaCompraList;
	private Integer id;
	private Integer linea;
	private Compra compra;
	private GestioLineaCompra linkController = new GestioLineaCompra();

	public String execute(){
		// The line is tied to its purchase by copying the compra's id into idFactura before
		// saving, so compra must be bound whenever lineaCompra is.
		if(lineaCompra!=null){
			lineaCompra.setIdFactura(getCompra().getId());
			linkController.add(getLineaCompra());
		}
		return SUCCESS;
	}

	public String addLineaCompra(){
		System.out.println("PROBA!!!!!!!!!!!!VAAA");
		System.out.println(getLineaCompra());
		try {
			linkController.add(getLineaCompra());
		} catch (Exception e) {
			e.printStackTrace();
			addActionError(getText("error.guardar"));
			return INPUT;
		}
		return SUCCESS;
	}

	public String deleteLineaCompra(){
		// id and linea together form the composite key that GestioLineaCompra.delete looks up.
		linkController.delete(getId(), getLinea());
		return SUCCESS;
	}

	public String listaLineaCompras(){
		// Lists every line of every purchase, with no filter by the bound compra.
		lineaCompraList = linkController.list();
		System.out.println(lineaCompraList);
		System.out.println(lineaCompraList.size());
		return SUCCESS;
	}

	public LineaCompra getLineaCompra(){
		return this.lineaCompra;
	}
	public List <LineaCompra> getLineaCompraList(){
		return this. lineaCompraList;
	}
	public void setLineaCompra(LineaCompra lineaCompra){
		this.lineaCompra= lineaCompra;
	}
	public void setLineaCompraList(List <LineaCompra> lineaComprasList){
		this.lineaCompraList= lineaComprasList;
	}
	public Integer getId(){
		return this.id;
	}
	public void setId(Integer id){
		this.id= id;
	}
	public Integer getLinea(){
		return this.linea;
	}
	public void setLinea(Integer linea){
		this.linea= linea;
	}
	public Compra getCompra(){
		return this.compra;
	}
	public void setCompra(Compra compra){
		this.compra= compra;
	}
}
