<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Tienda</title></head>
<body>
<h1>Hola, <s:property value="#session.User"/></h1>
<ul>
	<li><a href="listaPersonas.action?persona.nif=">Personas</a></li>
	<li><a href="listaCompras.action?compra.nifCliente=0">Compras</a></li>
	<li><a href="listaLineaCompras.action">Líneas de compra</a></li>
	<li><a href="listaReparaciones.action?reparacion.nifCliente=0">Reparaciones</a></li>
</ul>
</body>
</html>
