/*
 * Tests the purchase-line actions, using invoice id -1 to mark every line that the tests create.
 * Each test starts with line (-1, 1) already stored and runs the actions with session type 1.
 * Lookups rely on the value equality of LineaCompra.
 */
package view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import controller.GestioLineaCompra;

import model.Compra;
import model.LineaCompra;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LineaCompraActionTest extends TiendaTestCase<LineaCompraAction> {
	private GestioLineaCompra lineas= new GestioLineaCompra();

	@Before
	public void altaLinea(){
		lineas.add(new LineaCompra(-1, 1));
	}

	@After
	public void bajaLineas(){
		// Walks every stored line and deletes only those with invoice -1, including lines that the
		// actions added.
		for(LineaCompra linea : lineas.list())
			if(linea.getIdFactura()==-1)
				lineas.delete(-1, linea.getLinia());
	}

	@Test
	public void altaYLista() throws Exception {
		assertEquals("success", ejecuta("addLineaCompra", 1, "1A", "lineaCompra.idFactura", "-1", "lineaCompra.linia", "2"));
		assertEquals("success", ejecuta("listaLineaCompras", 1, "1A"));
		assertTrue(accion.getLineaCompraList().contains(new LineaCompra(-1, 1)));
		assertTrue(accion.getLineaCompraList().contains(new LineaCompra(-1, 2)));
	}

	@Test
	public void altaPorDefectoEnLaCompraDada() throws Exception {
		// The line has no invoice id, but the action's Compra has id -1. The stored result (-1, 3)
		// shows that the action takes the invoice id from that purchase.
		prepara("addLineaCompra", 1, "1A");
		accion.setLineaCompra(new LineaCompra(null, 3));
		accion.setCompra(new Compra());
		accion.getCompra().setId(-1);
		assertEquals("success", accion.execute());
		assertTrue(lineas.list().contains(new LineaCompra(-1, 3)));
	}

	@Test
	public void altaSinLinea() throws Exception {
		// An empty line number must fail with "input" and the save error, and a later listing must
		// still succeed.
		assertEquals("input", ejecuta("addLineaCompra", 1, "1A", "lineaCompra.idFactura", "-1", "lineaCompra.linia", ""));
		assertEquals("[No se han podido guardar los datos]", accion.getActionErrors().toString());
		assertEquals("success", ejecuta("listaLineaCompras", 1, "1A"));
	}

	@Test
	public void borra() throws Exception {
		assertEquals("success", ejecuta("deleteLineaCompra", 1, "1A", "id", "-1", "linea", "1"));
		assertFalse(lineas.list().contains(new LineaCompra(-1, 1)));
		// A second delete of the same pair still returns "success".
		assertEquals("success", ejecuta("deleteLineaCompra", 1, "1A", "id", "-1", "linea", "1"));
	}
}
