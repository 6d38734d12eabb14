/*
 * Session that can find the widget a request refers to; FormSessionIDInfor returns null when none
 * matches.
 */
package com.fr.web.core;

import com.fr.form.ui.Widget;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 能按请求找到控件的session.
 */
public interface WidgetSessionIDInfor {

	Widget inspectWidget(HttpServletRequest req, HttpServletResponse res) throws Exception;
}
