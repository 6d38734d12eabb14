/*
 * Designer command picked by cmd name; WebActions passes it a new DesignSession as both the
 * session and the lock.
 */
package com.fr.web.core.actions;

import com.fr.web.core.actions.design.DesignSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 设计器的命令.
 */
public interface DesignActionCMD {

	String getCMD();

	void processRequest(HttpServletRequest req, HttpServletResponse res, DesignSession vSession, Object lock) throws Exception;
}
