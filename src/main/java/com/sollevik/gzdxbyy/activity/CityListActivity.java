/*
 * Lists the provinces string array. On a tap it returns that entry to the caller under "city" with
 * result code 2, then closes.
 */
package com.sollevik.gzdxbyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sollevik.gzdxbyy.R;

// 选择城市，结果码 2 带回 city
public class CityListActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		setTitleText("选择城市");
		// Final so the click listener can read it. Position indexes the same array the adapter
		// shows, so tapping row 0 returns provinces[0].
		final String[] provinces = getResources().getStringArray(R.array.provinces);
		ListView listView = findViewById(R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, provinces));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setResult(2, new Intent().putExtra("city", provinces[position]));
				finish();
			}
		});
	}
}
