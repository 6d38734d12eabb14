/*
 * Equality and ordering that accept null on either side.
 */
package com.fr.general;

/**
 * 可以比较null的相等和大小: null最小, 数字按值, 同类的Comparable按compareTo, 其余按文字.
 */
public class ComparatorUtils {

	public static boolean equals(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

	public static int compare(Object o1, Object o2) {
		if (o1 == null || o2 == null) {
			// Null sorts first: compare(null, 5) is -1, compare(5, null) is 1, and two nulls give
			// 0.
			return o1 == null ? (o2 == null ? 0 : -1) : 1;
		}
		if (o1 instanceof Number && o2 instanceof Number) {
			// Numbers compare by their double value, so Integer 2 and Long 2 give 0.
			return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
		}
		// Used only when o2 is an instance of o1's class; otherwise both sides compare as text, so
		// 10 against "9" compares "10" with "9" and is negative.
		if (o1 instanceof Comparable && o1.getClass().isInstance(o2)) {
			return ((Comparable) o1).compareTo(o2);
		}
		return o1.toString().compareTo(o2.toString());
	}
}
