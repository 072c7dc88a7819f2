/*
 * Loads the collect endpoint for the stored phone number. The reply must carry categorya, which
 * the inherited items and open read.
 */
package com.sollevik.gzdxbyy.activity;

import com.loopj.android.http.RequestParams;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.application.MyApplication;

// 我的收藏：登录用户收藏的文章
public class MycollectActivity extends ReasonActivity {
	@Override
	protected void load() {
		request(HttpConstants.collect, new RequestParams("telphone", MyApplication.getInstance().getLoginInfo().getTelphone()));
	}
}
