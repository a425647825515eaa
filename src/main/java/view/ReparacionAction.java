/*
 * Struts 2 action for repairs: request parameters fill reparacion, id and the nif/estado aliases,
 * and each method makes one GestioReparacion call. Permissions read the session "Type" stored by
 * LoginAction but differ per method: adding refuses only 0; update, edit and delete refuse 0 and
 * 1; the staff lists refuse 0 and 2. For example, Type 1 may add and list but not edit, while Type
 * 2 may add and edit but not list.
 */
package view;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import controller.GestioReparacion;

import java.util.List;
import java.util.Map;

import model.Reparacion;

import org.apache.struts2.interceptor.validation.SkipValidation;

public class ReparacionAction extends ActionSupport{

	private static final long serialVersionUID = 9149826260758390091L;
	private Reparacion reparacion;
	private List <Reparacion> reparacionList;
	private Integer id;
	private GestioReparacion linkController = new GestioReparacion();

	/**
	 * A bound reparacion is handed to addReparacion, so saves from the default method still pass
	 * the permission check.
	 */
	public String execute(){
		if(reparacion!=null){
			return addReparacion();
		}
		return SUCCESS;
	}

	public String addReparacion(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0))){
			// Exceptions from the controller become "error.guardar" with INPUT instead of
			// propagating.
			try {
				linkController.add(getReparacion());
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

	public String updateReparacion(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==1))){
			try {
				linkController.update(getReparacion());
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
	public String editReparacion(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==1))){
			// Swaps the submitted repair for the stored one when an id was sent; an unknown id
			// leaves reparacion null.
			if (this.reparacion != null && this.reparacion.getId()!= null) {
				this.reparacion= linkController.getReparacion(this.reparacion.getId());
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}

	@SkipValidation
	public String deleteReparacion(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==1))){
			linkController.delete(getId());
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	@SkipValidation
	public String listaMisReparaciones(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		// No permission check: the nif stored under "Id" at login selects repairs whose client nif
		// contains it.
		reparacionList = linkController.list((String)session.get("Id"));
		return SUCCESS;
	}
	

	@SkipValidation
	public String listaReparaciones(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// reparacion==null is tested first because getNifCliente dereferences it. The nif "0"
			// in any case lists all repairs, and any other value is a partial nif match.
			if(reparacion==null || getNifCliente().equalsIgnoreCase("0")){
				reparacionList = linkController.list();
			}else{
				reparacionList = linkController.list(getNifCliente());
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	@SkipValidation
	public String listaReparacionesEstado(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// An absent reparacion lists everything; otherwise the estado it carries is matched
			// exactly.
			reparacionList = reparacion==null ? linkController.list() : linkController.listEstado(getEstado());
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	public Reparacion getReparacion(){
		return this.reparacion;
	}
	public List <Reparacion> getReparacionList(){
		return this. reparacionList;
	}
	public void setReparacion(Reparacion reparacion){
		this.reparacion= reparacion;
	}
	public void setReparacionList(List <Reparacion> reparacionesList){
		this.reparacionList= reparacionesList;
	}
	public Integer getId(){
		return this.id;
	}
	public void setId(Integer id){
		this.id= id;
	}
	public String getNifCliente(){
		return this.reparacion.getNifCliente();
	}
	public void setNifCliente(String nifCliente){
		this.reparacion.setNifCliente(nifCliente);
	}
	/**
	 * estado and nifCliente are aliases into reparacion, so these accessors need it to be
	 * non-null.
	 */
	public String getEstado(){
		return this.reparacion.getEstado();
	}
	public void setEstado(String estado){
		this.reparacion.setEstado(estado);
	}
}
