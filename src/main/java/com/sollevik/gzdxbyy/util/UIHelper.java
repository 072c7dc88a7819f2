/*
 * Builds the login dialog builder and keeps its inflated layout in a static field, so callers can
 * find its buttons after showing it.
 */
package com.sollevik.gzdxbyy.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevik.gzdxbyy.R;

public class UIHelper {
	// 当前登录选择框的布局
	public static View CustomView;

	public static AlertDialog.Builder myBuilder(Context context) {
		CustomView = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
		return new AlertDialog.Builder(context).setView(CustomView);
	}
}
