/*
 * Reads the channel string from the application's manifest meta-data and returns an empty string
 * when the package lookup fails.
 */
package com.sollevik.gzdxbyy.util;

import android.content.Context;
import android.content.pm.PackageManager;

// 渠道号，取自清单的 UMENG_CHANNEL
public class ChannelUtil {
	public static String getChannel(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
