package com.fr.privilege.ui;

/**
 * 登录界面.
 */
public interface LoginUI {
}
