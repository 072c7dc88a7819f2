/*
 * Opens the link extra in an embedded WebView, with JavaScript on and the KEY extra as the title.
 * Setting a plain WebViewClient keeps followed links inside this view instead of handing them to a
 * browser app.
 */
package com.sollevik.gzdxbyy.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollevik.gzdxbyy.R;

// 网页：打开传入的 link
public class WebViewActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		setTitleText(getIntent().getStringExtra("KEY"));
		WebView webView = findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("link"));
	}
}
