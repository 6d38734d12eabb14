/*
 * Base class for commands picked by cmd name that run with only the request and the response.
 */
package com.fr.web.core;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 不需要报表session的命令.
 */
public abstract class ActionNoSessionCMD {

	public abstract String getCMD();

	public abstract void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception;
}
