/*
 * Service matched by op that handles the request itself, given the sessionID parameter, which may
 * be null.
 */
package com.fr.web.core.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 按op处理带sessionID的请求的服务.
 */
public abstract class SessionActionService {

	public abstract String actionOP();

	public abstract void handle(HttpServletRequest req, HttpServletResponse res, String sessionID) throws Exception;
}
