/*
 * Update check. One shared client GETs the update endpoint, and for a "200" reply compares the
 * server versionCode with the installed one. When the server is newer, it offers a download
 * dialog. showLatest decides whether an up-to-date result or a failed request is reported;
 * otherwise both stay silent.
 */
package com.sollevik.gzdxbyy.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.bean.ResponseData;
import com.sollevik.gzdxbyy.util.GsonUtil;

import org.apache.http.Header;

/*
 * 检查更新：服务器上的版本比当前新时提示下载
 */
public class UpdateManager {
	private static final UpdateManager instance = new UpdateManager();
	private final AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

	public static UpdateManager getUpdateManager() {
		return instance;
	}

	public void checkAppUpdate(final Context context, final boolean showLatest) {
		asyncHttpClient.get(HttpConstants.update, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				ResponseData responseData = GsonUtil.fromJson(new String(responseBody), ResponseData.class);
				// Any other code ends the check without a message, even when showLatest is set.
				if (!responseData.getResultcode().equals("200")) {
					return;
				}
				final ResponseData.Version version = responseData.getResultvalue().getVersion();
				// Stays 0 if the package lookup fails, so any server versionCode above 0 then
				// counts as newer.
				int current = 0;
				try {
					current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// e.g. installed 3 and server 4 shows the dialog; server 3 falls through to the
				// showLatest toast.
				if (version.versionCode > current) {
					// context must be able to show a dialog, such as an Activity.
					new AlertDialog.Builder(context).setTitle("发现新版本 " + version.versionName)
							.setPositiveButton("下载", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
								}
							}).setNegativeButton("以后再说", null).show();
				} else if (showLatest) {
					Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				if (showLatest) {
					Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
