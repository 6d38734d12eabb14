/*
 * Holds one shared instance that maps names to WidgetConfig. It is read through the current Env
 * from resources/WidgetManager.xml, or left empty when that file is absent.
 */
package com.fr.form.ui;

import com.fr.base.FRContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字配置的控件, 存在resources/WidgetManager.xml.
 */
public class WidgetManager {

	private static WidgetManager manager;
	/**
	 * A HashMap by default, so the order in which configs are iterated is not defined.
	 */
	private Map widgetConfigs = new HashMap();

	public static synchronized WidgetManager getInstance() throws Exception {
		if (manager == null) {
			Object read = FRContext.getCurrentEnv().readResource(WidgetManager.class);
			manager = read != null ? (WidgetManager) read : new WidgetManager();
		}
		return manager;
	}

	public Map getWidgetConfigs() {
		return widgetConfigs;
	}

	public void setWidgetConfigs(Map widgetConfigs) {
		this.widgetConfigs = widgetConfigs;
	}

	public WidgetConfig getWidgetConfig(String name) {
		// Returns null for an unknown name.
		return (WidgetConfig) widgetConfigs.get(name);
	}
}
