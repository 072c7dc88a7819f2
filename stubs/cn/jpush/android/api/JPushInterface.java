// Stand-in for the JPush push service SDK (not served): logs the calls, answers alias/tag requests as set.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
	private static final String TAG = "JPush";

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		Log.i(TAG, "alias " + alias + ", tags " + tags);
		// Calls back at once with code 0 on the calling thread, whereas the real JPush SDK answers
		// asynchronously.
		callback.gotResult(0, alias, tags);
	}
}
