/*
 * Wraps an object array whose text form lists its items in brackets, for example [a, b].
 */
package com.fr.general;

import java.util.Arrays;

/**
 * 数组, 文字是方括号里的各项.
 */
public class FArray {

	private Object[] items;

	public FArray(Object[] items) {
		this.items = items;
	}

	public String toString() {
		return Arrays.asList(items).toString();
	}
}
