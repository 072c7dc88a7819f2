/*
 * Eagerly built singleton holding every live screen. BaseActivity adds screens in onCreate and
 * removes them in onDestroy. AppExit finishes them all and then ends the process.
 */
package com.sollevik.gzdxbyy.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/*
 * 应用中所有界面的管理，用于退出应用
 */
public class AppManager {
	private static final AppManager instance = new AppManager();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getAppManager() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	// 结束所有界面并退出进程
	public void AppExit(Context context) {
		// Iterates over a copy, so removals made while finishing cannot break the loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
