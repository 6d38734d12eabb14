/*
 * Keeps contacts as a map from names to email addresses and turns them into a JSON array for the
 * client.
 */
package com.fr.base;

import com.fr.json.JSONArray;
import com.fr.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通讯录: 联系人的名字到邮箱.
 */
public class EmailManager {

	private Map contacts = new LinkedHashMap();

	public Map getContacts() {
		return contacts;
	}

	public void setContacts(Map contacts) {
		this.contacts = contacts;
	}

	public JSONArray getContactsFromTD() {
		JSONArray ja = new JSONArray();
		for (Iterator it = contacts.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Each entry becomes {"name": key, "email": value} in the map's own order; a null key
			// or value leaves that key out, since org.json drops null values.
			ja.put(new JSONObject().put("name", entry.getKey()).put("email", entry.getValue()));
		}
		return ja;
	}
}
