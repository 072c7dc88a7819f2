// Stand-in for the QQ SDK sign-in (not served): login answers as the QQ app does once the user agrees.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	private final String appId;
	private String openId;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	/**
	 * Calls back at once without any UI or access_token, whereas the real SDK answers through
	 * onActivityResult.
	 */
	public int login(Activity activity, String scope, IUiListener listener) {
		openId = Integer.toHexString((appId + scope).hashCode());
		try {
			listener.onComplete(new JSONObject().put("ret", 0).put("openid", openId).put("scope", scope));
		} catch (JSONException e) {
			UiError error = new UiError();
			error.errorMessage = e.getMessage();
			listener.onError(error);
		}
		return 0;
	}

	public void logout(Context context) {
		Log.i("Tencent", "logout " + openId);
		openId = null;
	}
}
