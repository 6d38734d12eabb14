/*
 * Widget that holds a name string alongside its widget name.
 */
package com.fr.form.ui;

/**
 * 按名字引用WidgetManager里配置的控件.
 */
public class NameWidget extends Widget {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
