<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Personas</title></head>
<body>
<h1>Personas</h1>
<a href="menu.jsp">Menú</a>
<s:actionerror/>
<s:form action="addPersona">
	<s:textfield name="persona.nif" label="NIF"/>
	<s:textfield name="persona.pass" label="Contraseña"/>
	<s:textfield name="persona.nombre" label="Nombre"/>
	<s:textfield name="persona.tipo" label="Tipo (0 cliente, 1 o 2 empleado)"/>
	<s:submit value="Añadir"/>
	<s:submit action="updatePersona" value="Guardar cambios"/>
</s:form>
<s:form action="listaPersonas">
	<s:textfield name="persona.nif" label="NIF contiene"/>
	<s:submit value="Buscar"/>
</s:form>
<table>
<s:iterator value="personaList">
	<tr>
		<td><s:property value="nif"/></td>
		<td><s:property value="nombre"/></td>
		<td><s:property value="tipo"/></td>
		<td><a href="editPersona.action?persona.nif=<s:property value="nif"/>">Editar</a></td>
		<td><a href="borraPersona.action?nif=<s:property value="nif"/>">Borrar</a></td>
	</tr>
</s:iterator>
</table>
</body>
</html>
