/*
 * Base for the action tests. It builds a Struts action proxy for a named action with request
 * parameters, puts a user type and a NIF into that invocation's session, and exposes the action
 * and the session to subclasses. Call prepara first if the test needs to change the action before
 * it runs; ejecuta does both steps in one call.
 */
package view;

import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Map;

import model.Persona;

import org.apache.struts2.junit.StrutsJUnit4TestCase;
import org.springframework.mock.web.MockHttpServletRequest;

public abstract class TiendaTestCase<T extends ActionSupport> extends StrutsJUnit4TestCase<T> {
	protected T accion;
	protected Map<String, Object> session;

	@SuppressWarnings("unchecked")
	protected ActionProxy prepara(String nombre, Integer tipo, String nif, String... parametros) throws Exception {
		// A fresh request for each call keeps parameters from an earlier call in the same test
		// from leaking into the next action.
		request= new MockHttpServletRequest();
		// The varargs are read as name, value pairs, for example "compra.id", "5". An odd count
		// makes parametros[i+1] go out of bounds.
		for(int i= 0; i<parametros.length; i+= 2)
			request.setParameter(parametros[i], parametros[i+1]);
		ActionProxy proxy= getActionProxy("/"+nombre);
		session= proxy.getInvocation().getInvocationContext().getSession();
		// Both values are stored before execution, so the action sees them even when they are
		// null, as in the login tests.
		session.put("Type", tipo);
		session.put("Id", nif);
		accion= (T) proxy.getAction();
		return proxy;
	}

	/**
	 * Runs the action through the proxy, with its interceptors, and returns the result code such
	 * as "success" or "input".
	 */
	protected String ejecuta(String nombre, Integer tipo, String nif, String... parametros) throws Exception {
		return prepara(nombre, tipo, nif, parametros).execute();
	}

	/**
	 * Builds a person with the password "clave" and the name "Prueba " followed by the NIF. The
	 * login and person tests rely on both of these values.
	 */
	protected static Persona persona(String nif, Integer tipo){
		Persona persona= new Persona();
		persona.setNif(nif);
		persona.setPass("clave");
		persona.setNombre("Prueba "+nif);
		persona.setTipo(tipo);
		return persona;
	}
}
