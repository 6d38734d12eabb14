/*
 * Base class of every session: its ID, template path and parameter map, set at construction;
 * subclasses add what their kind needs, and SessionDealWith stores sessions by ID.
 */
package com.fr.web.core;

import com.fr.script.Calculator;
import com.fr.stable.web.SessionProvider;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 一个session: 它的ID, 模板路径和参数.
 */
public abstract class SessionIDInfor implements SessionProvider {

	private String sessionID;
	private String templatePath;
	private Map parameterMap;

	protected SessionIDInfor(String sessionID, String templatePath, Map parameterMap) {
		this.sessionID = sessionID;
		this.templatePath = templatePath;
		// Keeps the given map itself, so later changes to it show through getParameterMap.
		this.parameterMap = parameterMap;
	}

	public String getSessionID() {
		return sessionID;
	}

	public String getTemplatePath() {
		return templatePath;
	}

	public Map getParameterMap() {
		return parameterMap;
	}

	public Calculator createSessionCalculator(HttpServletRequest req, HttpServletResponse res) {
		// Builds a new Calculator on each call; nothing is kept per session.
		return new Calculator();
	}
}
