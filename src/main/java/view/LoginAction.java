/*
 * Authenticates a user by looking up the Persona whose nif equals the submitted username and
 * comparing the password. On success it records the user's name, nif and tipo in the HTTP session
 * under "User", "Id" and "Type", which the other actions read for permission checks and per-user
 * lists.
 */
package view;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import controller.GestioPersones;

import java.util.Map;

import model.Persona;

public class LoginAction extends ActionSupport{

	private static final long serialVersionUID = -4609806010553523543L;

	private String username;
	private String password;
	private Persona persona;
	private GestioPersones linkController = new GestioPersones();

	public String execute() {
		
		persona = linkController.getPersona(getUsername());
		// Each of the three failure branches adds its own message key and returns ERROR.
		if(persona!=null){
			if(username.equals(persona.getNif())){
				if(password.equals(persona.getPass())){	
					Map<String, Object> session= ActionContext.getContext().getSession();
					session.put("User", persona.getNombre());
					session.put("Id", persona.getNif());
					session.put("Type", persona.getTipo());
					// Tipo 0 goes to the "successCliente" result, and every other tipo goes to
					// SUCCESS.
					if(persona.getTipo()==0){
						return "successCliente";
					}else{
						return SUCCESS;
					}
				}else{
					addActionError(getText("error.login.pass"));
					return ERROR;
				}
			}else{
				addActionError(getText("error.login.nif"));
				return ERROR;
			}
		}else{
			addActionError(getText("error.login"));
			return ERROR;
		}
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
