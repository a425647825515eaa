/*
 * Tests the repair actions. Each test gets a fresh repair for "T-R1" with status "T-pendiente".
 * Session type 2 adds, edits, updates and deletes; session type 1 lists but may not update; type 0
 * sees only its own repairs. Every client NIF here starts with "T-R", so list("T-R") finds all the
 * test records for cleanup.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import controller.GestioReparacion;

import java.util.List;

import model.Reparacion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReparacionActionTest extends TiendaTestCase<ReparacionAction> {
	private GestioReparacion reparaciones= new GestioReparacion();
	private Reparacion reparacion= new Reparacion();

	/**
	 * The shared reparacion object must get its id from this add, because later tests call
	 * getId().toString() on it.
	 */
	@Before
	public void altaReparacion(){
		reparacion.setNifCliente("T-R1");
		reparacion.setEstado("T-pendiente");
		reparaciones.add(reparacion);
	}

	/**
	 * Also removes repairs that the actions created, such as T-R2, without the test holding their
	 * ids.
	 */
	@After
	public void bajaReparaciones(){
		for(Reparacion r : reparaciones.list("T-R"))
			reparaciones.delete(r.getId());
	}

	private static boolean contiene(List<Reparacion> lista, Integer id){
		return lista.stream().anyMatch(r -> r.getId().equals(id));
	}

	@Test
	public void altaPorEmpleadoTipo2() throws Exception {
		// An empty id with session type 2 must create a record whose status can be read back
		// through the id that the action now holds.
		assertEquals("success", ejecuta("addReparacion", 2, "3C", "reparacion.id", "", "reparacion.nifCliente", "T-R2", "reparacion.estado", "nueva"));
		assertEquals("nueva", reparaciones.getReparacion(accion.getReparacion().getId()).getEstado());
	}

	@Test
	public void editaYActualiza() throws Exception {
		String id= reparacion.getId().toString();
		assertEquals("success", ejecuta("editReparacion", 2, "3C", "reparacion.id", id));
		assertEquals("T-pendiente", accion.getReparacion().getEstado());
		assertEquals("success", ejecuta("updateReparacion", 2, "3C", "reparacion.id", id, "reparacion.nifCliente", "T-R1", "reparacion.estado", "T-reparada"));
		assertEquals("T-reparada", reparaciones.getReparacion(reparacion.getId()).getEstado());
	}

	@Test
	public void borra() throws Exception {
		assertEquals("success", ejecuta("deleteReparacion", 2, "3C", "id", reparacion.getId().toString()));
		assertNull(reparaciones.getReparacion(reparacion.getId()));
		// A repeated delete of a removed id still returns "success".
		assertEquals("success", ejecuta("deleteReparacion", 2, "3C", "id", reparacion.getId().toString()));
	}

	@Test
	public void fallosAlGuardar() throws Exception {
		// An overlong status cannot be saved, so the action returns "input" with the generic save
		// error.
		assertEquals("input", ejecuta("addReparacion", 2, "3C", "reparacion.nifCliente", "T-R1", "reparacion.estado", "T-estado-de-mas-de-cincuenta-caracteres-no-cabe-en-la-columna"));
		assertEquals("[No se han podido guardar los datos]", accion.getActionErrors().toString());
		// After the fixture is deleted, updating its id must return "input".
		reparaciones.delete(reparacion.getId());
		assertEquals("input", ejecuta("updateReparacion", 2, "3C", "reparacion.id", reparacion.getId().toString(), "reparacion.nifCliente", "T-R1", "reparacion.estado", "T-reparada"));
	}

	@Test
	public void listaTodasConCeroYPorNif() throws Exception {
		// A filter of "0" is expected to list every repair, a NIF filter only the matching ones,
		// and no filter to include the fixture too.
		assertEquals("success", ejecuta("listaReparaciones", 1, "1A", "reparacion.nifCliente", "0"));
		assertTrue(contiene(accion.getReparacionList(), reparacion.getId()));
		assertEquals("success", ejecuta("listaReparaciones", 1, "1A", "reparacion.nifCliente", "T-R1"));
		assertTrue(contiene(accion.getReparacionList(), reparacion.getId()));
		assertTrue(accion.getReparacionList().stream().allMatch(r -> r.getNifCliente().contains("T-R1")));
		assertEquals("success", ejecuta("listaReparaciones", 1, "1A"));
		assertTrue(contiene(accion.getReparacionList(), reparacion.getId()));
	}

	@Test
	public void listaPorEstado() throws Exception {
		assertEquals("success", ejecuta("listaReparacionesEstado", 1, "1A", "reparacion.estado", "T-pendiente"));
		// Exactly one repair with status "T-pendiente" is expected. This holds only while no other
		// stored record has that status.
		assertEquals(1, accion.getReparacionList().size());
		assertTrue(contiene(accion.getReparacionList(), reparacion.getId()));
		// Without a status parameter, the listing must still include the fixture.
		assertEquals("success", ejecuta("listaReparacionesEstado", 1, "1A"));
		assertTrue(contiene(accion.getReparacionList(), reparacion.getId()));
	}

	@Test
	public void clienteVeSusReparaciones() throws Exception {
		assertEquals("success", ejecuta("listaMisReparaciones", 0, "T-R1"));
		assertTrue(contiene(accion.getReparacionList(), reparacion.getId()));
		// A client may list its own repairs, but running the add directly with an empty Reparacion
		// must be refused with "input".
		prepara("addReparacion", 0, "T-R1");
		accion.setReparacion(new Reparacion());
		assertEquals("input", accion.execute());
	}

	@Test
	public void empleadoTipo1NoActualiza() throws Exception {
		// Session type 1 is refused with the permissions message, and the stored status stays
		// "T-pendiente".
		assertEquals("input", ejecuta("updateReparacion", 1, "1A", "reparacion.id", reparacion.getId().toString(), "reparacion.estado", "T-otro"));
		assertEquals("[No tiene permisos para esta acción]", accion.getActionErrors().toString());
		assertEquals("T-pendiente", reparaciones.getReparacion(reparacion.getId()).getEstado());
	}
}
