/*
 * JSON object whose put returns this subclass, so calls can be chained.
 */
package com.fr.json;

/**
 * JSON对象, put返回自己.
 */
public class JSONObject extends org.json.JSONObject {

	public JSONObject put(String key, Object value) {
		super.put(key, value);
		return this;
	}
}
