/*
 * Handles the auth_login command: checks the fr_username and fr_password parameters against the
 * root manager's name and password from PrivilegeManager, and answers with JSON.
 */
package com.fr.web.core.actions;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONObject;
import com.fr.privilege.PrivilegeManager;
import com.fr.privilege.authentication.Authentication;
import com.fr.stable.StringUtils;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 用超级管理员的用户名和密码登录.
 */
public class AuthLoginCMD extends ActionNoSessionCMD {

	public String getCMD() {
		return "auth_login";
	}

	public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
		String username = WebUtils.getHTTPRequestParameter(req, "fr_username");
		PrivilegeManager manager = PrivilegeManager.getInstance();
		JSONObject jo = new JSONObject();
		// Success needs a non-empty username equal to the configured name and a password equal to
		// the configured one; a null configured name rejects every login.
		if (StringUtils.isNotEmpty(username) && ComparatorUtils.equals(username, manager.getRootManagerName())
				&& ComparatorUtils.equals(WebUtils.getHTTPRequestParameter(req, "fr_password"), manager.getRootManagerPassword())) {
			// getSession() creates a session if none exists; the login is stored under
			// Authentication's class name, where AuthenticationFactory looks for it.
			req.getSession().setAttribute(Authentication.class.getName(), new Authentication(username));
			// A null forwardUrl leaves "url" out, since org.json drops null values.
			jo.put("url", manager.getForwardUrl());
		} else {
			// A failed login answers {"fail": true}.
			jo.put("fail", true);
		}
		WebUtils.printAsJSON(res, jo);
	}
}
