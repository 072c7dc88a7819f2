/*
 * Shows one specialist. The parent first fills the page from the intent extras, which here carry
 * only id. A GET to categoryd by that id then replaces the title and content with the first doctor
 * returned. An empty or missing list leaves the page as the parent drew it; a failed request shows
 * a toast.
 */
package com.sollevik.gzdxbyy.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.bean.Categoryd;
import com.sollevik.gzdxbyy.bean.ResponseData;
import com.sollevik.gzdxbyy.util.GsonUtil;

import org.apache.http.Header;

import java.util.List;

// 专家详情：按 id 从服务器取
public class ProfessorDetailActivity extends DetailActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AsyncHttpClient().get(HttpConstants.categoryd, HttpConstants.byId(getIntent().getStringExtra("id")), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				ResponseData responseData = GsonUtil.fromJson(new String(responseBody), ResponseData.class);
				List<Categoryd> list = responseData.getResultvalue().getCategoryd();
				if (list != null && list.size() > 0) {
					Categoryd doctor = list.get(0);
					setTitleText(doctor.getName());
					// Name and position are joined with two spaces, the same way ProfessorAdapter2
					// builds its row titles.
					show(doctor.getName() + "  " + doctor.getPosition(), doctor.getDescribe(), doctor.getImg());
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(ProfessorDetailActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
