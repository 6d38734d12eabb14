/*
 * Writes an error message as a small HTML page; each call to getErrorHandler makes a new handler
 * with no state.
 */
package com.fr.web.core;

import com.fr.web.utils.WebUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 给出错误处理器.
 */
public class ErrorHandlerHelper {

	public static ErrorHandler getErrorHandler() {
		return new ErrorHandler();
	}

	public static class ErrorHandler {

		public void error(HttpServletRequest req, HttpServletResponse res, String message) throws IOException {
			PrintWriter printWriter = WebUtils.createPrintWriter(res);
			// Each "<" becomes "&lt;" so that the message shows as text; the message must be
			// non-null.
			printWriter.print("<html><body><h3>" + message.replace("<", "&lt;") + "</h3></body></html>");
			printWriter.flush();
			// Closing the writer ends the response body, so nothing more can be written after
			// this.
			printWriter.close();
		}
	}
}
