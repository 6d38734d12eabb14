/*
 * Combo box widget whose options come from its Dictionary; createJSONData walks the dictionary's
 * entries and returns them as a JSON array.
 */
package com.fr.form.ui;

import com.fr.data.Dictionary;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.script.Calculator;
import com.fr.web.core.SessionIDInfor;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * 下拉框, 选项来自数据字典.
 */
public class ComboBox extends FieldEditor implements DictionaryContainer {

	private Dictionary dictionary;

	public Dictionary getDictionary() {
		return dictionary;
	}

	public void setDictionary(Dictionary dictionary) {
		this.dictionary = dictionary;
	}

	public Object createJSONData(SessionIDInfor sessionIDInfor, Calculator calculator, HttpServletRequest req) {
		JSONArray ja = new JSONArray();
		// Needs a dictionary to be set; the output depends only on the dictionary and the
		// calculator, in the order the dictionary yields entries.
		for (Iterator it = dictionary.entrys(calculator); it.hasNext();) {
			Dictionary.MV mv = (Dictionary.MV) it.next();
			// Each MV becomes {"value": model, "text": view}; a null model or view leaves that key
			// out.
			ja.put(new JSONObject().put("value", mv.getModel()).put("text", mv.getView()));
		}
		return ja;
	}
}
