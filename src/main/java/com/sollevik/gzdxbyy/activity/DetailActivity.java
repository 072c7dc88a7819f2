/*
 * Shows one article. onCreate takes the title bar text from KEY and the body from the title, desc
 * and photo extras. show() fills the views and is protected, so a subclass can refill them after
 * loading its own data.
 */
package com.sollevik.gzdxbyy.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.gzdxbyy.R;

// 文章详情
public class DetailActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		setTitleText(getIntent().getStringExtra("KEY"));
		show(getIntent().getStringExtra("title"), getIntent().getStringExtra("desc"), getIntent().getStringExtra("photo"));
	}

	protected void show(String title, String desc, String photo) {
		((TextView) findViewById(R.id.detail_title)).setText(title);
		((TextView) findViewById(R.id.detail_desc)).setText(desc);
		Glide.with(this).load(photo).into((ImageView) findViewById(R.id.detail_img));
	}
}
