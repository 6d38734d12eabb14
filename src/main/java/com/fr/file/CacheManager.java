/*
 * Holds the database cache settings and the template reload flag as one shared instance, read
 * through the current Env from resources/CacheManager.xml or built with defaults.
 */
package com.fr.file;

import com.fr.base.FRContext;
import com.fr.cache.CacheConfiguration;

/**
 * 缓存的设置, 存在resources/CacheManager.xml.
 */
public class CacheManager {

	private static CacheManager manager;
	/**
	 * A fresh CacheConfiguration by default, so getDbConfig returns non-null unless a null is set.
	 */
	private CacheConfiguration dbConfig = new CacheConfiguration();
	/**
	 * False unless the loaded XML or the setter turns it on.
	 */
	private boolean alwaysReloadTpl;

	public static synchronized CacheManager getInstance() throws Exception {
		if (manager == null) {
			Object read = FRContext.getCurrentEnv().readResource(CacheManager.class);
			manager = read != null ? (CacheManager) read : new CacheManager();
		}
		return manager;
	}

	public CacheConfiguration getDbConfig() {
		return dbConfig;
	}

	public void setDbConfig(CacheConfiguration dbConfig) {
		this.dbConfig = dbConfig;
	}

	public boolean isAlwaysReloadTpl() {
		return alwaysReloadTpl;
	}

	public void setAlwaysReloadTpl(boolean alwaysReloadTpl) {
		this.alwaysReloadTpl = alwaysReloadTpl;
	}
}
