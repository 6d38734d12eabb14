/*
 * Holds the server's email settings as one shared instance. getInstance loads it once through the
 * current Env from resources/ConfigManager.xml, or builds an empty one when that file is absent.
 */
package com.fr.base;

/**
 * 服务器配置, 存在resources/ConfigManager.xml.
 */
public class ConfigManager {

	private static ConfigManager manager;
	private EmailManager emailManager = new EmailManager();

	/**
	 * Synchronized so that concurrent first calls load only once; FRContext's current Env must be
	 * set before the first call.
	 */
	public static synchronized ConfigManager getInstance() throws Exception {
		if (manager == null) {
			Object read = FRContext.getCurrentEnv().readResource(ConfigManager.class);
			manager = read != null ? (ConfigManager) read : new ConfigManager();
		}
		return manager;
	}

	public EmailManager getEmailManager() {
		return emailManager;
	}

	public void setEmailManager(EmailManager emailManager) {
		this.emailManager = emailManager;
	}
}
