/*
 * Answers the designer's "design_get_designer_version" request by writing the fixed marker bytes
 * "HAF" and closing the stream. The design session and the lock are not used.
 */
package com.fr.web.core.actions;

import com.fr.web.core.actions.design.DesignSession;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 获取设计器版本.
 */
public class DesignerVersionAction implements DesignActionCMD {

	@Override
	public String getCMD() {
		return "design_get_designer_version";
	}

	@Override
	public void processRequest(HttpServletRequest req, 
							   HttpServletResponse res, 
							   DesignSession vSession, 
							   Object lock) throws Exception {
		OutputStream os = res.getOutputStream();
		os.write("HAF".getBytes());//设计器版本标记
		os.flush();
		os.close();
	}
}
