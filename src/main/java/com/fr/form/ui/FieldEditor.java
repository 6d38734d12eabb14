/*
 * Base class for widgets that edit a value; each subclass builds its client data in
 * createJSONData.
 */
package com.fr.form.ui;

import com.fr.script.Calculator;
import com.fr.web.core.SessionIDInfor;

import javax.servlet.http.HttpServletRequest;

/**
 * 能编辑值的控件.
 */
public abstract class FieldEditor extends Widget {

	public static String toJSONString(Object value) {
		// Null becomes the empty string, and any other value becomes its toString.
		return value == null ? "" : value.toString();
	}

	public abstract Object createJSONData(SessionIDInfor sessionIDInfor, Calculator calculator, HttpServletRequest req) throws Exception;
}
