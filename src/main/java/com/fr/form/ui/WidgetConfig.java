/*
 * Wraps one widget; toWidget returns the same stored instance as getWidget.
 */
package com.fr.form.ui;

/**
 * WidgetManager里按名字配置的控件.
 */
public class WidgetConfig {

	private Widget widget;

	public Widget getWidget() {
		return widget;
	}

	public void setWidget(Widget widget) {
		this.widget = widget;
	}

	public Widget toWidget() {
		return widget;
	}
}
