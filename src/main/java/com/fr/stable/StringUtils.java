/*
 * isBlank is true for null or whitespace-only text; isNotEmpty needs at least one character, and
 * spaces count.
 */
package com.fr.stable;

/**
 * 字符串的工具.
 */
public class StringUtils {

	public static boolean isBlank(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isNotEmpty(String text) {
		return text != null && text.length() > 0;
	}
}
