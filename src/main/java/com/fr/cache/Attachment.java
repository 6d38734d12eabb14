/*
 * Holds an attachment's file name, content bytes and display width and height, all set once at
 * construction.
 */
package com.fr.cache;

/**
 * 附件: 文件名, 内容和显示的宽高.
 */
public class Attachment {

	private String filename;
	private byte[] bytes;
	private int width;
	private int height;

	public Attachment(String filename, byte[] bytes, int width, int height) {
		this.filename = filename;
		// Stores the caller's array itself, so later changes to that array show through getBytes.
		this.bytes = bytes;
		this.width = width;
		this.height = height;
	}

	public String getFilename() {
		return filename;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
