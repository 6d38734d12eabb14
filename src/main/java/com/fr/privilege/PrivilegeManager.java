/*
 * Holds the login settings as one shared instance: the URL sent after a login, the login UI, and
 * the root manager's name and password. They are read through the current Env from
 * resources/PrivilegeManager.xml, or left at defaults when the file is absent. AuthLoginCMD checks
 * logins against the name and password and returns forwardUrl on success.
 */
package com.fr.privilege;

import com.fr.base.FRContext;
import com.fr.privilege.ui.EmbeddedLogin;
import com.fr.privilege.ui.LoginUI;

/**
 * 权限的设置, 存在resources/PrivilegeManager.xml.
 */
public class PrivilegeManager {

	private static PrivilegeManager manager;
	private String forwardUrl;
	/**
	 * Defaults to the embedded login UI until the XML or setUi replaces it.
	 */
	private LoginUI ui = new EmbeddedLogin();
	/**
	 * Null unless configured; AuthLoginCMD then rejects every login, because it needs a non-empty
	 * username equal to this.
	 */
	private String rootManagerName;
	private String rootManagerPassword;

	public static synchronized PrivilegeManager getInstance() throws Exception {
		if (manager == null) {
			Object read = FRContext.getCurrentEnv().readResource(PrivilegeManager.class);
			manager = read != null ? (PrivilegeManager) read : new PrivilegeManager();
		}
		return manager;
	}

	public String getForwardUrl() {
		return forwardUrl;
	}

	public void setForwardUrl(String forwardUrl) {
		this.forwardUrl = forwardUrl;
	}

	public LoginUI getUi() {
		return ui;
	}

	public void setUi(LoginUI ui) {
		this.ui = ui;
	}

	public String getRootManagerName() {
		return rootManagerName;
	}

	public void setRootManagerName(String rootManagerName) {
		this.rootManagerName = rootManagerName;
	}

	public String getRootManagerPassword() {
		return rootManagerPassword;
	}

	public void setRootManagerPassword(String rootManagerPassword) {
		this.rootManagerPassword = rootManagerPassword;
	}
}
