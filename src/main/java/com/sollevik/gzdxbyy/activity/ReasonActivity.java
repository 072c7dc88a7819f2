/*
 * Template for the column list screens. onCreate sets the layout, takes the column name from
 * column(), builds the adapter from createAdapter() and calls load(). load's request() appends
 * items() of a "200" reply to the adapter, and a tap hands the row to open(). Subclasses override
 * these hooks to change the data source, row type and target screen, and must keep adapter, items
 * and open on one element type.
 */
package com.sollevik.gzdxbyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.adapter.CommonAdapter;
import com.sollevik.gzdxbyy.adapter.HomeaskAdapter;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.bean.Categorya;
import com.sollevik.gzdxbyy.bean.ResponseData;
import com.sollevik.gzdxbyy.util.GsonUtil;
import com.sollevik.gzdxbyy.util.StringUtil;

import org.apache.http.Header;

import java.util.List;

/*
 * 栏目 KEY 的文章列表，点击进入视频或详情；其他列表界面继承它，改变所取的数据
 */
public class ReasonActivity extends BaseActivity {
	/**
	 * Column name, used both as the title and as the type sent to the server.
	 */
	protected String key;
	protected CommonAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		// Must come before setTitleText and load, which both read key.
		key = column();
		setTitleText(key);
		// Created before load, because the request callback writes into it.
		adapter = createAdapter();
		ListView listView = findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				open(adapter.getItem(position));
			}
		});
		load();
	}

	protected String column() {
		return getIntent().getStringExtra("KEY");
	}

	protected CommonAdapter createAdapter() {
		return new HomeaskAdapter(this);
	}

	protected void load() {
		// Page 1 with 20 rows; only this first page is fetched.
		request(HttpConstants.articlec, HttpConstants.sortsel(key, "1", "20"));
	}

	protected List<?> items(ResponseData.Resultvalue resultvalue) {
		return resultvalue.getCategorya();
	}

	protected void open(Object item) {
		Categorya categorya = (Categorya) item;
		Intent intent = new Intent();
		// A non-empty video address sends the row to the video screen, titled by the article's
		// name. Otherwise DetailActivity gets the text fields and the column as its title.
		if (!StringUtil.isEmpty(categorya.getVideourl())) {
			intent.setClass(this, VedioActivity.class);
			intent.putExtra("KEY", categorya.getName());
		} else {
			intent.setClass(this, DetailActivity.class);
			intent.putExtra("title", categorya.getTitle());
			intent.putExtra("desc", categorya.getDescribe());
			intent.putExtra("photo", categorya.getImg());
			intent.putExtra("KEY", key);
		}
		// Both targets get the id; VedioActivity uses it to fetch that one article.
		intent.putExtra("id", categorya.getId());
		startActivity(intent);
	}

	protected void request(String url, RequestParams params) {
		new AsyncHttpClient().get(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				ResponseData responseData = GsonUtil.fromJson(new String(responseBody), ResponseData.class);
				// Results are appended to the current rows, not swapped in for them.
				if (responseData.getResultcode().equals("200")) {
					adapter.addData(items(responseData.getResultvalue()));
				} else {
					Toast.makeText(ReasonActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(ReasonActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
