/*
 * Process-wide registry of live sessions keyed by session ID, kept in a synchronized map.
 */
package com.fr.web.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 保存活着的session.
 */
public class SessionDealWith {

	private static final Map SESSIONS = Collections.synchronizedMap(new HashMap());

	public static SessionIDInfor getSessionIDInfor(String sessionID) {
		return (SessionIDInfor) SESSIONS.get(sessionID);
	}

	public static void registerSessionIDInfor(SessionIDInfor info) {
		// Registering an ID again replaces the earlier session; a null info throws.
		SESSIONS.put(info.getSessionID(), info);
	}
}
