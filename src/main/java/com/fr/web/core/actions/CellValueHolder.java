/*
 * Anything that exposes one cell's value as an Object.
 */
package com.fr.web.core.actions;

/**
 * 持有一个单元格的值.
 */
public interface CellValueHolder {

	Object getCellValue();
}
