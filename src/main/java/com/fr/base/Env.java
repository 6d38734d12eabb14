/*
 * Resolves files under one root folder: templates under reportlets/, and settings objects under
 * resources/. Settings are saved and loaded as java.beans XML, one file per class. The managers'
 * getInstance methods call readResource with their own class.
 */
package com.fr.base;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * WEB-INF文件夹: 模板在reportlets/下, 配置在resources/下.
 */
public class Env {

	private String path;

	public Env(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public boolean isTemplateExist(String tplPath) {
		return new File(path, "reportlets/" + tplPath).isFile();
	}

	public void writeResource(Object resource) throws Exception {
		File file = resourceFile(resource.getClass());
		// Creates resources/ on the first write; when the folder already exists, the false result
		// of mkdirs has no effect.
		file.getParentFile().mkdirs();
		XMLEncoder encoder = new XMLEncoder(new FileOutputStream(file));
		encoder.writeObject(resource);
		encoder.close();
	}

	public Object readResource(Class type) throws Exception {
		File file = resourceFile(type);
		// A missing file gives null, and callers then build default settings.
		if (!file.isFile()) {
			return null;
		}
		XMLDecoder decoder = new XMLDecoder(new FileInputStream(file));
		try {
			return decoder.readObject();
		} finally {
			decoder.close();
		}
	}

	private File resourceFile(Class type) {
		// Uses the simple name only, so two classes with the same simple name share one file.
		return new File(path, "resources/" + type.getSimpleName() + ".xml");
	}
}
