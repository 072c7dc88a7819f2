/*
 * Plays one video. It GETs articlec either by id or, when there is no id, by type KEY with a page
 * size of 100. It then plays the first returned article that has a non-empty video address and
 * shows that article's title. When no article has one, or the list is missing, a toast appears
 * instead; a failed request shows its own toast.
 */
package com.sollevik.gzdxbyy.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.bean.Categorya;
import com.sollevik.gzdxbyy.bean.ResponseData;
import com.sollevik.gzdxbyy.util.GsonUtil;
import com.sollevik.gzdxbyy.util.StringUtil;

import org.apache.http.Header;

import java.util.List;

// 视频：播放文章 id 的视频，没有 id 时播放栏目 KEY 中第一个视频
public class VedioActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		String key = getIntent().getStringExtra("KEY");
		String id = getIntent().getStringExtra("id");
		setTitleText(key);
		// ReasonActivity.open always passes an id, so the type query applies only to callers that
		// leave the id out.
		new AsyncHttpClient().get(HttpConstants.articlec, id != null ? HttpConstants.byId(id)
				: HttpConstants.sortsel(key, "1", "100"), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				ResponseData responseData = GsonUtil.fromJson(new String(responseBody), ResponseData.class);
				List<Categorya> list = responseData.getResultvalue().getCategorya();
				// The null check sits in the loop condition, so a reply without categorya falls
				// through to the toast.
				for (int i = 0; list != null && i < list.size(); i++) {
					if (!StringUtil.isEmpty(list.get(i).getVideourl())) {
						((TextView) findViewById(R.id.video_title)).setText(list.get(i).getTitle());
						VideoView video = findViewById(R.id.video);
						video.setVideoURI(Uri.parse(list.get(i).getVideourl()));
						video.start();
						// Returning here stops at the first playable item and skips the toast.
						return;
					}
				}
				Toast.makeText(VedioActivity.this, "暂无视频", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(VedioActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
