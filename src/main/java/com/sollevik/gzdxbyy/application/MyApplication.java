/*
 * Process-wide state. onCreate stores the singleton, opens the config preferences and sets up the
 * image loader; the rest reads or writes string properties there. Login info is spread over four
 * user.* keys and rebuilt on each read. Location comes from the last known fix, is
 * reverse-geocoded when possible and is broadcast to the home screen.
 */
package com.sollevik.gzdxbyy.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sollevik.gzdxbyy.activity.HomeActivity;
import com.sollevik.gzdxbyy.bean.User;
import com.sollevik.gzdxbyy.jpush.ExampleUtil;

import java.io.IOException;
import java.util.List;

/*
 * 全局应用：保存配置与登录信息，定位
 */
public class MyApplication extends Application {
	private static MyApplication instance;
	private SharedPreferences preferences;

	@Override
	public void onCreate() {
		super.onCreate();
		// Until this runs, getInstance and getContext return null.
		instance = this;
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static Context getContext() {
		return instance;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public String getProperty(String key) {
		// Absent keys give null, which callers such as BaseActivity test for.
		return preferences.getString(key, null);
	}

	public void setProperty(String key, String value) {
		// apply updates the in-memory values at once and writes to disk in the background.
		preferences.edit().putString(key, value).apply();
	}

	// 登录信息，未登录时id为空；密码不存本地
	public User getLoginInfo() {
		// Builds a fresh User on each call, so edits to it last only if passed to saveLoginInfo.
		User user = new User();
		user.setId(getProperty("user.id"));
		user.setUsername(getProperty("user.username"));
		user.setTelphone(getProperty("user.telphone"));
		user.setFace(getProperty("user.face"));
		return user;
	}

	public void saveLoginInfo(User user) {
		// A null field goes to putString, which removes that key.
		setProperty("user.id", user.getId());
		setProperty("user.username", user.getUsername());
		setProperty("user.telphone", user.getTelphone());
		setProperty("user.face", user.getFace());
	}

	public boolean isNetworkConnected() {
		return ExampleUtil.isConnected(this);
	}

	// 启动时是否检查更新
	public boolean isCheckUp() {
		// Only the exact string "false" turns checks off; a missing key, as on first start, gives
		// true.
		return !"false".equals(getProperty("checkup"));
	}

	// 定位：取设备位置与地址，稍后广播给首页（首页随后才注册接收者）
	public void requestLocationInfo() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The location lookup itself runs inside this posted task, after the current
				// main-thread message finishes.
				sendBroadcast(locationIntent());
			}
		});
	}

	private Intent locationIntent() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		Location location = null;
		// The first enabled provider with a last known fix wins. For example, with gps and network
		// enabled and no gps fix, network's fix is used.
		for (String provider : manager.getProviders(true)) {
			if (location == null) {
				location = manager.getLastKnownLocation(provider);
			}
		}
		Intent intent = new Intent(HomeActivity.LOCATION_BCR);
		if (location != null) {
			intent.putExtra("longitude", "" + location.getLongitude());
			intent.putExtra("latitude", "" + location.getLatitude());
			try {
				// At most one address is asked for. An IOException drops only the address fields;
				// the coordinates are kept.
				List<Address> list = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
				if (list != null && list.size() > 0) {
					Address address = list.get(0);
					intent.putExtra("address", address.getAddressLine(0));
					intent.putExtra("province", address.getAdminArea());
					intent.putExtra("city", address.getLocality());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return intent;
	}
}
