/*
 * Shows the log execution report for the "fg_exe" command. It renders the bundled logexe.cpt
 * template as an embedded reportlet with the page policy and no preset parameters.
 */
package com.fr.web.core.actions;

import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.ShowWorkBookPolicy;
import com.fr.web.reportlet.ReportletUtils;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LogExecuteAction extends ActionNoSessionCMD {
	
	public void actionCMD(HttpServletRequest req,
						  HttpServletResponse res) throws Exception {
		ReportletDealer.dealWith(req, res,
                ReportletUtils.createEmbeddedReportlet("/com/fr/web/log/logexe.cpt",
                        new ShowWorkBookPolicy.Policy4Page(),
                        Collections.EMPTY_MAP)
        );
	}

	public String getCMD() {
		return "fg_exe";
	}
}
