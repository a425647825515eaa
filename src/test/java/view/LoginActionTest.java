/*
 * Tests the login action with one employee of type 1 and one client of type 0, both created once
 * for the whole class with the password "clave". Each call passes a null type and a null NIF, so
 * the session starts with both set to null. The tests then check the result code, the session and
 * the error messages.
 */
package view;

import static org.junit.Assert.assertEquals;

import controller.GestioPersones;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoginActionTest extends TiendaTestCase<LoginAction> {
	private static GestioPersones persones= new GestioPersones();

	@BeforeClass
	public static void altaUsuarios(){
		persones.add(persona("T-EMP", 1));
		persones.add(persona("T-CLI", 0));
	}

	@AfterClass
	public static void bajaUsuarios(){
		persones.delete("T-EMP");
		persones.delete("T-CLI");
	}

	@Test
	public void empleadoYClienteLleganASuPagina() throws Exception {
		// An employee login returns "success" and a client login returns "successCliente".
		assertEquals("success", ejecuta("login", null, null, "username", "T-EMP", "password", "clave"));
		assertEquals("successCliente", ejecuta("login", null, null, "username", "T-CLI", "password", "clave"));
		// After the client login, the session type has been replaced with that person's type, 0.
		assertEquals(0, session.get("Type"));
	}

	@Test
	public void contrasenaIncorrecta() throws Exception {
		// A known NIF with a wrong password returns "error" and the password message.
		assertEquals("error", ejecuta("login", null, null, "username", "T-EMP", "password", "otra"));
		assertEquals("[Contraseña incorrecta]", accion.getActionErrors().toString());
	}

	@Test
	public void nifDesconocido() throws Exception {
		assertEquals("error", ejecuta("login", null, null, "username", "T-NADIE", "password", "clave"));
		assertEquals("[No existe ningún usuario con ese NIF]", accion.getActionErrors().toString());
	}
}
