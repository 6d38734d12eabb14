/*
 * Replaces each Chinese character with the first letter of its first pinyin4j reading and keeps
 * every other character.
 */
package com.fr.stable.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字的拼音: 每个汉字换成它拼音的首字母, 其他字符不变.
 */
public class PinYinUtils {

	public static String pinyinFirstLetters(String text) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(text.charAt(i));
			// Characters with no reading give null or an empty array, so they are copied
			// unchanged.
			sb.append(pinyins != null && pinyins.length > 0 ? pinyins[0].charAt(0) : text.charAt(i));
		}
		return sb.toString();
	}
}
