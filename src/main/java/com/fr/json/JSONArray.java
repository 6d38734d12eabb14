package com.fr.json;

/**
 * JSON数组.
 */
public class JSONArray extends org.json.JSONArray {
}
