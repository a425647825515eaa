<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Reparaciones</title></head>
<body>
<h1>Reparaciones</h1>
<a href="menu.jsp">Menú</a>
<s:actionerror/>
<s:form action="addReparacion">
	<s:textfield name="reparacion.id" label="Número (vacío en una nueva)"/>
	<s:textfield name="reparacion.nifCliente" label="NIF del cliente"/>
	<s:textfield name="reparacion.estado" label="Estado"/>
	<s:submit value="Añadir"/>
	<s:submit action="editReparacion" value="Cargar"/>
	<s:submit action="updateReparacion" value="Guardar cambios"/>
</s:form>
<s:form action="deleteReparacion">
	<s:textfield name="id" label="Número"/>
	<s:submit value="Borrar"/>
</s:form>
<s:form action="listaReparaciones">
	<s:textfield name="reparacion.nifCliente" label="NIF del cliente contiene (0: todas)"/>
	<s:submit value="Buscar"/>
</s:form>
<s:form action="listaReparacionesEstado">
	<s:textfield name="reparacion.estado" label="Estado"/>
	<s:submit value="Buscar"/>
</s:form>
<table>
<s:iterator value="reparacionList">
	<tr>
		<td><s:property value="id"/></td>
		<td><s:property value="nifCliente"/></td>
		<td><s:property value="estado"/></td>
		<td><a href="editReparacion.action?reparacion.id=<s:property value="id"/>">Editar</a></td>
		<td><a href="deleteReparacion.action?id=<s:property value="id"/>">Borrar</a></td>
	</tr>
</s:iterator>
</table>
</body>
</html>
