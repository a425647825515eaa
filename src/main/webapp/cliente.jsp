<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Tienda</title></head>
<body>
<h1>Hola, <s:property value="#session.User"/></h1>
<ul>
	<li><a href="listaMisCompras.action">Mis compras</a></li>
	<li><a href="listaMisReparaciones.action">Mis reparaciones</a></li>
</ul>
<table>
<s:iterator value="compraList">
	<tr><td>Compra <s:property value="id"/></td></tr>
</s:iterator>
<s:iterator value="reparacionList">
	<tr><td>Reparación <s:property value="id"/></td><td><s:property value="estado"/></td></tr>
</s:iterator>
</table>
</body>
</html>
