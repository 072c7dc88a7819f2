/*
 * Reuses the web page screen. After the parent has set its layout, it fills and shows the info
 * line with the city and diseasetype extras; a missing extra prints as "null".
 */
package com.sollevik.gzdxbyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollevik.gzdxbyy.R;

// 预约挂号：挂号页面，并显示城市与病种
public class BookingActivity extends WebViewActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView info = findViewById(R.id.web_info);
		info.setText("城市：" + getIntent().getStringExtra("city") + "  病种：" + getIntent().getStringExtra("diseasetype"));
		info.setVisibility(View.VISIBLE);
	}
}
