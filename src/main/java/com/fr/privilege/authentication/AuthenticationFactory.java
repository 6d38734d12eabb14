/*
 * Reads the logged-in user from the HTTP session.
 */
package com.fr.privilege.authentication;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 取HTTP session里的登录信息.
 */
public class AuthenticationFactory {

	public static Authentication exAuth4CommonAccess(HttpServletRequest req) {
		// Passing false creates no session; the result is null when there is no session or no
		// login stored under Authentication's class name.
		HttpSession session = req.getSession(false);
		return session == null ? null : (Authentication) session.getAttribute(Authentication.class.getName());
	}
}
