/*
 * Small request and response helpers: reading a parameter through CodeUtils.cjkDecode, opening an
 * HTML writer with a charset (UTF-8 unless one is given), writing an object as a whole response,
 * and telling loopback addresses apart.
 */
package com.fr.web.utils;

import com.fr.stable.CodeUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 请求和响应的工具.
 */
public class WebUtils {

	public static String getHTTPRequestParameter(HttpServletRequest req, String name) {
		return CodeUtils.cjkDecode(req.getParameter(name));
	}

	public static PrintWriter createPrintWriter(HttpServletResponse res) throws IOException {
		return createPrintWriter(res, "UTF-8");
	}

	public static PrintWriter createPrintWriter(HttpServletResponse res, String charset) throws IOException {
		// The content type must be set before getWriter, or the writer would not use this charset.
		res.setContentType("text/html;charset=" + charset);
		return res.getWriter();
	}

	public static void printAsJSON(HttpServletResponse res, Object json) throws IOException {
		PrintWriter printWriter = createPrintWriter(res);
		// The object is written as its string form, and close then commits the response, so
		// nothing more can be written to it.
		printWriter.print(json);
		printWriter.flush();
		printWriter.close();
	}

	public static String getIpAddr(HttpServletRequest req) {
		return req.getRemoteAddr();
	}

	public static boolean isLocalHost(String ip) {
		// Matches any 127.x address, both the long and the short IPv6 loopback forms, and the
		// literal host name; null gives false.
		return ip != null && (ip.startsWith("127.") || "0:0:0:0:0:0:0:1".equals(ip) || "::1".equals(ip) || "localhost".equals(ip));
	}
}
