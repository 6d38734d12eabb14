/*
 * Holds one shared, mutable platform version number that starts at zero.
 */
package com.fr.web.core.actions;

/**
 * 平台配置的版本, 过期的修改会被拒绝.
 */
public class PlatformContext {

	public static long platformVersion = 0;
}
