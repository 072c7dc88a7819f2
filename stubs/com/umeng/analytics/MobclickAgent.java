// Stand-in for the Umeng analytics SDK (not served): logs each call.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Nothing is recorded or uploaded, unlike the Umeng SDK, which sends these events to its servers.
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public enum EScenarioType {
		E_UM_NORMAL
	}

	public static void setScenarioType(Context context, EScenarioType type) {
		Log.i(TAG, "scenario " + type);
	}

	public static void onPageStart(String page) {
		Log.i(TAG, "page start " + page);
	}

	public static void onPageEnd(String page) {
		Log.i(TAG, "page end " + page);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String event) {
		Log.i(TAG, "event " + event);
	}

	public static void onKillProcess(Context context) {
		Log.i(TAG, "kill process");
	}
}
