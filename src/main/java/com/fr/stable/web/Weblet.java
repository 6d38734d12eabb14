/*
 * Contract for a template shown on the server; WebActions.process asks it for a session and checks
 * its kind.
 */
package com.fr.stable.web;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 能在服务器上显示的模板.
 */
public interface Weblet {

	/**
	 * WebActions.process casts the result to SessionIDInfor.
	 */
	SessionProvider createSessionIDInfor(HttpServletRequest req, String sessionID, Map parameterMap) throws Exception;

	boolean isForm();

	boolean isChart();

	boolean isSessionOccupy();

	void dealWeblet(HttpServletRequest req, HttpServletResponse res) throws Exception;
}
