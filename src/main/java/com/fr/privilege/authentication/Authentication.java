/*
 * Records a logged-in user's name; AuthLoginCMD stores one in the HTTP session.
 */
package com.fr.privilege.authentication;

/**
 * 登录的用户.
 */
public class Authentication {

	private String username;

	public Authentication(String username) {
		this.username = username;
	}
}
