/*
 * Tests the purchase actions end to end against the real store. Each test gets a fresh "T-C1"
 * purchase saved by GestioCompra, drives actions through ejecuta or prepara, and then checks the
 * result code, the action's fields and the stored data. Every NIF used here starts with "T-C", so
 * the cleanup after each test can find and remove it.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import controller.GestioCompra;

import java.util.List;

import model.Compra;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CompraActionTest extends TiendaTestCase<CompraAction> {
	private GestioCompra compras= new GestioCompra();
	private Compra compra= new Compra();

	/**
	 * Later tests call compra.getId().toString(), so they rely on this add having set the id on
	 * the shared object.
	 */
	@Before
	public void altaCompra(){
		compra.setNifCliente("T-C1");
		compras.add(compra);
	}

	/**
	 * Removes whatever list("T-C") returns, which is expected to cover "T-C1" through "T-C4". This
	 * includes records created by the actions, which the test never holds a reference to.
	 */
	@After
	public void bajaCompras(){
		for(Compra c : compras.list("T-C"))
			compras.delete(c.getId());
	}

	private static boolean contiene(List<Compra> lista, Integer id){
		return lista.stream().anyMatch(c -> c.getId().equals(id));
	}

	@Test
	public void altaConIdVacio() throws Exception {
		// An empty compra.id parameter must still produce a new record. The id that the action
		// holds after execution is used to read that record back from the store.
		assertEquals("success", ejecuta("addCompra", 1, "1A", "compra.id", "", "compra.nifCliente", "T-C2"));
		assertEquals("T-C2", compras.getCompra(accion.getCompra().getId()).getNifCliente());
	}

	@Test
	public void listaTodasConCeroYPorNif() throws Exception {
		// A filter of "0" is expected to list all purchases, a NIF filter only the matching ones,
		// and no filter at all to include the fixture as well.
		assertEquals("success", ejecuta("listaCompras", 1, "1A", "compra.nifCliente", "0"));
		assertTrue(contiene(accion.getCompraList(), compra.getId()));
		assertEquals("success", ejecuta("listaCompras", 1, "1A", "compra.nifCliente", "T-C1"));
		assertTrue(contiene(accion.getCompraList(), compra.getId()));
		assertTrue(accion.getCompraList().stream().allMatch(c -> c.getNifCliente().contains("T-C1")));
		assertEquals("success", ejecuta("listaCompras", 1, "1A"));
		assertTrue(contiene(accion.getCompraList(), compra.getId()));
	}

	@Test
	public void editaYActualiza() throws Exception {
		assertEquals("success", ejecuta("editCompra", 1, "1A", "compra.id", compra.getId().toString()));
		assertEquals("T-C1", accion.getCompra().getNifCliente());
		assertEquals("success", ejecuta("updateCompra", 1, "1A", "compra.id", compra.getId().toString(), "compra.nifCliente", "T-C3"));
		assertEquals("T-C3", compras.getCompra(compra.getId()).getNifCliente());
	}

	@Test
	public void borra() throws Exception {
		// Deleting the same id twice must return "success" both times, so deleting a missing
		// record is not treated as an error.
		assertEquals("success", ejecuta("deleteCompra", 1, "1A", "id", compra.getId().toString()));
		assertNull(compras.getCompra(compra.getId()));
		assertEquals("success", ejecuta("deleteCompra", 1, "1A", "id", compra.getId().toString()));
	}

	@Test
	public void fallosAlGuardar() throws Exception {
		// The NIF is too long to save, so the action must return "input" with the generic save
		// error.
		assertEquals("input", ejecuta("addCompra", 1, "1A", "compra.nifCliente", "T-C-nif-demasiado-largo"));
		assertEquals("[No se han podido guardar los datos]", accion.getActionErrors().toString());
		// Listing right after the failed add must still succeed.
		assertEquals("success", ejecuta("listaCompras", 1, "1A", "compra.nifCliente", "T-C1"));
		compras.delete(compra.getId());
		// The record has just been deleted, so updating it must fail with "input".
		assertEquals("input", ejecuta("updateCompra", 1, "1A", "compra.id", compra.getId().toString(), "compra.nifCliente", "T-C1"));
	}

	@Test
	public void clienteVeSusCompras() throws Exception {
		assertEquals("success", ejecuta("listaMisCompras", 0, "T-C1"));
		assertTrue(contiene(accion.getCompraList(), compra.getId()));
		// Session type 0 may list only its own purchases. The general listing is refused with the
		// permissions message.
		assertEquals("input", ejecuta("listaCompras", 0, "T-C1", "compra.nifCliente", "0"));
		assertEquals("[No tiene permisos para esta acción]", accion.getActionErrors().toString());
		// Sets the purchase object on the action directly instead of through request parameters,
		// then checks that nothing was stored under "T-C4".
		prepara("addCompra", 0, "T-C1");
		accion.setCompra(new Compra());
		accion.getCompra().setNifCliente("T-C4");
		assertEquals("input", accion.execute());
		assertTrue(compras.list("T-C4").isEmpty());
	}
}
