/*
 * Reads the text for a key from one resource bundle in the given locale; a missing key throws.
 */
package com.fr.general;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * 按语言取文字.
 */
public class Inter {

	public static String getLocText(String key, Locale locale) {
		return ResourceBundle.getBundle("com.fr.general.locale.fr", locale).getString(key);
	}
}
