/*
 * Process-wide store of attachments by ID, backed by a ConcurrentHashMap so that threads can put
 * and get at the same time.
 */
package com.fr.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按ID保存附件.
 */
public class AttachmentSource {

	private static final Map ATTACHMENTS = new ConcurrentHashMap();

	public static Attachment getAttachment(String id) {
		return (Attachment) ATTACHMENTS.get(id);
	}

	public static void putAttachment(String id, Attachment attachment) {
		// A repeated ID replaces the earlier attachment; a null ID or a null attachment throws.
		ATTACHMENTS.put(id, attachment);
	}
}
