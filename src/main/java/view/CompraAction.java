/*
 * Struts 2 action for purchases: request parameters fill compra, id and the nifCliente alias, and
 * each method makes one GestioCompra call. Most methods read the "Type" that LoginAction stored in
 * the session and refuse when it is 0 or 2, adding "error.no.permisos" and returning INPUT.
 */
package view;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import controller.GestioCompra;

import java.util.List;
import java.util.Map;

import model.Compra;

import org.apache.struts2.interceptor.validation.SkipValidation;

public class CompraAction extends ActionSupport{

	private static final long serialVersionUID = 9149826260758390091L;
	private Compra compra;
	private List <Compra> compraList;
	private Integer id;
	private String nifCli;
	private GestioCompra linkController = new GestioCompra();

	/**
	 * A bound compra is sent through addCompra so that the permission check and error handling
	 * apply to it.
	 */
	public String execute(){
		if(compra!=null)
			return addCompra();
		else
			linkController.update(getCompra());
		return SUCCESS;
	}

	public String addCompra(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// Any failure from the controller, including the rethrown HibernateException, is
			// turned into the "error.guardar" message and INPUT instead of propagating.
			try {
				linkController.add(getCompra());
			} catch (Exception e) {
				e.printStackTrace();
				addActionError(getText("error.guardar"));
				return INPUT;
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}

	public String updateCompra(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			try {
				linkController.update(getCompra());
			} catch (Exception e) {
				e.printStackTrace();
				addActionError(getText("error.guardar"));
				return INPUT;
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}

	@SkipValidation
	public String editCompra(){

		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// Replaces the submitted compra with the stored one so the form shows every persisted
			// field; without an id the submitted object is kept.
			if (this.compra != null && this.compra.getId()!= null) {
				this.compra= linkController.getCompra(this.compra.getId());	
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}

	@SkipValidation
	public String deleteCompra(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			linkController.delete(getId());
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}

	@SkipValidation
	public String listaCompras(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// compra==null must be tested first because getNifCliente dereferences compra. The nif
			// "0" in any case means no filter, e.g. "0" lists all purchases while "12" lists those
			// whose client nif contains "12".
			if(compra==null || getNifCliente().equalsIgnoreCase("0")){
				compraList = linkController.list();
			}else{
				compraList = linkController.list(getNifCliente());
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	@SkipValidation
	public String listaMisCompras(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		// No Type check here: the session "Id", which holds the nif stored at login, selects
		// purchases whose client nif contains it.
		compraList = linkController.list((String)session.get("Id"));
		return SUCCESS;
	}
	public Compra getCompra(){
		return this.compra;
	}
	public List <Compra> getCompraList(){
		return this. compraList;
	}
	public void setCompra(Compra compra){
		this.compra= compra;
	}
	public void setCompraList(List <Compra> comprasList){
		this.compraList= comprasList;
	}
	public Integer getId(){
		return this.id;
	}
	public void setId(Integer id){
		this.id= id;
	}
	public String getNifCliente(){
		return this.compra.getNifCliente();
	}
	/**
	 * This writes into compra, so compra must exist before the setter runs.
	 */
	public void setNifCliente(String nifCliente){
		this.compra.setNifCliente(nifCliente);
	}
}
