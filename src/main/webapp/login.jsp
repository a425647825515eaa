<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Tienda</title></head>
<body>
<h1>Tienda</h1>
<s:actionerror/>
<s:form action="login">
	<s:textfield name="username" label="NIF"/>
	<s:password name="password" label="Contraseña"/>
	<s:submit value="Entrar"/>
</s:form>
</body>
</html>
