/*
 * Tests the person actions. Each test gets a fresh "T-P1" person of type 0, and every NIF used
 * here starts with "T-P", so list("T-P") finds them all for cleanup. Most calls run with session
 * type 1. The last test shows that session type 2 may not add people, whether the data comes from
 * request parameters or is set directly on the action.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import controller.GestioPersones;

import model.Persona;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PersonaActionTest extends TiendaTestCase<PersonaAction> {
	private GestioPersones persones= new GestioPersones();

	@Before
	public void altaPersona(){
		persones.add(persona("T-P1", 0));
	}

	@After
	public void bajaPersonas(){
		for(Persona persona : persones.list("T-P"))
			persones.delete(persona.getNif());
	}

	@Test
	public void altaYListaFiltrada() throws Exception {
		assertEquals("success", ejecuta("addPersona", 1, "1A", "persona.nif", "T-P2", "persona.pass", "x", "persona.nombre", "Pepe", "persona.tipo", "2"));
		// Filtering by "T-P" must return exactly the two records T-P1 and T-P2. Any other stored
		// NIF that matches the filter would break the count.
		assertEquals("success", ejecuta("listaPersonas", 1, "1A", "persona.nif", "T-P"));
		assertEquals(2, accion.getPersonaList().size());
		assertEquals(2, (int) persones.getPersona("T-P2").getTipo());
		assertEquals("success", ejecuta("listaPersonas", 1, "1A"));
		assertTrue(accion.getPersonaList().stream().anyMatch(p -> p.getNif().equals("T-P2")));
	}

	@Test
	public void editaYActualiza() throws Exception {
		assertEquals("success", ejecuta("editPersona", 1, "1A", "persona.nif", "T-P1"));
		// Editing loads "Prueba T-P1", the name that the persona helper builds from the NIF.
		assertEquals("Prueba T-P1", accion.getPersona().getNombre());
		assertEquals("success", ejecuta("updatePersona", 1, "1A", "persona.nif", "T-P1", "persona.pass", "y", "persona.nombre", "Otro", "persona.tipo", "0"));
		assertEquals("Otro", persones.getPersona("T-P1").getNombre());
	}

	@Test
	public void borra() throws Exception {
		assertEquals("success", ejecuta("borraPersona", 1, "1A", "nif", "T-P1"));
		assertNull(persones.getPersona("T-P1"));
		// A repeated delete still returns "success".
		assertEquals("success", ejecuta("borraPersona", 1, "1A", "nif", "T-P1"));
	}

	@Test
	public void fallosAlGuardar() throws Exception {
		assertEquals("input", ejecuta("addPersona", 1, "1A", "persona.nif", "T-P-nif-demasiado-largo", "persona.tipo", "0"));
		assertEquals("[No se han podido guardar los datos]", accion.getActionErrors().toString());
		// Updating a NIF that was never stored must fail with "input".
		assertEquals("input", ejecuta("updatePersona", 1, "1A", "persona.nif", "T-P4", "persona.tipo", "0"));
	}

	@Test
	public void empleadoTipo2Rechazado() throws Exception {
		assertEquals("input", ejecuta("addPersona", 2, "3C", "persona.nif", "T-P3", "persona.tipo", "1"));
		assertEquals("[No tiene permisos para esta acción]", accion.getActionErrors().toString());
		assertNull(persones.getPersona("T-P3"));
		// Puts the person straight on the action and runs it. The result must still be "input",
		// and T-P3 must still be absent from the store.
		prepara("addPersona", 2, "3C");
		accion.setPersona(persona("T-P3", 1));
		assertEquals("input", accion.execute());
		assertNull(persones.getPersona("T-P3"));
	}
}
