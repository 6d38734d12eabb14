/*
 * Session for a report that also keeps the ShowWorkBookPolicy it was opened with.
 */
package com.fr.web.core;

import java.util.Map;

/**
 * 报表的session, 带展示方式.
 */
public class ReportSessionIDInfor extends SessionIDInfor {

	private ShowWorkBookPolicy policy;

	public ReportSessionIDInfor(String sessionID, String templatePath, Map parameterMap, ShowWorkBookPolicy policy) {
		super(sessionID, templatePath, parameterMap);
		this.policy = policy;
	}
}
