/*
 * Holds the process-wide current Env, which ReportServlet.init sets, and one shared SLF4J logger.
 */
package com.fr.base;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 当前的env和日志.
 */
public class FRContext {

	private static final Logger LOGGER = LoggerFactory.getLogger(FRContext.class);
	/**
	 * Null until setCurrentEnv runs; every manager's getInstance reads through it.
	 */
	private static Env currentEnv;

	public static Env getCurrentEnv() {
		return currentEnv;
	}

	public static void setCurrentEnv(Env env) {
		currentEnv = env;
	}

	public static Logger getLogger() {
		return LOGGER;
	}
}
