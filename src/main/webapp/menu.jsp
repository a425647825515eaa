<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Tienda</title></head>
<body>
<h1>Hola, <s:property value="#session.User"/></h1>
</body>
</html>
