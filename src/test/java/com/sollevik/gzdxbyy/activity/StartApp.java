/*
 * Starts the app against the configured server and prints what the home screen shows instead of
 * asserting it: title, number of clickable tiles, top image, top expert, topic titles, phone
 * number and latest toast.
 */
package com.sollevik.gzdxbyy.activity;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/*
 * Starts the app as the host would (run: mvn -B -q test -Dtest=StartApp) and prints the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestBase {
	@Test
	public void start() throws Exception {
		HomeActivity home = startGranted();
		System.out.println("服务器: " + System.getProperty("gzdxbyy.api"));
		System.out.println("标题: " + home.title_tv_center.getText());
		int tiles = 0;
		for (ImageView tile : home.categoryarraylist) {
			// Counts only tiles that received a click listener, so tiles without a handler are
			// left out of the total.
			tiles += tile.hasOnClickListeners() ? 1 : 0;
		}
		System.out.println("分类按钮: " + tiles + " 个");
		System.out.println("顶部图片: " + home.getOneimgurl());
		System.out.println("顶部专家: " + home.doctorname_hometop.getText() + " / "
				+ home.doctorpostion_hometop.getText() + " / " + home.doctorgoods_hometop.getText());
		for (int i = 0; i < home.adapterd.getCount(); i++) {
			System.out.println("关注主题: " + home.adapterd.getItem(i).getTitle());
		}
		System.out.println("咨询电话: " + home.appContext.getProperty("telphone"));
		System.out.println("提示: " + ShadowToast.getTextOfLatestToast());
	}
}
