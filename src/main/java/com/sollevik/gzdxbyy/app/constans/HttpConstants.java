/*
 * Server endpoints and parameter builders. Every URL is HOST plus an endpoint name, fixed once
 * when the class loads. Each builder packs alternating key and value strings into a RequestParams
 * for the activity that sends the request.
 */
package com.sollevik.gzdxbyy.app.constans;

import com.loopj.android.http.RequestParams;

/*
 * 服务器接口地址与请求参数；服务器地址取系统属性 gzdxbyy.api
 */
public class HttpConstants {
	/**
	 * Read once at class load, so changing the property later has no effect. The value must end in
	 * "/", because names are appended directly; without it, "login" runs into the last path
	 * segment.
	 */
	public static final String HOST = System.getProperty("gzdxbyy.api", "http://127.0.0.1:8080/");
	public static final String selkeyword = HOST + "selkeyword";
	public static final String contactus = HOST + "contactus";
	public static final String OnlyColumn = HOST + "OnlyColumn";
	public static final String categoryd = HOST + "categoryd";
	public static final String articlec = HOST + "articlec";
	public static final String category = HOST + "category";
	public static final String listpic1 = HOST + "listpic1";
	public static final String indeximg = HOST + "indeximg";
	public static final String rename = HOST + "rename";
	public static final String ChangePassword = HOST + "ChangePassword";
	public static final String Add_ClientS = HOST + "Add_ClientS";
	public static final String selswt = HOST + "selswt";
	public static final String onecaseswt = HOST + "onecaseswt";
	public static final String login = HOST + "login";
	public static final String update = HOST + "update";
	public static final String collect = HOST + "collect";

	// 分类分页
	public static RequestParams sortsel(String type, String pageNo, String pageSize) {
		// e.g. sortsel(key, "1", "20") asks for page 1 of 20 rows; page numbers travel as strings.
		return new RequestParams("type", type, "pageNo", pageNo, "pageSize", pageSize);
	}

	public static RequestParams indexpic(String title) {
		return new RequestParams("title", title);
	}

	public static RequestParams byId(String id) {
		return new RequestParams("id", id);
	}

	public static RequestParams login(String telphone, String pwd) {
		return new RequestParams("telphone", telphone, "pwd", pwd);
	}

	public static RequestParams ChangeNickname(String telphone, String username) {
		return new RequestParams("telphone", telphone, "username", username);
	}

	/**
	 * Argument order is current password, phone, new password; swapping the first and last sends
	 * each under the other's key.
	 */
	public static RequestParams ChangePassword(String pwd, String telphone, String newPwd) {
		return new RequestParams("pwd", pwd, "telphone", telphone, "newPwd", newPwd);
	}

	// 客户端信息
	public static RequestParams Add_ClientS(String phone, String imei, String address,
			String province, String city, String longitude, String Latitude,
			String channel, String mtyb, String height, String width,
			String mac, String HttpHeader, String AppId, String UserAgent) {
		// The keys are sent exactly as written, including the mixed-case Latitude, HttpHeader,
		// AppId and UserAgent.
		return new RequestParams("phone", phone, "imei", imei, "address", address,
				"province", province, "city", city, "longitude", longitude,
				"Latitude", Latitude, "channel", channel, "mtyb", mtyb,
				"height", height, "width", width, "mac", mac,
				"HttpHeader", HttpHeader, "AppId", AppId, "UserAgent", UserAgent);
	}
}
