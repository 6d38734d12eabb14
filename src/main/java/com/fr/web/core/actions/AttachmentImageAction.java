/*
 * Writes the bytes of a stored attachment, found by the "id" request parameter, to the response.
 * They go out either as Base64 text or under the image/png content type. needsAdjust decides
 * whether adjustImage redraws the image at the attachment's own width and height. adjustImage
 * falls back to the bytes it was given whenever redrawing fails or does not apply.
 */
package com.fr.web.core.actions;

import com.fr.base.Base64;
import com.fr.base.FRContext;
import com.fr.base.GraphHelper;
import com.fr.cache.Attachment;
import com.fr.cache.AttachmentSource;
import com.fr.general.ComparatorUtils;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 附件图片.
 */
public class AttachmentImageAction extends ActionNoSessionCMD {
	@Override
	public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Without an id nothing is written at all, not even an empty body.
		String aid = WebUtils.getHTTPRequestParameter(req, "id");
		if (aid != null) {
			byte[] bytes = null;
			Attachment att = AttachmentSource.getAttachment(aid);
			if (att != null) {
				bytes = att.getBytes();
			}
			// A missing attachment, or one without content, is sent as an empty body rather than
			// as an error.
			if (bytes == null) {
				bytes = new byte[0];
			}
			if ("base64".equals(WebUtils.getHTTPRequestParameter(req, "format"))) {
				// ISO-8859-1 maps each Base64 character to a single byte, so the encoded text
				// reaches the client unchanged.
				bytes = Base64.encode(bytes).getBytes("ISO-8859-1");
			} else {
				res.setContentType("image/png");
				if(needsAdjust(req, att)){
					bytes = adjustImage(bytes, att);
				}
			}
			OutputStream os = res.getOutputStream();
			try {
				os.write(bytes);
			} catch (Exception e) {
			}
			try {
				os.flush();
				os.close();
			} catch (Exception e) {
			}
		}
	}
	
	private boolean needsAdjust(HttpServletRequest req, Attachment att) {
		//没有附件
		if(att == null){
			return false;
		}
		//如果没有要求或要求调整
		if(!ComparatorUtils.equals(WebUtils.getHTTPRequestParameter(req, "isAdjust"), "false")
				//如果指定了宽高
				&& att.getWidth()!=0 && att.getHeight() != 0){
			// Any isAdjust value other than the exact string "false" allows adjustment, and so
			// does a missing one. For example, a 200x100 attachment requested with no isAdjust is
			// redrawn at 200x100.
			return true;
		}
		return false;
	}

	@Override
	public String getCMD() {
		return "ah_image";
	}
	
	private byte[] adjustImage(byte[] bytes, Attachment att){
		// The output format is the text after the last dot of the filename, so "photo.JPG" gives
		// "JPG". GIF files skip the redraw and keep their bytes, though the response was already
		// labelled image/png.
		try {
			//以图片本身的格式为准
			String filename = att.getFilename();
			// get image type
			String type = filename.substring(filename.lastIndexOf(".")+1, filename.length());
			//gif时不处理，原样输出
			if (!"gif".equalsIgnoreCase(type)) { 
				// get image from source bytes
				ByteArrayInputStream bais = new ByteArrayInputStream(bytes, 0, bytes.length);
				// Any exception thrown while decoding, drawing or encoding is caught below and
				// logged, and the unmodified bytes are returned.
				BufferedImage source = ImageIO.read(bais);
				// get width and height
				int width = att.getWidth();
				int height = att.getHeight();
				// create bufferedImage
				BufferedImage image = GraphHelper.createBufferedImage(width, height, BufferedImage.TYPE_INT_BGR);
			    // get Graphics2D
				Graphics2D g2d = image.createGraphics();
				// set background paint
				g2d.setPaint(Color.WHITE);
				// paint image
				GraphHelper.paintImage(g2d, width, height, source, 4, -1, 0, -1, -1);
				//get target bytes
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// ImageIO.write returns false when no writer exists for the format name; the
				// original bytes are then kept.
				if (ImageIO.write(image, type, baos)) {
					bytes = baos.toByteArray();
				}
			}
		} catch (Exception e) {
			FRContext.getLogger().error(e.getMessage());
		}
		return bytes;
	}
	
}
