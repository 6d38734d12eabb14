/*
 * Tells the designer whether a template exists. The report_path parameter goes to the current
 * environment's isTemplateExist, and the result is written as the UTF-8 text "true" or "false".
 */
package com.fr.web.core.actions;

import com.fr.base.FRContext;
import com.fr.web.core.actions.design.DesignSession;
import com.fr.web.utils.WebUtils;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 请求模板是否在设计器上存在.
 */
public class ReportExistAction implements DesignActionCMD{

	@Override
	public String getCMD() {
		return "design_report_exist";
	}

	@Override
	public void processRequest(HttpServletRequest req, HttpServletResponse res, DesignSession vSession, Object lock)
			throws Exception {
		
		String tplPath = WebUtils.getHTTPRequestParameter(req, "report_path");
		boolean isExist = FRContext.getCurrentEnv().isTemplateExist(tplPath);
		PrintWriter printWriter = WebUtils.createPrintWriter(res, "UTF-8");
		printWriter.print(isExist);
		printWriter.flush();
		printWriter.close();
	}

}
