/*
 * JSON exception type that passes only its message to the parent class.
 */
package com.fr.json;

/**
 * JSON的异常.
 */
public class JSONException extends org.json.JSONException {

	public JSONException(String message) {
		super(message);
	}
}
