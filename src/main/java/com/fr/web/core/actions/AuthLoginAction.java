/*
 * Registers the "auth_login" operation for sessionless requests and hands each one to a new
 * AuthLoginCMD.
 */
package com.fr.web.core.actions;

import com.fr.web.core.ActionNoSessionCMD;

/**
 * 登录验证.
 */
public class AuthLoginAction extends NoSessionActionService {

	@Override
	public String actionOP() {
		return "auth_login";
	}

	/**
	 * 创建登录的具体action.
	 * 
	 * @return 登录的具体action
	 */
	public ActionNoSessionCMD createAction() {
		return new AuthLoginCMD();
	}
}
