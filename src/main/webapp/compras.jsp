<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Compras</title></head>
<body>
<h1>Compras</h1>
<a href="menu.jsp">Menú</a>
<s:actionerror/>
<s:form action="addCompra">
	<s:textfield name="compra.id" label="Número (vacío en una nueva)"/>
	<s:textfield name="compra.nifCliente" label="NIF del cliente"/>
	<s:submit value="Añadir"/>
	<s:submit action="updateCompra" value="Guardar cambios"/>
</s:form>
<s:form action="listaCompras">
	<s:textfield name="compra.nifCliente" label="NIF del cliente contiene (0: todas)"/>
	<s:submit value="Buscar"/>
</s:form>
<table>
<s:iterator value="compraList">
	<tr>
		<td><s:property value="id"/></td>
		<td><s:property value="nifCliente"/></td>
		<td><a href="editCompra.action?compra.id=<s:property value="id"/>">Editar</a></td>
		<td><a href="deleteCompra.action?id=<s:property value="id"/>">Borrar</a></td>
	</tr>
</s:iterator>
</table>
</body>
</html>
