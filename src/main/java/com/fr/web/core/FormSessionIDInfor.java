/*
 * Session for a form that keeps the Form and the login that opened it; inspectWidget finds the
 * widget named by the request's widgetname parameter.
 */
package com.fr.web.core;

import com.fr.form.main.Form;
import com.fr.form.ui.Widget;
import com.fr.general.ComparatorUtils;
import com.fr.privilege.authentication.Authentication;
import com.fr.web.utils.WebUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 表单的session, 持有表单和登录信息.
 */
public class FormSessionIDInfor extends SessionIDInfor implements WidgetSessionIDInfor {

	private Form form;
	private Authentication authentication;

	public FormSessionIDInfor(String sessionID, Form form, String tplPath, Map parameterMap, Authentication auth) {
		super(sessionID, tplPath, parameterMap);
		this.form = form;
		this.authentication = auth;
	}

	public Widget inspectWidget(HttpServletRequest req, HttpServletResponse res) {
		String widgetName = WebUtils.getHTTPRequestParameter(req, "widgetname");
		Widget[] widgets = form.getWidgets();
		for (int i = 0; i < widgets.length; i++) {
			// Scans in array order, so the first of several widgets with the same name wins; a
			// missing parameter matches a widget with no name, since two nulls are equal.
			if (ComparatorUtils.equals(widgets[i].getWidgetName(), widgetName)) {
				return widgets[i];
			}
		}
		// Null when no widget matches, which includes an empty form.
		return null;
	}
}
