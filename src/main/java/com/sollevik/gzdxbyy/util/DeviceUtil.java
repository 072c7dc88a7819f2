/*
 * Gathers device identifiers and a descriptive header string. An instance wraps the application
 * context for the MAC address and Android ID lookups, while the IMEI lookup is static and uses the
 * caller's context.
 */
package com.sollevik.gzdxbyy.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

// 设备信息
public class DeviceUtil {
	private final Context context;

	private DeviceUtil(Context context) {
		this.context = context;
	}

	public static DeviceUtil getInstance(Context context) {
		return new DeviceUtil(context.getApplicationContext());
	}

	public static String getImei(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	public String getMacAddress() {
		return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
	}

	/**
	 * Produces MANUFACTURER/MODEL/Android RELEASE; for example, a release of 9 ends in "/Android
	 * 9".
	 */
	public String addHttpHeader() {
		return Build.MANUFACTURER + "/" + Build.MODEL + "/Android " + Build.VERSION.RELEASE;
	}

	public String getAppId() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getUserAgentForRequest() {
		return System.getProperty("http.agent");
	}
}
