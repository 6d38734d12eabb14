/*
 * Holds a form's widgets in an array that starts empty rather than null.
 */
package com.fr.form.main;

import com.fr.form.ui.Widget;

/**
 * 表单: 它的控件.
 */
public class Form {

	private Widget[] widgets = new Widget[0];

	public Widget[] getWidgets() {
		return widgets;
	}

	public void setWidgets(Widget[] widgets) {
		this.widgets = widgets;
	}
}
