/*
 * Shows a weblet by passing it straight to WebActions.process, which opens a session and writes
 * the page.
 */
package com.fr.web.core.actions;

import com.fr.stable.web.Weblet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 显示reportlet.
 */
public class ReportletDealer {

	public static void dealWith(HttpServletRequest req, HttpServletResponse res, Weblet weblet) throws Exception {
		WebActions.process(req, res, weblet);
	}
}
