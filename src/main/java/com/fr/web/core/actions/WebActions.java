/*
 * Routes every request from ReportServlet and renders weblets. dealWithRequest reads op, cmd and
 * sessionID and tries five fixed handler tables in turn: op services without a session, op
 * services with one, cmd commands without a session, cmd commands with one, and designer commands.
 * The first match runs and ends dispatch; a request that nothing matches gets an HTML error page.
 * process opens a new session for a weblet, registers it when the weblet asks, and writes a
 * summary page.
 */
package com.fr.web.core.actions;

import com.fr.stable.web.Weblet;
import com.fr.web.core.ActionCMD;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.ErrorHandlerHelper;
import com.fr.web.core.SessionDealWith;
import com.fr.web.core.SessionIDInfor;
import com.fr.web.core.actions.design.DesignSession;
import com.fr.web.utils.WebUtils;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 按op分发给服务, 按cmd分发给命令, 并显示weblet.
 */
public class WebActions {

	/**
	 * Each table is built once when the class loads and shared by all requests; within a table, an
	 * earlier entry wins when two names are the same.
	 */
	private static final NoSessionActionService[] NO_SESSION_SERVICES = {new AuthLoginAction()};
	private static final SessionActionService[] SESSION_SERVICES = {new EmailWidgetAction(), new WidgetAction()};
	private static final ActionNoSessionCMD[] NO_SESSION_CMDS = {
			new AdhocDataNameAction(), new AttachmentImageAction(), new CacheAttributeSetAction(), new ExcelSubmitAddAction(),
			new FunctionListAction(), new GenerateFormAction(), new LogExecuteAction(), new LoginOptionAction()
	};
	private static final ActionCMD[] SESSION_CMDS = {new UndeleteWorkBookAction()};
	private static final DesignActionCMD[] DESIGN_CMDS = {new DesignerVersionAction(), new ReportExistAction()};

	public static void dealWithRequest(HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Any of these may be null; String.equals(null) is false, so a missing op or cmd matches
		// no handler in that group.
		String op = req.getParameter("op");
		String cmd = req.getParameter("cmd");
		String sessionID = req.getParameter("sessionID");
		// op is checked before cmd, so a request that carries both goes to a matching op service
		// and its cmd is not looked at.
		for (int i = 0; i < NO_SESSION_SERVICES.length; i++) {
			if (NO_SESSION_SERVICES[i].actionOP().equals(op)) {
				NO_SESSION_SERVICES[i].createAction().actionCMD(req, res);
				return;
			}
		}
		for (int i = 0; i < SESSION_SERVICES.length; i++) {
			if (SESSION_SERVICES[i].actionOP().equals(op)) {
				SESSION_SERVICES[i].handle(req, res, sessionID);
				return;
			}
		}
		// Session-free commands come before session commands, so if both tables use one cmd name,
		// the session-free command runs.
		for (int i = 0; i < NO_SESSION_CMDS.length; i++) {
			if (NO_SESSION_CMDS[i].getCMD().equals(cmd)) {
				NO_SESSION_CMDS[i].actionCMD(req, res);
				return;
			}
		}
		for (int i = 0; i < SESSION_CMDS.length; i++) {
			if (SESSION_CMDS[i].getCMD().equals(cmd)) {
				SESSION_CMDS[i].actionCMD(req, res, sessionID);
				return;
			}
		}
		for (int i = 0; i < DESIGN_CMDS.length; i++) {
			if (DESIGN_CMDS[i].getCMD().equals(cmd)) {
				// Each designer request gets a fresh DesignSession, also passed as the lock, so no
				// two requests share one.
				DesignSession session = new DesignSession();
				DESIGN_CMDS[i].processRequest(req, res, session, session);
				return;
			}
		}
		// Reached only when no table matched; the text quotes op and cmd, and a missing one prints
		// as null.
		ErrorHandlerHelper.getErrorHandler().error(req, res, "No action for op \"" + op + "\" and cmd \"" + cmd + "\".");
	}

	public static void process(HttpServletRequest req, HttpServletResponse res, Weblet weblet) throws Exception {
		// A random UUID, so each call opens a distinct session.
		String sessionID = UUID.randomUUID().toString();
		Map parameters = new HashMap();
		// Copies every request parameter into a new map with one value per name, and the session
		// keeps that map.
		for (Enumeration names = req.getParameterNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			parameters.put(name, WebUtils.getHTTPRequestParameter(req, name));
		}
		SessionIDInfor info = (SessionIDInfor) weblet.createSessionIDInfor(req, sessionID, parameters);
		// Only sessions the weblet marks as occupying are registered, so only those can be found
		// later by ID.
		if (weblet.isSessionOccupy()) {
			SessionDealWith.registerSessionIDInfor(info);
		}
		// Form takes precedence over chart, and a weblet that is neither is shown as a report.
		String kind = weblet.isForm() ? "form" : weblet.isChart() ? "chart" : "report";
		PrintWriter printWriter = WebUtils.createPrintWriter(res);
		// Prints the parameters as a JSON object with each "<" escaped to "&lt;".
		printWriter.print("<html><head><title>" + info.getTemplatePath() + "</title></head><body><p>" + kind
				+ "</p><p>" + sessionID + "</p><p>"
				+ new org.json.JSONObject(info.getParameterMap()).toString().replace("<", "&lt;") + "</p></body></html>");
		printWriter.flush();
		// Closing the writer ends the response.
		printWriter.close();
	}
}
