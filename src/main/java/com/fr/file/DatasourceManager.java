/*
 * Holds one shared instance that maps dataset names to ADHOCTableData. It is read through the
 * current Env from resources/DatasourceManager.xml, or left empty when that file is missing.
 */
package com.fr.file;

import com.fr.base.FRContext;
import com.fr.data.impl.ADHOCTableData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 数据集的设置: 名字到ADHOC数据集, 存在resources/DatasourceManager.xml.
 */
public class DatasourceManager {

	private static DatasourceManager manager;
	private Map adhocMap = new LinkedHashMap();

	public static synchronized DatasourceManager getInstance() throws Exception {
		if (manager == null) {
			Object read = FRContext.getCurrentEnv().readResource(DatasourceManager.class);
			manager = read != null ? (DatasourceManager) read : new DatasourceManager();
		}
		return manager;
	}

	public Map getAdhocMap() {
		return adhocMap;
	}

	public void setAdhocMap(Map adhocMap) {
		this.adhocMap = adhocMap;
	}

	public Iterator getADHOCNameIterator() {
		// Gives names in the map's order, which is insertion order for the default LinkedHashMap.
		return adhocMap.keySet().iterator();
	}

	public ADHOCTableData getADHOC(String name) {
		// Returns null for an unknown name; the cast throws if the map holds a value of another
		// type.
		return (ADHOCTableData) adhocMap.get(name);
	}
}
