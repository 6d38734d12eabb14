/*
 * Bean of cache limits that is saved and loaded inside CacheManager's XML through its getters and
 * setters.
 */
package com.fr.cache;

/**
 * 缓存的属性.
 */
public class CacheConfiguration {

	/**
	 * Defaults to 0, like the other numeric fields, until a setter or the loaded XML sets it.
	 */
	private int maxElementsInMemory;
	/**
	 * Free text; nothing here checks its value.
	 */
	private String memoryStoreEvictionPolicy;
	/**
	 * Both durations are stored exactly as given, so zero or negative values pass through
	 * unchanged.
	 */
	private long timeToIdleSeconds;
	private long timeToLiveSeconds;

	public int getMaxElementsInMemory() {
		return maxElementsInMemory;
	}

	public void setMaxElementsInMemory(int maxElementsInMemory) {
		this.maxElementsInMemory = maxElementsInMemory;
	}

	public String getMemoryStoreEvictionPolicy() {
		return memoryStoreEvictionPolicy;
	}

	public void setMemoryStoreEvictionPolicy(String memoryStoreEvictionPolicy) {
		this.memoryStoreEvictionPolicy = memoryStoreEvictionPolicy;
	}

	public long getTimeToIdleSeconds() {
		return timeToIdleSeconds;
	}

	public void setTimeToIdleSeconds(long timeToIdleSeconds) {
		this.timeToIdleSeconds = timeToIdleSeconds;
	}

	public long getTimeToLiveSeconds() {
		return timeToLiveSeconds;
	}

	public void setTimeToLiveSeconds(long timeToLiveSeconds) {
		this.timeToLiveSeconds = timeToLiveSeconds;
	}
}
