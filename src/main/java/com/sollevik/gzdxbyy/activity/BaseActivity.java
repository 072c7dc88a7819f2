/*
 * Base for every screen: onCreate registers the activity with AppManager and onDestroy removes it,
 * so the manager's list holds exactly the screens that lie between those two calls. On Android 6.0
 * and later it also asks for phone-state and location permissions. setTitleText looks up
 * title_tv_center in the current layout, so subclasses call it only after setContentView; without
 * that view, findViewById returns null.
 */
package com.sollevik.gzdxbyy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.app.AppManager;
import com.sollevik.gzdxbyy.application.MyApplication;

public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		// 6.0以上首次启动时请求权限，结果见 onRequestPermissionsResult(0, ...)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && MyApplication.getInstance().getProperty("appidflag") == null) {
			requestPermissions(new String[] { Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, 0);
		}
	}

	@Override
	protected void onDestroy() {
		AppManager.getAppManager().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * A cancelled request delivers an empty array, so empty counts as not granted. One denial
	 * among several also fails, e.g. {GRANTED, DENIED} gives false.
	 */
	public boolean verifyPermissions(int[] grantResults) {
		if (grantResults.length == 0) {
			return false;
		}
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	// 标题栏文字
	protected void setTitleText(String title) {
		((TextView) findViewById(R.id.title_tv_center)).setText(title);
	}
}
