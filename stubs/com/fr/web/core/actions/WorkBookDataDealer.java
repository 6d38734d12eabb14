package com.fr.web.core.actions;

import com.fr.json.JSONObject;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the report engine, which is not part of this web layer: in place of the computed
 * cell data it writes the session's template path and parameters as JSON.
 */
public class WorkBookDataDealer {

	public static void dealWithData(ReportSessionIDInfor info, HttpServletRequest req, HttpServletResponse res, boolean b) throws Exception {
		WebUtils.printAsJSON(res, new JSONObject().put("templatePath", info.getTemplatePath()).put("parameters", info.getParameterMap()));
	}
}
