/*
 * Small helpers that give an object's own toString as JSON text and list the names of the print
 * services the JVM finds.
 */
package com.fr.base;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/**
 * 常用的工具.
 */
public class BaseUtils {

	public static String jsonEncode(Object json) {
		return json.toString();
	}

	public static String[] getSystemPrinterNameArray() {
		// Null flavor and null attributes apply no filter; finding no printers gives an empty
		// array.
		PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
		String[] names = new String[services.length];
		for (int i = 0; i < services.length; i++) {
			names[i] = services[i].getName();
		}
		return names;
	}
}
