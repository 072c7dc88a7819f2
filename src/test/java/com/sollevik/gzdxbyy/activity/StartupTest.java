/*
 * Tests startup side effects: the one-time permission request and the flag it stores, ending the
 * app on denial, and the client record sent with location and city. It also covers the keyword
 * table, which is replaced only when the server's key time changes, and the logging of push
 * messages and analytics events.
 */
package com.sollevik.gzdxbyy.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonArray;
import com.sollevik.gzdxbyy.db.DatabaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTestBase {

	@Test
	public void firstStartAsksForPermissionsOnce() throws Exception {
		ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
		ShadowActivity.PermissionsRequest request = shadowOf(first.get()).getLastRequestedPermission();
		// Expects request code 0 and the same three permissions, in order, that startGranted
		// answers.
		assertEquals(0, request.requestCode);
		assertArrayEquals(PERMISSIONS, request.requestedPermissions);
		shadowOf(app).grantPermissions(PERMISSIONS);
		first.get().onRequestPermissionsResult(0, PERMISSIONS, new int[] { 0, 0, 0 });
		settle();
		assertEquals("true", app.getProperty("appidflag"));
		// Each home start sends one client record. The second start, with the flag already set,
		// asks for no permissions but still adds a record.
		assertEquals(1, server.clients.size());
		first.destroy();
		HomeActivity later = Robolectric.buildActivity(HomeActivity.class).setup().get();
		settle();
		assertNull(shadowOf(later).getLastRequestedPermission());
		assertEquals(2, server.clients.size());
	}

	@Test
	public void deniedPermissionEndsTheApp() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The second result, -1, is a denial; that alone shows the toast, finishes home and kills
		// the process before any flag is stored.
		home.onRequestPermissionsResult(0, PERMISSIONS, new int[] { 0, -1, 0 });
		assertEquals("很抱歉，需要提供权限才能使用App", toast());
		assertTrue(home.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertNull(app.getProperty("appidflag"));
	}

	@Test
	public void locationGoesIntoTheClientRecordAndCityLinks() throws Exception {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(31.23);
		location.setLongitude(121.47);
		// A last known GPS fix is set before startup so the client record carries its coordinates
		// as strings, with latitude under the key "Latitude".
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		HomeActivity home = startGranted();
		Map<String, String> record = server.clients.get(0);
		assertEquals("121.47", record.get("longitude"));
		assertEquals("31.23", record.get("Latitude"));
		assertEquals("北京", record.get("province"));
		assertEquals(System.getProperty("gzdxbyy.api") + "page/zixun-bj", app.getProperty("linkip"));
		// A location broadcast with a new province sends a second client record and switches the
		// stored province and the consult link to the -sh page.
		home.sendBroadcast(new Intent(HomeActivity.LOCATION_BCR).putExtra("province", "上海").putExtra("city", "上海"));
		settle();
		assertEquals("上海", server.clients.get(1).get("province"));
		assertEquals("上海", app.getProperty("province"));
		assertEquals(System.getProperty("gzdxbyy.api") + "page/zixun-sh", app.getProperty("linkip"));
	}

	int keywords() {
		Cursor cursor = DatabaseAdapter.getInstance(app).getReadableDatabase().rawQuery("SELECT title FROM keyword", null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void keywordsAreReplacedWhenTheirTimeChanges() throws Exception {
		startGranted();
		assertEquals(3, keywords());
		assertEquals("2026-12-01 08:00", app.getProperty("keytime"));
		JsonArray list = server.data.getAsJsonArray("selkeyword");
		// Removing one keyword without changing the key time leaves the table at 3. A new key time
		// then replaces all rows with the remaining 2.
		list.remove(0);
		startGranted();
		assertEquals(3, keywords());
		server.data.addProperty("keytime", "2026-12-02 08:00");
		startGranted();
		assertEquals(2, keywords());
	}

	@Test
	public void pushMessagesAndAnalyticsAreLogged() throws Exception {
		HomeActivity home = startGranted();
		// A push broadcast with a message and extras must appear in the log in the receiver's
		// format.
		home.sendBroadcast(new Intent(HomeActivity.MESSAGE_RECEIVED_ACTION).putExtra("message", "复诊提醒").putExtra("extras", "{}"));
		settle();
		// Clicking a tile must log an analytics event named after that tile's column.
		home.categoryarraylist.get(0).performClick();
		String logs = ShadowLog.getLogs().toString();
		assertTrue(logs.contains("MessageReceiver==message : 复诊提醒\nextras : {}\n"));
		assertTrue(logs.contains("page start shouye"));
		assertTrue(logs.contains("event 癫痫病因"));
	}
}
