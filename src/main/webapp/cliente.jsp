<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Tienda</title></head>
<body>
<h1>Hola, <s:property value="#session.User"/></h1>
<ul>
	<li><a href="listaMisCompras.action">Mis compras</a></li>
</ul>
<table>
<s:iterator value="compraList">
	<tr><td>Compra <s:property value="id"/></td></tr>
</s:iterator>
</table>
</body>
</html>
