/*
 * Lenient string helpers: integer parsing trims and falls back to 0, and blank means null or
 * whitespace only.
 */
package com.sollevik.gzdxbyy.util;

public class StringUtil {
	// 空或非数字时为0
	public static int toInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
}
