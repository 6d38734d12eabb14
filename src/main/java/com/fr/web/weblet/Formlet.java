/*
 * Base weblet for form templates: a subclass builds the Form from the request,
 * createSessionIDInfor wraps it with tplPath, the parameters and the access-check result in a
 * session object, and dealWeblet hands each request to WebActions.process with this weblet.
 */
package com.fr.web.weblet;

import com.fr.form.main.Form;
import com.fr.privilege.authentication.AuthenticationFactory;
import com.fr.stable.web.SessionProvider;
import com.fr.stable.web.Weblet;
import com.fr.web.core.actions.WebActions;
import com.fr.web.core.FormSessionIDInfor;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class Formlet implements Weblet{

	/**
	 * Nothing in this class assigns it, so it is null until set elsewhere.
	 */
	protected String tplPath;
	
	public SessionProvider createSessionIDInfor(HttpServletRequest req, String sessionID, Map parameterMap) throws Exception {
		// createForm runs before the session object exists; if it throws, no session is created.
		return new FormSessionIDInfor(sessionID, createForm(req), tplPath, parameterMap, AuthenticationFactory.exAuth4CommonAccess(req));
	}
	
    protected abstract Form createForm(HttpServletRequest req) throws Exception;
	
	public boolean isForm(){
		return true;
	}
	public boolean isChart(){
		return false;
	}
	public boolean isSessionOccupy() {
		return true;
	}
	
	 public void dealWeblet(HttpServletRequest req, HttpServletResponse res) throws Exception {
        WebActions.process(req, res, this);
	}
	
}
