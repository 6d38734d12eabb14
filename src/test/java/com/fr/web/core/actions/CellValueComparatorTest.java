/*
 * Checks how CellValueComparator orders mixed cell values. NULL_MARKER and null sort first and
 * compare equal. Numbers follow by value across Integer and Double, then Durations by length, then
 * strings, with a Point last.
 */
package com.fr.web.core.actions;

import java.awt.Point;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CellValueComparatorTest {

	/**
	 * toString prints the raw value, so the sorted list reads as values, and null reads "null".
	 */
	private static CellValueHolder holder(final Object value) {
		return new CellValueHolder() {
			public Object getCellValue() {
				return value;
			}

			public String toString() {
				return String.valueOf(value);
			}
		};
	}

	@Test
	public void ordersNullsThenNumbersThenComparablesThenText() {
		List holders = Arrays.asList(holder("b"), holder(10), holder(CellValueComparator.NULL_MARKER), holder(new Point(1, 2)),
				holder(Duration.ofSeconds(10)), holder(2.5), holder(null), holder("a"), holder(2), holder(Duration.ofSeconds(2)));
		Collections.sort(holders, CellValueComparator.getInstance());
		assertEquals("[NULL, null, 2, 2.5, 10, PT2S, PT10S, a, b, java.awt.Point[x=1,y=2]]", holders.toString());
		assertEquals(0, CellValueComparator.getInstance().compare(holder(CellValueComparator.NULL_MARKER), holder(null)));
		// A plain string compared against a holder gives 0.
		assertEquals(0, CellValueComparator.getInstance().compare("a", holder("b")));
	}
}
