<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Líneas de compra</title></head>
<body>
<h1>Líneas de compra</h1>
<a href="menu.jsp">Menú</a> <a href="listaLineaCompras.action">Ver todas</a>
<s:actionerror/>
<s:form action="addLineaCompra">
	<s:textfield name="lineaCompra.idFactura" label="Número de compra"/>
	<s:textfield name="lineaCompra.linia" label="Línea"/>
	<s:submit value="Añadir"/>
</s:form>
<table>
<s:iterator value="lineaCompraList">
	<tr>
		<td><s:property value="idFactura"/></td>
		<td><s:property value="linia"/></td>
		<td><a href="deleteLineaCompra.action?id=<s:property value="idFactura"/>&linea=<s:property value="linia"/>">Borrar</a></td>
	</tr>
</s:iterator>
</table>
</body>
</html>
