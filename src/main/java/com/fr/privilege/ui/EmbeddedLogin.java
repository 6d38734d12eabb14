package com.fr.privilege.ui;

/**
 * 内置的登录界面.
 */
public class EmbeddedLogin implements LoginUI {
}
