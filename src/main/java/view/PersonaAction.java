/*
 * Struts 2 action for managing people: the request fills persona and the nif used for deletion,
 * and each method calls GestioPersones once. Methods other than execute refuse when the session
 * "Type" set by LoginAction is 0 or 2, adding "error.no.permisos" and returning INPUT.
 */
package view;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import controller.GestioPersones;

import java.util.List;
import java.util.Map;

import model.Persona;

import org.apache.struts2.interceptor.validation.SkipValidation;

public class PersonaAction extends ActionSupport{

	private static final long serialVersionUID = 9149826260758390091L;
	private Persona persona;
	private List <Persona> personaList;
	private String nif;
	private GestioPersones linkController = new GestioPersones();

	/**
	 * With a bound persona, execute routes to addPersona so the permission check runs; with none
	 * it just returns SUCCESS.
	 */
	public String execute(){
		if(persona!=null){
			return addPersona();
		}
		return SUCCESS;
	}

	public String addPersona(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// Any exception from the controller becomes the "error.guardar" message and INPUT
			// rather than propagating.
			try {
				linkController.add(getPersona());
			} catch (Exception e) {
				e.printStackTrace();
				addActionError(getText("error.guardar"));
				return INPUT;
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			System.out.println("INPUT!");
			return INPUT;
		}
	}

	public String updatePersona(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			try {
				linkController.update(getPersona());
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
	public String editPersona(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// Reloads the full stored person when a nif was submitted, replacing the partial
			// object from the form; an unknown nif leaves persona null.
			if (this.persona != null && this.persona.getNif()!= null) {
				this.persona = linkController.getPersona(this.persona.getNif());
			}
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	
	@SkipValidation
	public String borraPersona(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// Deletion uses the separate nif field, not persona's nif, and an unknown nif is
			// ignored.
			linkController.delete(getNif());
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	
	@SkipValidation
	public String listaPersonas(){
		Map<String, Object> session= ActionContext.getContext().getSession();
		if(!(((Integer)session.get("Type")==0) || ((Integer)session.get("Type")==2))){
			// No persona means the full list; otherwise a partial nif match runs, e.g. persona nif
			// "12" returns everyone whose nif contains "12".
			personaList = persona==null ? linkController.list() : linkController.list(getNifCliente());
			return SUCCESS;
		}else{
			addActionError(getText("error.no.permisos"));
			return INPUT;
		}
	}
	
	public Persona getPersona(){
		return this.persona;
	}
	public List <Persona> getPersonaList(){
		return this. personaList;
	}
	public void setPersona(Persona persona){
		this.persona= persona;
	}
	public void setPersonaList(List <Persona> personasList){
		this.personaList= personasList;
	}
	public String getNifCliente(){
		return this.persona.getNif();
	}
	/**
	 * nifCliente is an alias of persona's nif, so persona must be non-null before this setter
	 * runs.
	 */
	public void setNifCliente(String nifCliente){
		this.persona.setNif(nifCliente);
	}
	public String getNif(){
		return nif;
	}
	public void setNif(String nif){
		this.nif=nif;
	}
}
