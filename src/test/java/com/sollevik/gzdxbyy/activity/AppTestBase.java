/*
 * Shared Robolectric base for the app tests. Before each test it starts a fresh API server and
 * hands the app instance to HomeActivity, and after each test it stops the server. Helpers start
 * the home screen with permissions granted, pump the main looper until it stays quiet, open
 * activities from recorded intents, and read views and toasts.
 */
package com.sollevik.gzdxbyy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sollevik.gzdxbyy.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

/*
 * Starts the stand-in API server (fresh data for each test) and the app as the host does.
 * The app talks to gzdxbyy.api when it is given, else to this server.
 */
public abstract class AppTestBase {
	/**
	 * Kept in the same order as the three grant results passed in startGranted.
	 */
	static final String[] PERMISSIONS = { Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
	/**
	 * Zero until the first server starts; after that it keeps the chosen port so later tests reuse
	 * the same address.
	 */
	static int port;
	static ApiServer server;
	MyApplication app;

	@Before
	public void startServer() throws Exception {
		server = new ApiServer(port, "stubs/api-data.json");
		server.start();
		// Only on the first start is the URL property set, and only if it is absent, so an address
		// given from outside wins.
		if (port == 0) {
			port = server.port();
			if (System.getProperty("gzdxbyy.api") == null) {
				System.setProperty("gzdxbyy.api", "http://127.0.0.1:" + port + "/");
			}
		}
		app = (MyApplication) RuntimeEnvironment.getApplication();
		// Sets HomeActivity's static context field before any activity is built.
		HomeActivity.appContext = app;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	// the user allows the permissions asked for on the first start
	HomeActivity startGranted() throws Exception {
		shadowOf(app).grantPermissions(PERMISSIONS);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Each 0 equals PERMISSION_GRANTED, one per requested permission.
		home.onRequestPermissionsResult(0, PERMISSIONS, new int[] { 0, 0, 0 });
		settle();
		return home;
	}

	// runs the main looper until the answers of the server have all arrived
	static void settle() throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Ends only after ten idle checks in a row, about 200 ms of quiet. Server replies arrive
		// on other threads and post back later, so a single idle check is not enough.
		for (int quiet = 0; quiet < 10; ) {
			Thread.sleep(20);
			quiet = looper.isIdle() ? quiet + 1 : 0;
			looper.idle();
		}
	}

	// after the app's own delays (refresh, load more)
	static void later(long millis) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		settle();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
		// Checks that the intent really targets the expected screen before building that screen.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		settle();
		return activity;
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static void click(AdapterView<?> list, int position) {
		// Passes a null view and uses the position as the item id.
		list.performItemClick(null, position, position);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
