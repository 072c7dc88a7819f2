/*
 * Logs in with a phone number and password. Empty fields stop at a toast; otherwise both are
 * posted to the login endpoint. A "200" result stores the returned user through MyApplication and
 * closes with RESULT_OK, so the caller can react. Any other result shows the server's message, and
 * a network or HTTP failure shows a fixed message.
 */
package com.sollevik.gzdxbyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.application.MyApplication;
import com.sollevik.gzdxbyy.bean.ResponseData;
import com.sollevik.gzdxbyy.util.GsonUtil;
import com.sollevik.gzdxbyy.util.StringUtil;

import org.apache.http.Header;

// 手机号登录
public class LoginActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		final EditText phone = findViewById(R.id.login_phone);
		final EditText pwd = findViewById(R.id.login_pwd);
		findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only emptiness, as StringUtil.isEmpty judges it, is checked here; the format of
				// the number is left to the server.
				if (StringUtil.isEmpty(phone.getText().toString()) || StringUtil.isEmpty(pwd.getText().toString())) {
					Toast.makeText(LoginActivity.this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
					return;
				}
				// The URL constant and the params builder are both named login; the call syntax
				// picks which one is used.
				new AsyncHttpClient().post(HttpConstants.login, HttpConstants.login(phone.getText().toString(),
						pwd.getText().toString()), new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						ResponseData responseData = GsonUtil.fromJson(new String(responseBody), ResponseData.class);
						if (responseData.getResultcode().equals("200")) {
							// The password is not among the fields saveLoginInfo writes.
							MyApplication.getInstance().saveLoginInfo(responseData.getResultvalue().getUser());
							setResult(RESULT_OK);
							finish();
						} else {
							Toast.makeText(LoginActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}
}
