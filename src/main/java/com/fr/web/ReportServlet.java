/*
 * Servlet entry point: init points FRContext at the web app's WEB-INF folder, and every GET or
 * POST goes to WebActions.dealWithRequest.
 */
package com.fr.web;

import com.fr.base.Env;
import com.fr.base.FRContext;
import com.fr.web.core.actions.WebActions;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 报表服务的入口, 把请求交给WebActions.
 */
public class ReportServlet extends HttpServlet {

	public void init() throws ServletException {
		// Must run before any manager's getInstance, since those read through the current Env.
		FRContext.setCurrentEnv(new Env(getServletContext().getRealPath("/WEB-INF")));
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		try {
			WebActions.dealWithRequest(req, res);
		} catch (Exception e) {
			// Wraps checked failures so that the container reports them.
			throw new ServletException(e);
		}
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		// POST requests are handled exactly like GET requests.
		doGet(req, res);
	}
}
