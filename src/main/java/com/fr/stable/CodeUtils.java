/*
 * Turns bracketed lists of hex code points in text back into characters and leaves all other text
 * as it is.
 */
package com.fr.stable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 请求参数里的中日韩文字: 每组[hex,hex...]是这些码点的字符.
 */
public class CodeUtils {

	/**
	 * Matches one to five hex digits per code, separated by commas with no spaces: "[4e2d,41]"
	 * matches, but "[]" and "[4e2d, 41]" do not.
	 */
	private static final Pattern CJK = Pattern.compile("\\[([0-9a-fA-F]{1,5}(,[0-9a-fA-F]{1,5})*)\\]");

	public static String cjkDecode(String text) {
		// Null input gives null.
		if (text == null) {
			return null;
		}
		Matcher matcher = CJK.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (matcher.find()) {
			String[] codes = matcher.group(1).split(",");
			StringBuilder chars = new StringBuilder();
			for (int i = 0; i < codes.length; i++) {
				// At most five hex digits means at most FFFFF, which is inside the Unicode range,
				// so appendCodePoint accepts every match.
				chars.appendCodePoint(Integer.parseInt(codes[i], 16));
			}
			// quoteReplacement keeps any $ or \ in the decoded text from being read as a group
			// reference.
			matcher.appendReplacement(sb, Matcher.quoteReplacement(chars.toString()));
		}
		matcher.appendTail(sb);
		return sb.toString();
	}
}
