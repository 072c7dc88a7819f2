/*
 * Checks the home screen against the test server's data: title, tiles, top image, top expert and
 * topic list after startup, then where each tile, topic and banner leads. Some tests change the
 * server's category data before startup to switch a tile's kind through its sort value. They then
 * click and open the started activity to read what it shows.
 */
package com.sollevik.gzdxbyy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.bean.Categorya;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestBase {

	/**
	 * Edits the server's live in-memory category entry, so it must run before startGranted fetches
	 * the data.
	 */
	JsonObject tile(int index, String sort) {
		JsonObject tile = server.data.getAsJsonArray("category").get(index).getAsJsonObject();
		tile.addProperty("sort", sort);
		return tile;
	}

	@Test
	public void homeShowsServerData() throws Exception {
		HomeActivity home = startGranted();
		assertEquals("癫痫医院", home.title_tv_center.getText().toString());
		for (ImageView tile : home.categoryarraylist) {
			assertTrue(tile.hasOnClickListeners());
		}
		// Image URLs are expected to be built on the API base, so the expected value joins the
		// base with the relative path.
		assertEquals(host() + "img/top.png", home.getOneimgurl());
		assertEquals("张医生 主任医师 擅长儿童癫痫", home.doctorname_hometop.getText() + " "
				+ home.doctorpostion_hometop.getText() + " " + home.doctorgoods_hometop.getText());
		assertEquals("发作怎么办", home.adapterd.getItem(1).getTitle());
		assertEquals("020-12345678", app.getProperty("telphone"));
	}

	static String host() {
		return System.getProperty("gzdxbyy.api");
	}

	@Test
	public void withoutServerShowsFailure() throws Exception {
		// Stopping the server first makes every request fail, so startup ends in the failure
		// toast.
		server.stop();
		startGranted();
		assertEquals("获取数据失败", toast());
	}

	@Test
	public void topicOpensVideoOrDetail() throws Exception {
		HomeActivity home = startGranted();
		// Topic 1 is expected to open a video and topic 2 a text detail with its description.
		click(home.category_listview, 1);
		VedioActivity video = open(VedioActivity.class, next(home));
		assertEquals(host() + "video/1.mp4", shadowOf((VideoView) video.findViewById(R.id.video)).getVideoURIString());
		click(home.category_listview, 2);
		DetailActivity detail = open(DetailActivity.class, next(home));
		assertEquals("发作怎么办", text(detail, R.id.detail_title));
		assertEquals("急救要点", text(detail, R.id.detail_desc));
	}

	@Test
	public void articleTilesOpenTheirColumns() throws Exception {
		// Giving tile 3 sort "7" makes it open Community, the third screen checked in the loop.
		tile(3, "7");
		HomeActivity home = startGranted();
		int[] tiles = { 0, 1, 3, 5 };
		Class<?>[] screens = { ReasonActivity.class, ReasonActivity1.class, Community.class, Organization.class };
		String[] first = { "遗传因素", "大发作", "康复分享", "医院简介" };
		for (int i = 0; i < tiles.length; i++) {
			home.categoryarraylist.get(tiles[i]).performClick();
			// Every screen is cast to ReasonActivity, so all four must share that type for the
			// adapter check.
			ReasonActivity list = (ReasonActivity) open(screens[i].asSubclass(ReasonActivity.class), next(home));
			assertEquals(first[i], ((Categorya) list.adapter.getItem(0)).getTitle());
		}
		home.categoryarraylist.get(0).performClick();
		ReasonActivity reasons = open(ReasonActivity.class, next(home));
		click((ListView) reasons.findViewById(R.id.list), 0);
		// In the column, item 0 opens a video carrying id "103" and item 1 opens a detail page.
		assertEquals("103", open(VedioActivity.class, next(reasons)).getIntent().getStringExtra("id"));
		click((ListView) reasons.findViewById(R.id.list), 1);
		assertEquals("脑部外伤", text(open(DetailActivity.class, next(reasons)), R.id.detail_title));
	}

	@Test
	public void expertTileAndTopExpertOpenExperts() throws Exception {
		HomeActivity home = startGranted();
		home.categoryarraylist.get(2).performClick();
		ProfessorActivity experts = open(ProfessorActivity.class, next(home));
		// Here the expert list shows all twelve entries at once, unlike the paged list in
		// MenuTest.
		assertEquals(12, experts.adapter.getCount());
		click((ListView) experts.findViewById(R.id.list), 1);
		assertEquals("李医生  副主任医师", text(open(ProfessorDetailActivity.class, next(experts)), R.id.detail_title));
		home.doctor_hometopll.performClick();
		assertEquals("张医生", text(open(ProfessorDetailActivity.class, next(home)), R.id.title_tv_center));
	}

	@Test
	public void webTileFallsBackToCityThenAboutPage() throws Exception {
		// This start grants no permissions, so tile 3 falls back to the about page. After a
		// granted start it opens the city consult page instead.
		HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
		settle();
		first.categoryarraylist.get(3).performClick();
		assertEquals(host() + "page/about", next(first).getStringExtra("link"));
		HomeActivity home = startGranted();
		home.categoryarraylist.get(3).performClick();
		WebViewActivity web = open(WebViewActivity.class, next(home));
		assertEquals(host() + "page/zixun-bj", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
		assertEquals("在线咨询", text(web, R.id.title_tv_center));
		home.home_activity_iv.performClick();
		assertEquals(host() + "page/top", next(home).getStringExtra("link"));
	}

	@Test
	public void bookingTileShowsCityAndDisease() throws Exception {
		HomeActivity home = startGranted();
		home.categoryarraylist.get(4).performClick();
		BookingActivity booking = open(BookingActivity.class, next(home));
		assertEquals("城市：北京  病种：癫痫", text(booking, R.id.web_info));
		assertEquals(host() + "page/booking", shadowOf((WebView) booking.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void phoneAndQqTilesLeaveTheApp() throws Exception {
		// Sorts "5" and "6" turn tiles 0 and 1 into a dial tile and an external-app tile; neither
		// opens an in-app activity.
		tile(0, "5");
		tile(1, "6");
		HomeActivity home = startGranted();
		home.categoryarraylist.get(0).performClick();
		Intent dial = next(home);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:020-12345678", dial.getDataString());
		home.categoryarraylist.get(1).performClick();
		assertTrue(next(home).getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
		// Called only to run the logout path; nothing is asserted after it.
		home.Logout();
	}

	@Test
	public void chosenCityGivesItsConsultLink() throws Exception {
		// Sort "9" makes tile 0 the city picker.
		tile(0, "9");
		HomeActivity home = startGranted();
		home.findViewById(R.id.img_ask_page).performClick();
		assertEquals(host() + "page/swt-bj", next(home).getStringExtra("link"));
		home.categoryarraylist.get(0).performClick();
		Intent intent = next(home);
		CityListActivity cities = open(CityListActivity.class, intent);
		// Picking list item 1 sets result code 2. The test then delivers that result to home
		// itself, using the same intent.
		click((ListView) cities.findViewById(R.id.list), 1);
		assertEquals(2, shadowOf(cities).getResultCode());
		shadowOf(home).receiveResult(intent, 2, shadowOf(cities).getResultIntent());
		settle();
		home.findViewById(R.id.img_ask_page).performClick();
		// After the pick, the consult link follows the newly chosen city.
		assertEquals(host() + "page/swt-sh", next(home).getStringExtra("link"));
	}

	@Test
	public void videoTileAndStripPlayTheColumnsFirstVideo() throws Exception {
		// Sort "10" makes tile 1 a video tile that passes its column name as KEY.
		tile(1, "10");
		HomeActivity home = startGranted();
		home.categoryarraylist.get(1).performClick();
		assertEquals("癫痫症状", open(VedioActivity.class, next(home)).getIntent().getStringExtra("KEY"));
		home.homevedio_activity_ll.performClick();
		VedioActivity video = open(VedioActivity.class, next(home));
		assertEquals(host() + "video/3.mp4", shadowOf((VideoView) video.findViewById(R.id.video)).getVideoURIString());
		assertEquals("饮食调理", text(video, R.id.video_title));
	}
}
