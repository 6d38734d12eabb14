/*
 * Command picked by its cmd name that runs with the request's sessionID parameter, which may be
 * null.
 */
package com.fr.web.core;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 需要报表session的命令.
 */
public interface ActionCMD {

	String getCMD();

	void actionCMD(HttpServletRequest req, HttpServletResponse res, String sessionID) throws Exception;
}
