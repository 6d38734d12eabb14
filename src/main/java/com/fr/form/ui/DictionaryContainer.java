/*
 * Marks a widget that exposes a Dictionary, as ComboBox does.
 */
package com.fr.form.ui;

import com.fr.data.Dictionary;

/**
 * 带数据字典的控件.
 */
public interface DictionaryContainer {

	Dictionary getDictionary();
}
