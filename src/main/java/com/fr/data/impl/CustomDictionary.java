/*
 * Dictionary backed by a map whose keys are the stored values and whose values are the shown
 * values.
 */
package com.fr.data.impl;

import com.fr.data.Dictionary;
import com.fr.script.Calculator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义的数据字典, 按顺序的实际值到显示值.
 */
public class CustomDictionary implements Dictionary {

	/**
	 * A LinkedHashMap keeps entries in insertion order; setMap can replace it with any map, and
	 * that map's order then applies.
	 */
	private Map map = new LinkedHashMap();

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public Iterator entrys(Calculator calculator) {
		// Copies the entries into a new list first, so the iterator is not affected by later
		// changes to the map.
		List mvs = new ArrayList();
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			mvs.add(new MV(entry.getKey(), entry.getValue()));
		}
		return mvs.iterator();
	}
}
