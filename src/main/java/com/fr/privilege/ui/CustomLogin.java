/*
 * Login UI that holds the path of a custom login page, null until set.
 */
package com.fr.privilege.ui;

/**
 * 自定义的登录页面.
 */
public class CustomLogin implements LoginUI {

	private String loginPath;

	public String getLoginPath() {
		return loginPath;
	}

	public void setLoginPath(String loginPath) {
		this.loginPath = loginPath;
	}
}
