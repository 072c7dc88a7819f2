/*
 * Helpers for tag and alias checks and for connectivity. The blank-string test delegates to
 * StringUtil, a fixed pattern validates names, and isConnected reads the active network.
 */
package com.sollevik.gzdxbyy.jpush;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sollevik.gzdxbyy.util.StringUtil;

import java.util.regex.Pattern;

public class ExampleUtil {
	// 别名与标签：字母、数字、下划线、汉字
	private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA5\\w]+$");

	public static boolean isEmpty(String s) {
		return StringUtil.isEmpty(s);
	}

	/**
	 * Matches the whole string against one or more word characters or CJK ideographs, so "ab c"
	 * and "" both fail.
	 */
	public static boolean isValidTagAndAlias(String s) {
		return TAG_ALIAS.matcher(s).matches();
	}

	public static boolean isConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
