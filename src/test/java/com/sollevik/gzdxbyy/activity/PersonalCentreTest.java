/*
 * Covers the personal centre tab: login with wrong and right passwords, avatar choice, nickname
 * and password changes that must reach the server, the collection list, the update check and both
 * exit paths. The centre helper either saves a login for server user 1 before startup or leaves
 * the login dialog through the static layout kept by UIHelper.
 */
package com.sollevik.gzdxbyy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.bean.User;
import com.sollevik.gzdxbyy.util.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest extends AppTestBase {

	/**
	 * Returns the server's live record for user 1, so assertions see the server state after each
	 * request.
	 */
	JsonObject user() {
		return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void confirm() throws InterruptedException {
		// Clicks the latest dialog's positive button, then waits for any request that click
		// starts.
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	// the personal centre from the bottom bar: logged in before as user 1 of the server, or past the login choice
	HomeActivity centre(boolean logged) throws Exception {
		if (logged) {
			User user = new User();
			user.setId("1");
			user.setUsername("小王");
			user.setTelphone("13800000001");
			user.setPwd("123456");
			// Saved before startGranted so the centre opens already logged in, with the same
			// password the server holds.
			app.saveLoginInfo(user);
		}
		HomeActivity home = startGranted();
		home.findViewById(R.id.img_my_page).performClick();
		if (!logged) {
			// This button leaves the dialog without logging in, as loginFromTheCentre then shows
			// the logged-out name.
			UIHelper.CustomView.findViewById(R.id.ortherbtnweb).performClick();
		}
		return home;
	}

	@Test
	public void loginFromTheCentre() throws Exception {
		HomeActivity home = centre(false);
		assertEquals(View.VISIBLE, home.personcenter_activity.getVisibility());
		assertEquals("未登录", home.user_name_tv_presonal.getText().toString());
		home.findViewById(R.id.img_my_page).performClick();
		UIHelper.CustomView.findViewById(R.id.ortherbtnemil).performClick();
		Intent intent = next(home);
		LoginActivity login = open(LoginActivity.class, intent);
		View button = login.findViewById(R.id.login_btn);
		// Taps first with empty fields, then with a wrong and a right password; only the two
		// network attempts need settle.
		button.performClick();
		assertEquals("请输入手机号和密码", toast());
		((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
		((EditText) login.findViewById(R.id.login_pwd)).setText("000000");
		button.performClick();
		settle();
		assertEquals("手机号或密码错误", toast());
		((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
		button.performClick();
		settle();
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertTrue(server.requests.contains("POST /login"));
		// The test hands the login result back to home, which then shows the server's username.
		shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
		assertEquals("小王", home.user_name_tv_presonal.getText().toString());
	}

	@Test
	public void pickedAvatarBecomesTheFace() throws Exception {
		HomeActivity home = centre(true);
		home.user_head_img_presonal.performClick();
		Intent intent = next(home);
		GridviewHeadPic heads = open(GridviewHeadPic.class, intent);
		click((GridView) heads.findViewById(R.id.grid), 2);
		assertEquals(Activity.RESULT_OK, shadowOf(heads).getResultCode());
		assertEquals("drawable://" + R.drawable.head3, app.getLoginInfo().getFace());
	}

	@Test
	public void nicknameAndPasswordChangeOnTheServer() throws Exception {
		HomeActivity home = centre(true);
		home.user_name_tv_presonal.performClick();
		((EditText) shadowOf(dialog()).getView()).setText("老王");
		confirm();
		assertEquals("老王", home.user_name_tv_presonal.getText().toString());
		assertEquals("老王", user().get("username").getAsString());
		home.user_pwd.performClick();
		LinearLayout fields = (LinearLayout) shadowOf(dialog()).getView();
		((EditText) fields.getChildAt(0)).setText("123456");
		((EditText) fields.getChildAt(1)).setText("abc123");
		confirm();
		assertEquals("abc123", user().get("pwd").getAsString());
		assertTrue(server.requests.contains("POST /ChangePassword"));
		// After a password change, the stored login info no longer keeps a password.
		assertNull(app.getLoginInfo().getPwd());
	}

	@Test
	public void wrongOldPasswordIsRefused() throws Exception {
		HomeActivity home = centre(true);
		home.user_pwd.performClick();
		LinearLayout fields = (LinearLayout) shadowOf(dialog()).getView();
		((EditText) fields.getChildAt(0)).setText("111111");
		confirm();
		assertEquals("原密码错误", toast());
		assertEquals("123456", user().get("pwd").getAsString());
	}

	@Test
	public void collectionListsTheUsersArticles() throws Exception {
		HomeActivity home = centre(true);
		home.user_collect.performClick();
		MycollectActivity collect = open(MycollectActivity.class, next(home));
		assertEquals(2, ((ListView) collect.findViewById(R.id.list)).getAdapter().getCount());
		assertEquals("我的收藏", text(collect, R.id.title_tv_center));
	}

	@Test
	public void updateCheckOffersNewerVersionOnly() throws Exception {
		HomeActivity home = centre(false);
		home.user_check.performClick();
		settle();
		// The server's version is newer at first. Once its versionCode is set to 1, the check
		// reports the app as current.
		assertEquals("发现新版本 1.1", shadowOf(dialog()).getTitle().toString());
		confirm();
		assertEquals(System.getProperty("gzdxbyy.api") + "page/download", next(home).getDataString());
		server.data.getAsJsonObject("version").addProperty("versionCode", 1);
		home.user_check.performClick();
		settle();
		assertEquals("已是最新版本", toast());
	}

	@Test
	public void exitNeedsASecondTap() throws Exception {
		HomeActivity home = centre(false);
		// The first tap only warns. The second shows a confirm dialog whose positive button
		// finishes home and kills the process.
		home.tcyy_tv.performClick();
		assertEquals("再按一次将离开应用", toast());
		home.tcyy_tv.performClick();
		confirm();
		assertTrue(home.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backKeyTwiceEndsTheApp() throws Exception {
		HomeActivity home = startGranted();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only toasts; the second kills the process without any dialog.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次将离开程序", toast());
		assertTrue(!ShadowProcess.wasKilled(android.os.Process.myPid()));
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
