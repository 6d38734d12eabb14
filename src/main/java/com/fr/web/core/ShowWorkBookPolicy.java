/*
 * Base type for how a workbook is shown, with page and form variants.
 */
package com.fr.web.core;

/**
 * 报表的展示方式.
 */
public abstract class ShowWorkBookPolicy {

	public static class Policy4Page extends ShowWorkBookPolicy {
	}

	public static class Policy4Form extends ShowWorkBookPolicy {
	}
}
