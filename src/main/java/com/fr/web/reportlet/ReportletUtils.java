/*
 * Builds Weblet objects for templates that ship with the application. One kind is a report weblet
 * that always occupies a session and passes requests to ReportletDealer. The other is a form
 * weblet that reads its Form from a classpath resource with XMLDecoder. Both copy a fixed map of
 * extra parameters into the request's parameter map when a session is created. webletDealWith runs
 * either kind by calling the weblet's own dealWeblet.
 */
package com.fr.web.reportlet;

import com.fr.form.main.Form;
import com.fr.stable.web.SessionProvider;
import com.fr.stable.web.Weblet;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.ShowWorkBookPolicy;
import com.fr.web.core.actions.ReportletDealer;
import com.fr.web.weblet.Formlet;

import java.beans.XMLDecoder;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 创建内置的reportlet和formlet.
 */
public class ReportletUtils {

	public static Weblet createEmbeddedReportlet(String path, ShowWorkBookPolicy policy) {
		// With the empty map, putAll at session creation adds nothing, so only request parameters
		// reach the session.
		return createEmbeddedReportlet(path, policy, Collections.EMPTY_MAP);
	}

	public static Weblet createEmbeddedReportlet(final String path, final ShowWorkBookPolicy policy, final Map map) {
		return new Weblet() {
			public SessionProvider createSessionIDInfor(HttpServletRequest req, String sessionID, Map parameterMap) {
				// Same-named request parameters are overwritten by the fixed map, and the caller's
				// map is changed in place.
				parameterMap.putAll(map);
				return new ReportSessionIDInfor(sessionID, path, parameterMap, policy);
			}

			public boolean isForm() {
				return false;
			}

			public boolean isChart() {
				return false;
			}

			public boolean isSessionOccupy() {
				return true;
			}

			public void dealWeblet(HttpServletRequest req, HttpServletResponse res) throws Exception {
				ReportletDealer.dealWith(req, res, this);
			}
		};
	}

	public static Weblet createEmbeddedFormlet(final String path, final Map map) {
		return new Formlet() {
			{
				// The instance initializer sets the inherited tplPath before any method can run,
				// so createForm always sees the path.
				tplPath = path;
			}

			protected Form createForm(HttpServletRequest req) {
				// A path starting with "/" is looked up from the classpath root; any other path is
				// looked up relative to this class's package.
				XMLDecoder decoder = new XMLDecoder(ReportletUtils.class.getResourceAsStream(tplPath));
				try {
					// Throws ClassCastException when the first decoded object is not a Form; the
					// finally block still closes the decoder.
					return (Form) decoder.readObject();
				} finally {
					decoder.close();
				}
			}

			public SessionProvider createSessionIDInfor(HttpServletRequest req, String sessionID, Map parameterMap) throws Exception {
				parameterMap.putAll(map);
				return super.createSessionIDInfor(req, sessionID, parameterMap);
			}
		};
	}

	public static void webletDealWith(HttpServletRequest req, HttpServletResponse res, Weblet weblet) throws Exception {
		weblet.dealWeblet(req, res);
	}
}
