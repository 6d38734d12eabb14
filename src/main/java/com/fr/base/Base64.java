/*
 * Encodes a byte array as standard Base64 text with the JDK encoder.
 */
package com.fr.base;

/**
 * Base64编码.
 */
public class Base64 {

	public static String encode(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
