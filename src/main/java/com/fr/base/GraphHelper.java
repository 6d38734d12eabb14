/*
 * Creates blank images and draws an image into a given box.
 */
package com.fr.base;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * 画图的工具, 图片按给定的宽高缩放画出.
 */
public class GraphHelper {

	public static BufferedImage createBufferedImage(int width, int height, int type) {
		return new BufferedImage(width, height, type);
	}

	public static void paintImage(Graphics g, int width, int height, Image image, int layout,
								  int hAlign, int vAlign, int imageWidth, int imageHeight) {
		// Draws at the origin, stretched to exactly width by height, with no image observer.
		g.drawImage(image, 0, 0, width, height, null);
	}
}
