/*
 * Base class of all widgets; holds the name by which FormSessionIDInfor finds one in a form.
 */
package com.fr.form.ui;

/**
 * 控件.
 */
public abstract class Widget {

	private String widgetName;

	public String getWidgetName() {
		return widgetName;
	}

	public void setWidgetName(String widgetName) {
		this.widgetName = widgetName;
	}
}
