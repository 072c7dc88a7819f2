/*
 * Drives the two paged lists reachable from the home screen through a shared pages check, then
 * verifies where their items lead.
 */
package com.sollevik.gzdxbyy.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.adapter.CommonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTestBase {

	// page 1, page 2 at the list's end, nothing past the last page, page 1 alone after a pull
	static void pages(ListView list, SwipeRefreshLayout layout, CommonAdapter<?> adapter) throws Exception {
		// The waits of 1600 ms and 1100 ms cover the app's refresh and load-more delays before the
		// replies settle.
		later(1600);
		assertEquals(10, adapter.getCount());
		// Runs twice, with end = 9 and then 11. The second pass must not fetch a third page, so
		// the count stays at 12.
		for (int end = 9; end <= 11; end += 2) {
			list.setSelection(end);
			later(1100);
			assertEquals(12, adapter.getCount());
		}
		// The refresh listener field is not public, so reflection reads it and calls onRefresh as
		// a pull would.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
		later(1600);
		assertEquals(10, adapter.getCount());
	}

	@Test
	public void expertsLoadPageByPage() throws Exception {
		HomeActivity home = startGranted();
		home.findViewById(R.id.img_professor_page).performClick();
		assertEquals("癫痫专家", home.title_tv_center.getText().toString());
		pages(home.listView, home.mSryt, home.dynamicadapter);
		click(home.listView, 2);
		assertEquals("王医生  主治医师", text(open(ProfessorDetailActivity.class, next(home)), R.id.detail_title));
		home.findViewById(R.id.img_home_page).performClick();
		assertEquals("癫痫医院", home.title_tv_center.getText().toString());
	}

	@Test
	public void hospitalLoadsPageByPage() throws Exception {
		HomeActivity home = startGranted();
		// The hospital list is shown by calling the activity method directly rather than through a
		// menu button.
		home.gethospital();
		pages(home.listViewyy, home.mSrytyy, home.hospitaladapter);
		click(home.listViewyy, 2);
		VedioActivity video = open(VedioActivity.class, next(home));
		assertEquals("专家视频", video.getIntent().getStringExtra("KEY"));
		assertEquals("1", video.getIntent().getStringExtra("KEYID"));
		assertEquals("专家讲解", text(video, R.id.video_title));
		click(home.listViewyy, 0);
		assertEquals("医院简介", text(open(DetailActivity.class, next(home)), R.id.detail_title));
	}
}
