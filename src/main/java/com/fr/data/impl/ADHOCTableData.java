/*
 * Bean holding a type string and an icon class string, used as the values of DatasourceManager's
 * map.
 */
package com.fr.data.impl;

/**
 * ADHOC数据集: 类型和图标.
 */
public class ADHOCTableData {

	private String type;
	private String iconClass;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIconClass() {
		return iconClass;
	}

	public void setIconClass(String iconClass) {
		this.iconClass = iconClass;
	}
}
