/*
 * A singleton comparator that orders CellValueHolder objects by their cell values. It turns the
 * shared NULL_MARKER into null before handing both values to ComparatorUtils.compare.
 */
package com.fr.web.core.actions;

import com.fr.general.ComparatorUtils;

import java.util.Comparator;

public class CellValueComparator implements Comparator {

    private static final CellValueComparator INSTANCE = new CellValueComparator();

    private static class NullMarker {
        public String toString() {
            return "NULL";
        }
    }

    /**
     * A shared sentinel for a null cell value. It is matched by identity and prints as "NULL".
     */
    public static final NullMarker NULL_MARKER = new NullMarker();

    private CellValueComparator() {}

    public static CellValueComparator getInstance() {
        return INSTANCE;
    }

    public int compare(Object o1, Object o2) {
        if(o1 instanceof CellValueHolder && o2 instanceof CellValueHolder) {
            Object cellValue1 = ((CellValueHolder) o1).getCellValue();
            if(cellValue1 == NULL_MARKER) {
                cellValue1 = null;
            }
            Object cellValue2 = ((CellValueHolder) o2).getCellValue();
            if(cellValue2 == NULL_MARKER) {
                cellValue2 = null;
            }
            return ComparatorUtils.compare(cellValue1, cellValue2);
        } else {
            // Any pair in which either object is not a CellValueHolder counts as equal.
            return 0;
        }
    }

}
