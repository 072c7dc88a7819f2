/*
 * Shows an exit confirmation dialog. Confirming runs AppManager's exit routine with the given
 * context, and cancelling only dismisses the dialog.
 */
package com.sollevik.gzdxbyy.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sollevik.gzdxbyy.app.AppManager;
import com.sollevik.gzdxbyy.application.MyApplication;

public class UtanAlertDialog {
	// 退出确认
	public static void showExitDialog(final Context context, MyApplication application) {
		new AlertDialog.Builder(context).setTitle("退出").setMessage("确定要退出应用吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Uses the context captured when the dialog was shown, which is why that
						// parameter is final.
						AppManager.getAppManager().AppExit(context);
					}
				}).setNegativeButton("取消", null).show();
	}
}
