/*
 * Service matched by op that creates a session-free command each time WebActions matches it.
 */
package com.fr.web.core.actions;

import com.fr.web.core.ActionNoSessionCMD;

/**
 * 按op创建不需要session的命令的服务.
 */
public abstract class NoSessionActionService {

	public abstract String actionOP();

	public abstract ActionNoSessionCMD createAction();
}
