package com.sollevik.gzdxbyy.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.loadmore.SwipeRefreshHelper;
import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.adapter.CommonAdapter;
import com.sollevik.gzdxbyy.adapter.HomeaskAdapter;
import com.sollevik.gzdxbyy.adapter.ProfessorAdapter2;
import com.sollevik.gzdxbyy.adapter.StatusListAdapter;
import com.sollevik.gzdxbyy.app.AppManager;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.application.MyApplication;
import com.sollevik.gzdxbyy.bean.Category;
import com.sollevik.gzdxbyy.bean.Categorya;
import com.sollevik.gzdxbyy.bean.Categoryd;
import com.sollevik.gzdxbyy.bean.Contactus;
import com.sollevik.gzdxbyy.bean.Onecaseswt;
import com.sollevik.gzdxbyy.bean.ResponseData;
import com.sollevik.gzdxbyy.bean.Selkeyword;
import com.sollevik.gzdxbyy.bean.User;
import com.sollevik.gzdxbyy.common.UpdateManager;
import com.sollevik.gzdxbyy.db.DatabaseAdapter;
import com.sollevik.gzdxbyy.jpush.ExampleUtil;
import com.sollevik.gzdxbyy.qqlogin.AppConstant;
import com.sollevik.gzdxbyy.util.ChannelUtil;
import com.sollevik.gzdxbyy.util.DeviceUtil;
import com.sollevik.gzdxbyy.util.GsonUtil;
import com.sollevik.gzdxbyy.util.JsonValidator;
import com.sollevik.gzdxbyy.util.StringUtil;
import com.sollevik.gzdxbyy.util.UIHelper;
import com.sollevik.gzdxbyy.util.UtanAlertDialog;
import com.sollevik.gzdxbyy.weidgt.CircleImageView;
import com.sollevik.gzdxbyy.weidgt.MetaballMenu;
import com.sollevik.gzdxbyy.weidgt.RippleLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 主页面
 */
public class HomeActivity extends BaseActivity implements
		DialogInterface.OnClickListener,
		MetaballMenu.MetaballMenuClickListener {
	public static boolean isForeground = false;
	int width;
	int height;
	private MessageReceiver mMessageReceiver;
	public static final String MESSAGE_RECEIVED_ACTION = "com.hnxfsh.shop.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";
	public static final String KEY_TITLE = "title";
	// 启动app有一个指定的广播发出，然后注册广播接收者，再根据地址去拿
	private BroadcastReceiver broadcastReceiver;
	//地址
	String address;
	// 省份
	String province = "北京";
	// 城市
	String city = "北京";
	// 经度
	String longitude;
	public static String LOCATION_BCR = "location_bcr";
	//二维码图标
	private ImageView title_mv;
	// 标题
	TextView title_tv_center;
	public static MyApplication appContext = (MyApplication) MyApplication
			.getContext();
//	首页顶部图片
	ImageView home_activity_iv;
	TextView home_activity_tv1;
//	首页视频
	LinearLayout homevedio_activity_ll;
	float density;
	Display display;
	Resources resources;
	ListView category_listview;
	// 首页轮播新闻；
	TextView category_name4title;
	TextView category_name4time;
	// 两个下拉刷新控件；
	SwipeRefreshLayout mSryt;
	SwipeRefreshLayout mSrytyy;

	private SwipeRefreshHelper mSwipeRefreshHelper;
	private SwipeRefreshHelper mSwipeRefreshHelperyy;

	public static ImageButton add; // add按钮

	public static RippleLayout ripple;
	private ArrayList<Category> Category;
	ArrayList<Categorya> Categorya;
	ArrayList<Categoryd> Categoryad;
	ArrayList<Categorya> Categoryan;
	ArrayList<Categorya> Categoryanh;
	Contactus Contactus;
	public ArrayList<Onecaseswt> Onecaseswt;
	//数据库添加关键字时插入数据的集合
	ArrayList<Selkeyword> Selkeyword;
	//头部分类图片
	ArrayList<ImageView> categoryarraylist;
	//RecyclerView控件
	RecyclerView mRecyclerView;
	HomeaskAdapter adapterd;
	// 专家列表
	ListView listView;
	CommonAdapter<Categoryd> docAdapter;
	// 医院列表
	ListView listViewyy;
	StatusListAdapter hospitaladapter;
	ProfessorAdapter2 dynamicadapter;
	//listHeaderHeand/footBottomView
	View headerView, footView;
	//中间的提示框
	RelativeLayout layout_no_data;
	// 顶部专家
	LinearLayout doctor_hometopll;
	TextView doctorgoods_hometop;// 擅长

	CircleImageView doctorhead_hometop;
	TextView doctorname_hometop;
	TextView doctorpostion_hometop;
	DisplayImageOptions options2;

	//更多专家，解除挂号，个人中心，退出
	TextView more_professor_tv, personal_ask_tv;
	TextView tcyy_tv;

	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
//	首页图片链接
	String link;
//	文字链接
	String link1;
	String linkip;
	//登录密码
	String pwd;
	String phoneId;
	//更多问诊
	ImageView wztj_more_btn;
	boolean flag = false;
	private String type;
//	修改信息dialog,编辑框
	private AlertDialog dialogAdd;
	private EditText editTextAdd;
//	新密码
	private EditText editTextAdd1;
	public static String nicknameString;
	public static String openidString;
	public static String webaddress;
	public static String telphone;

	public static String mAppid;
	public static QQAuth mQQAuth;
	private Tencent mTencent;

	ImageView login_iv;
	LinearLayout personcenter_activity;
	TextView user_name;
	TextView user_name_tv;
	ImageView user_head_img_presonal;
	TextView user_name_tv_presonal, user_pwd, user_collect, user_check;
	String username;
	Intent intent;
	//首页顶部图片的链接
	String oneimgurl;

	// 顶部轮播图片；
	public void setOneimgurl(String oneimgurl) {
		this.oneimgurl = oneimgurl;
	}

	public String getOneimgurl() {
		return oneimgurl;
	}

	//数据库中存储关键字信息
	private ArrayList<String> items = new ArrayList<String>();
	private Handler mHandlerpro = new Handler();
	private Handler mHandlerpro1 = new Handler();

	private int pageNo = 1;
	private int pageSize = 10;

	private int pageNo1 = 1;
	private int pageSize1 = 10;

	// 上次按下退出的时间
	private long exitTime = 0;
	String latitude;
	int heightvf;

	public Bitmap bitmap = null;

	Handler mHandler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				JSONObject response = (JSONObject) msg.obj;
				if (response.has("nickname")) {
					try {
						nicknameString = response.getString("nickname");
						intent.putExtra("a", nicknameString);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (msg.what == 1) {
				Bitmap bitmap = (Bitmap) msg.obj;
				intent.putExtra("b", bitmap);
				startActivity(intent);
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mian_avtivity);
		// 绑定控件
		ButterKnife.bind(this);
		// 获取咨询电话
		getUsPhone();
		// 低于6.0或已授予权限
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || appContext.getProperty("appidflag")!= null) {
			registerMessageReceiver();
			// 1，http请求定位的经纬度，2，注册广播地址;
			MyApplication.getInstance().requestLocationInfo();
			// 注册广播地址；
			registerBroadCastReceiver();
			// 更新数据库中的关键字；
			selkeyword();
			// 初始化jpush
			initjpush();
		}
		init();
	}

	//进入定位广播;获取基本信息；
	private void registerBroadCastReceiver() {
		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				address = intent.getStringExtra("address");
				province = intent.getStringExtra("province");
				if (province != null) {
					if (province.equals("")) {
						province = "北京";
					}
				} else {
					province = "北京";
				}
				city = intent.getStringExtra("city");
				longitude = intent.getStringExtra("longitude");
				latitude = intent.getStringExtra("latitude");
				TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				phoneId = "" + tm.getLine1Number();
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				width = metrics.widthPixels;
				height = metrics.heightPixels;
				density = metrics.density;
				postphone(phoneId, DeviceUtil.getImei(HomeActivity.this),
						address, province, city, longitude, latitude,
						ChannelUtil.getChannel(HomeActivity.this), Build.BRAND, height
								+ "", width + "", DeviceUtil.getInstance(
								appContext).getMacAddress(), DeviceUtil
								.getInstance(appContext).addHttpHeader(),
						DeviceUtil.getInstance(appContext).getAppId(),
						DeviceUtil.getInstance(appContext)
								.getUserAgentForRequest());
				getcityip(province);
				getcityaddress(province);
				appContext.setProperty("appid", DeviceUtil.getInstance(
						appContext).getAppId());
				appContext.setProperty("province", province);
			}
		};
//		注册广播的Receiver,action,IntentFilter 实例
		IntentFilter intentToReceiveFilter = new IntentFilter();
		intentToReceiveFilter.addAction(LOCATION_BCR);
		registerReceiver(broadcastReceiver, intentToReceiveFilter);
	}
	//6.0以后请求权限回调；
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] paramArrayOfInt) {
		if (requestCode == 0) {
			if (verifyPermissions(paramArrayOfInt)) {
				registerMessageReceiver();
				// 6.0请求权限之后初始化jpush
				initjpush();
				// 请求定位
				MyApplication.getInstance().requestLocationInfo();
				// 注册广播地址；
				registerBroadCastReceiver();
				// 更新数据库中的关键字；
				selkeyword();
				appContext.setProperty("appidflag", "true");
				appContext.setProperty("appid", DeviceUtil.getInstance(appContext).getAppId());
			} else {
				Toast.makeText(HomeActivity.this, "很抱歉，需要提供权限才能使用App", Toast.LENGTH_SHORT).show();
				AppManager.getAppManager().AppExit(this);
			}
		}
	}

	//更新数据库中数据；
	protected void selkeyword() {
		asyncHttpClient.get(HttpConstants.selkeyword, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						Selkeyword = responseData.getResultvalue().getSelkeyword();
						// 对于存储内容进行判断
						try {
							if (appContext.getProperty("keytime").equals(responseData.getResultmsg())) {
							} else {
								appContext.setProperty("keytime", responseData.getResultmsg());
								// 存入数据库；
								for (int i = 0; i < Selkeyword.size(); i++) {
									items.add(Selkeyword.get(i).getTitle());
								}
								DatabaseAdapter.getInstance(HomeActivity.this).deleteAll();
								DatabaseAdapter.getInstance(HomeActivity.this).insertInfo(items);
							}
						} catch (Exception e) {
							appContext.setProperty("keytime",responseData.getResultmsg());
							for (int i = 0; i < Selkeyword.size(); i++) {
								items.add(Selkeyword.get(i).getTitle());
							}
							DatabaseAdapter.getInstance(HomeActivity.this).deleteAll();
							DatabaseAdapter.getInstance(HomeActivity.this).insertInfo(items);
						}
					}
				}
			}
			public void onFinish() {
				super.onFinish();
			}
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {
			}
		});
	}

	//问诊电话
	protected void getUsPhone() {
		asyncHttpClient.get(HttpConstants.contactus, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						Contactus = responseData.getResultvalue().getContactus();
						if (Contactus != null) {
							telphone = "" + Contactus.getPhone();
							webaddress = "" + Contactus.getAbout();
							appContext.setProperty("telphone", telphone);
						}
					} else {
						Toast.makeText(HomeActivity.this, "获取数据失败",Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

			}
		});
	}

	//	初始化jpush
	private void initjpush() {
		JPushInterface.init(appContext);
	}

	@Override
	protected void onStart() {
		Glide.with(this).load(getOneimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_activity_iv);
		// 首页登陆头像，点击个人中心；
		if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
			ImageLoader.getInstance().displayImage(appContext.getLoginInfo().getFace(), login_iv);
			ImageLoader.getInstance().displayImage(appContext.getLoginInfo().getFace(), user_head_img_presonal);
		} else {
			login_iv.setBackgroundResource(R.drawable.sale_nopic);
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		isForeground = true;
		JPushInterface.onResume(appContext);
		super.onResume();
		// 页面起始
		MobclickAgent.onPageStart("shouye");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		isForeground = false;
		JPushInterface.onPause(appContext);
		super.onPause();
		// 页面结束
		MobclickAgent.onPageEnd("shouye");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//解除广播接收者，BroadcastReceiver
		if (broadcastReceiver != null) {
			unregisterReceiver(broadcastReceiver);
		}
		if (mMessageReceiver != null) {
			unregisterReceiver(mMessageReceiver);
		}
	}
	//statistigs点击首页六个标签-视频直接传链接；
	private void style(String Categorystyle, final String Categoryname,
	                   final String swt) {
		MobclickAgent.onEvent(this,Categoryname);
		if (Categorystyle.equals("0") == true) {
			Intent intent = new Intent(this, ReasonActivity.class);
			stylehome(Categoryname, intent);
		} else if(Categorystyle.equals("1") == true){
			Intent intent = new Intent(this, ReasonActivity1.class);
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("2") == true) {
			Intent intent = new Intent(this, ProfessorActivity.class);
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("3") == true) { // webview使用linkip键值对
			Intent intent = new Intent(this, WebViewActivity.class);
			try {
				if (swt.equals("")) {
					if (linkip.equals("")) {
						intent.putExtra("link", webaddress);
					} else {
						intent.putExtra("link", linkip);
					}
				} else {
					intent.putExtra("link", swt);
				}
			} catch (Exception e) {
				intent.putExtra("link", webaddress);
			}
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("4") == true) {
			Intent intent = new Intent(this, BookingActivity.class);
			// 根据选项或指定来选定推广地址；
			intent.putExtra("city", province);
			try {
				if (swt.equals("")) {
					if (linkip.equals("")) {
						intent.putExtra("link", webaddress);
					} else {
						intent.putExtra("link", linkip);
					}
				} else {
					intent.putExtra("link", swt);
				}
			} catch (Exception e) {
				intent.putExtra("link", webaddress);
			}
			intent.putExtra("diseasetype", "癫痫");
			stylehome(Categoryname, intent);
		} else if (Categorystyle.equals("5") == true) {
			// 电话地址；
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + telphone));
			startActivity(intent);
		} else if (Categorystyle.equals("6") == true) {
			LoginQQ();
		} else if (Categorystyle.equals("7") == true) {
			Intent intent = new Intent(this, Community.class);
			startActivityForResult(intent, 2);
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		} else if (Categorystyle.equals("8") == true) {
			Intent intent = new Intent(this, Organization.class);
			stylehome(Categoryname, intent);
		} else if(Categorystyle.equals("9") == true){
			Intent intent = new Intent(this,CityListActivity.class);
			startActivityForResult(intent,2);
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		} else if (Categorystyle.equals("10") == true) {
			Intent intent = new Intent(this, VedioActivity.class);
			stylehome(Categoryname, intent);
		}
	}

	public void stylehome(String Categoryname, Intent intent) {
		if (intent != null) {
			intent.putExtra("KEY", Categoryname);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	private void init() {
		categoryarraylist = new ArrayList<ImageView>();
		headerView = LayoutInflater.from(this).inflate(R.layout.home_toplistview, null);
		home_activity_iv = headerView.findViewById(R.id.home_activity_iv);
		homevedio_activity_ll = headerView.findViewById(R.id.homevedio_activity_ll);
		// 统计场景类型
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
		//检测网络，无网络时跳转到选择网络界面，否则检查更新；
		if (!appContext.isNetworkConnected()) {
			Toast.makeText(this, "没有网络，请获取网络！", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
			intent.putExtra("extra_prefs_show_button_bar", true);
			intent.putExtra("wifi_enable_next_on_connect", true);
			startActivity(intent);
		} else {
			if (appContext.isCheckUp()) {
				UpdateManager.getUpdateManager().checkAppUpdate(this, false);
			}
		}
		getcityaddress(province);
		title_tv_center = findViewById(R.id.title_tv_center);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		//获取屏幕信息；
		display = getWindowManager().getDefaultDisplay();
		categoryarraylist.add(headerView
				.findViewById(R.id.category_name1));
		categoryarraylist.add(headerView.findViewById(R.id.category_name2));
		categoryarraylist.add(headerView.findViewById(R.id.category_name3));
		categoryarraylist.add(headerView.findViewById(R.id.category_name4));
		categoryarraylist.add(headerView.findViewById(R.id.category_name5));
		categoryarraylist.add(headerView.findViewById(R.id.category_name6));
		doctorhead_hometop = headerView.findViewById(R.id.doctorhead_hometop);
		doctorname_hometop = headerView.findViewById(R.id.doctorname_hometop);
		doctorpostion_hometop = headerView.findViewById(R.id.doctorpostion_hometop);
		doctorgoods_hometop = headerView.findViewById(R.id.doctorgoods_hometop);
		doctor_hometopll = headerView.findViewById(R.id.doctor_hometopll);
		///加载图片;
		Indeximg();
		Indeximg1();
		user_name_tv = findViewById(R.id.user_name_tv_id);
		login_iv = findViewById(R.id.login_iv);
		login_iv.setVisibility(View.VISIBLE);
		login_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) == 0) {
					personcentershowlogin();
				} else {
					personcenter();
				}
			}
		});
		//初始化底部menu
		MetaballMenu menu = findViewById(R.id.metaball_menu);
		menu.setMenuClickListener(this);
		//二维码图标头部
		title_mv = findViewById(R.id.title_mv);
		title_mv.setVisibility(View.GONE);

		wztj_more_btn = findViewById(R.id.wztj_more_btn);
		//个人中心布局
		personcenter_activity = findViewById(R.id.personcenter_activity_id);

		user_head_img_presonal = findViewById(R.id.user_head_img_presonal);
		user_name_tv_presonal = findViewById(R.id.user_name_tv_presonal);
		user_pwd = findViewById(R.id.user_pwd_id);
		user_collect = findViewById(R.id.user_collect_id);
		user_check = findViewById(R.id.user_check_id);
		tcyy_tv = findViewById(R.id.tcyy_tv);
		layout_no_data = findViewById(R.id.layout_no_data);
		personcenter_activity = findViewById(R.id.personcenter_activity_id);
//		首页点击图片
		home_activity_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				style("3", "在线咨询", appContext.getProperty("link"));
			}
		});
//		首页视频
		homevedio_activity_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				style("10","健康讲堂", "");
			}
		});
		//首页六大按钮
		getcategory();
		// 专家
		getAllStatusList("癫痫专家");
		listView = findViewById(R.id.homedynamic_listview);
		listViewyy = findViewById(R.id.homedynamic_listviewyy);
		mSryt = findViewById(R.id.sryt_swipe_listview);
		mSrytyy = findViewById(R.id.sryt_swipe_listviewyy);

		category_listview = findViewById(R.id.category_listview);
		category_listview.addHeaderView(headerView);
		// 首页
		home();
	}

	public void home() {
		title_tv_center.setText(R.string.app_name);
		personcenter_activity.setVisibility(View.GONE);
		login_iv.setVisibility(View.GONE);
		category_listview.setVisibility(View.VISIBLE);
		mSryt.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		mSrytyy.setVisibility(View.GONE);
		listViewyy.setVisibility(View.GONE);
		OnlyColumn();
		adapterd = new HomeaskAdapter(HomeActivity.this);
		category_listview.setAdapter(adapterd);
		category_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					if(position>=1){
						Categorya Categorya = adapterd.getItem(position-1);
						//首先判断是否有视频链接
						if(!StringUtil.isEmpty(Categorya.getVideourl())){
							Intent intent = new Intent(HomeActivity.this,VedioActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("KEY",Categorya.getName());
							bundle.putString("id",""+Categorya.getId());
							intent.putExtras(bundle);
							startActivity(intent);
							overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
						}else{
							Intent intent = new Intent();
							intent.setClass(HomeActivity.this, DetailActivity.class);
							intent.putExtra("id", "" + Categorya.getId());
							intent.putExtra("title", "" + Categorya.getTitle());
							intent.putExtra("desc", "" + Categorya.getDescribe());
							intent.putExtra("photo", "" + Categorya.getImg());
							intent.putExtra("KEY", "关注主题");
							startActivity(intent);
						}
					}
			}
		});
	}
	protected void OnlyColumn() {

		asyncHttpClient.get(HttpConstants.OnlyColumn,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						String result = new String(responseBody);
						//判断json格式错误问题
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
						} else {
							ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
							if (responseData.getResultcode().equals("200")) {
								Categorya = responseData.getResultvalue().getCategorya();
								if(Categorya!=null&&Categorya.size()>0){
									adapterd.addData(Categorya);
								}
							} else {
								Toast.makeText(HomeActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

					}
				});

	}

	public void professor() {
		title_tv_center.setText("癫痫专家");
		personcenter_activity.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		category_listview.setVisibility(View.GONE);
		mSryt.setVisibility(View.VISIBLE);
		mSryt.setColorSchemeColors(getResources().getColor(
				R.color.title_color));
		mSrytyy.setVisibility(View.GONE);
		listViewyy.setVisibility(View.GONE);

		dynamicadapter = new ProfessorAdapter2(HomeActivity.this);
		// 设置adapter
		listView.setAdapter(dynamicadapter);
		if (mSwipeRefreshHelper == null) {
			mSwipeRefreshHelper = new SwipeRefreshHelper(mSryt);
		}
		mSryt.post(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshHelper.autoRefresh();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Categoryd Categoryd = dynamicadapter.getItem(position);
				Intent i = new Intent(HomeActivity.this, ProfessorDetailActivity.class);
				i.putExtra("id", Categoryd.getId());
				startActivity(i);
			}
		});

		mSwipeRefreshHelper.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void loadMore() {
				mHandlerpro.postDelayed(new Runnable() {
					@Override
					public void run() {
						pageNo++;
						getAllStatusList("癫痫专家", pageNo, pageSize);
						dynamicadapter.notifyDataSetChanged();
						// 更新数据完成，触发结束动作
						mSwipeRefreshHelper.loadMoreComplete(true);
					}
				}, 1000);
			}
		});
		// loadmorecomplete更新加载更多完成要区分还有更多和没有更多两种情况，前者需要传入true
		mSwipeRefreshHelper.setOnSwipeRefreshListener(new SwipeRefreshHelper.OnSwipeRefreshListener() {
			@Override
			public void onfresh() {
				// 下拉刷新，延时后重新加载第一页
				mHandlerpro.postDelayed(new Runnable() {
					@Override
					public void run() {
						dynamicadapter.clearAdapter();
						pageNo = 1;
						getAllStatusList("癫痫专家", pageNo, pageSize);
						// 更新数据完成，触发结束动作
						dynamicadapter.notifyDataSetChanged();
						// 刷新数据完成
						mSwipeRefreshHelper.refreshComplete();
						mSwipeRefreshHelper.setLoadMoreEnable(true);
					}
				}, 1500);
			}
		});
	}

	// 专家列表分页加载；
	protected void getAllStatusList(final String type, int pageNo,
			int pageSize) {
		asyncHttpClient.get(HttpConstants.categoryd, HttpConstants.sortsel(type, "" + pageNo, "" + pageSize), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						Categoryad = responseData.getResultvalue().getCategoryd();
						if(Categoryad!=null&&Categoryad.size()>0){
							dynamicadapter.addData(Categoryad);
						}
					} else {
						Toast.makeText(HomeActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

			}
		});
	}

	protected void getAllStatusListh(final String type, int pageNo, int pageSize) {
		asyncHttpClient.get(HttpConstants.articlec, HttpConstants.sortsel(type, "" + pageNo,
				"" + pageSize), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						Categoryanh = responseData.getResultvalue().getCategorya();
						if(Categoryanh!=null&&Categoryanh.size()>0){
							hospitaladapter.addData(Categoryanh);
						}
					} else {
						Toast.makeText(HomeActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

			}
		});

	}

	// 首页顶部的专家。
	protected void getAllStatusList(final String title) {
		asyncHttpClient.get(HttpConstants.categoryd, HttpConstants.indexpic(title), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						Categoryad = responseData.getResultvalue().getCategoryd();
						if(Categoryad!=null&&Categoryad.size()>0){
							doctorname_hometop.setText(Categoryad.get(0).getName());
							doctorpostion_hometop.setText(Categoryad.get(0).getPosition());
							doctorgoods_hometop.setText(Categoryad.get(0).getDescribe());
							Glide.with(HomeActivity.this).load(Categoryad.get(0).getImg()).into(doctorhead_hometop);
							doctor_hometopll.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent i = new Intent(HomeActivity.this, ProfessorDetailActivity.class);
									i.putExtra("id", Categoryad.get(0).getId());
									startActivity(i);
								}
							});
						}
					} else {
						Toast.makeText(HomeActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

			}
		});
	}

	public void gethospital() {
		title_tv_center.setText("专科医院");
		personcenter_activity.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		category_listview.setVisibility(View.GONE);
		mSryt.setVisibility(View.GONE);
		mSryt.setColorSchemeColors(Color.BLUE);
		mSrytyy.setVisibility(View.VISIBLE);
		listViewyy.setVisibility(View.VISIBLE);
		mSrytyy.setColorSchemeColors(Color.BLUE);
		// 医院列表；
		hospitaladapter = new StatusListAdapter(
				HomeActivity.this);
		// 设置adapter
		listViewyy.setAdapter(hospitaladapter);
		if (mSwipeRefreshHelperyy == null) {
			mSwipeRefreshHelperyy = new SwipeRefreshHelper(mSrytyy);
		}
		mSrytyy.post(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshHelperyy.autoRefresh();
			}
		});
		listViewyy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 首先判断是否有视频链接
				Categorya Categorya = hospitaladapter.getItem(position);
				if (!StringUtil.isEmpty(Categorya.getVideourl())) {
					Intent intent = new Intent(HomeActivity.this, VedioActivity.class);
					Bundle bundle = new Bundle();
					if (Categorya.getSort().equals("2")) {
						bundle.putString("id", "" + Categorya.getId());
						intent.putExtra("KEY", "专家视频");
						intent.putExtra("KEYID", Categorya.getSid());
					} else {
						bundle.putString("KEY", "" + Categorya.getName());
						bundle.putString("id", "" + Categorya.getId());
					}
					intent.putExtras(bundle);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
				} else {
					Intent intent = new Intent();
					intent.setClass(HomeActivity.this, DetailActivity.class);
					intent.putExtra("id", "" + Categorya.getId());
					intent.putExtra("title", "" + Categorya.getTitle());
					intent.putExtra("desc", "" + Categorya.getDescribe());
					intent.putExtra("photo", "" + Categorya.getImg());
					intent.putExtra("KEY", "专科医院");
					startActivity(intent);
				}
			}
		});
		mSwipeRefreshHelperyy.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void loadMore() {
				// 延时后加载下一页
				mHandlerpro1.postDelayed(new Runnable() {
					@Override
					public void run() {
						pageNo1++;
						getAllStatusListh("专科医院", pageNo1, pageSize1);
						hospitaladapter.notifyDataSetChanged();
						// 更新数据完成，触发结束动作
						mSwipeRefreshHelperyy.loadMoreComplete(true);
					}
				}, 1000);
			}
		});

		// loadmorecomplete更新加载更多完成要区分还有更多和没有更多两种情况，前者需要传入true
		mSwipeRefreshHelperyy.setOnSwipeRefreshListener(new SwipeRefreshHelper.OnSwipeRefreshListener() {
			@Override
			public void onfresh() {
				// 下拉刷新，延时后重新加载第一页
				mHandlerpro1.postDelayed(new Runnable() {
					@Override
					public void run() {
						hospitaladapter.clearAdapter();
						pageNo1 = 1;
						getAllStatusListh("专科医院",pageNo1,pageSize1);
						
						// 更新数据完成，触发结束动作
						hospitaladapter.notifyDataSetChanged();
						// 刷新数据完成
						mSwipeRefreshHelperyy.refreshComplete();
						mSwipeRefreshHelperyy.setLoadMoreEnable(true);
					}
				}, 1500);
			}
		});
	}

	public void ask() {

	}
//	个人中心
	public void personcenter() {
		title_tv_center.setText("个人中心");
		personcenter_activity.setVisibility(View.VISIBLE);
		category_listview.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		mSryt.setVisibility(View.GONE);
		mSrytyy.setVisibility(View.GONE);
		listViewyy.setVisibility(View.GONE);
		// 进入个人中心之后根据登陆情况进行页面的跳转；电话号码登陆的直接显示，反之
		if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
			personcenterloginin();
		} else {
			personcentershowlogin();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 1) {
			personcenterloginin();
		}
		if (requestCode == 2 && resultCode == 2) {
			getcityip(data.getStringExtra("city"));
			getcityaddress(data.getStringExtra("city"));
		}
	}

	public void personcentershowlogin() {
		AlertDialog.Builder builder = UIHelper.myBuilder(HomeActivity.this);
		final AlertDialog dialog = builder.show();
		dialog.setCanceledOnTouchOutside(false);
		Button ortherbtnemil = UIHelper.CustomView
				.findViewById(R.id.ortherbtnemil);
		ortherbtnemil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,
						LoginActivity.class);
				startActivityForResult(intent, 1);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
				dialog.dismiss();
			}
		});
		Button ortherbtnweb = UIHelper.CustomView
				.findViewById(R.id.ortherbtnweb);
		ortherbtnweb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				personcenterloginin();
				dialog.dismiss();
			}
		});
		ImageButton customviewtvimgCancel = UIHelper.CustomView
				.findViewById(R.id.customviewtvimgCancel);
		customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				personcenterloginin();
				dialog.dismiss();
			}
		});
	}

	public void personcenterloginin() {
//		登陆信息
		if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
			user_name_tv_presonal.setText(appContext.getLoginInfo().username);
			ImageLoader.getInstance().displayImage(appContext.getLoginInfo().getFace(),user_head_img_presonal);
			ImageLoader.getInstance().displayImage(appContext.getLoginInfo().getFace(), login_iv);
		}
//		修改图像；
		user_head_img_presonal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					Intent intent = new Intent(HomeActivity.this, GridviewHeadPic.class);
					startActivityForResult(intent, 1);
					overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
				} else {
					personcentershowlogin();
				}

			}
		});
//		修改昵称；
		user_name_tv_presonal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					addDialog("修改昵称",user_name_tv_presonal.getText().toString());
				} else {
					personcentershowlogin();
				}
			}
		});

		// 修改密码
		user_pwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					addDialog("修改密码", "输入旧密码");
				} else {
					personcentershowlogin();
				}
			}
		});
//		我的收藏
		user_collect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,
						MycollectActivity.class);
				intent.putExtra("KEY", "我的收藏");
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		});
//		检查更新
		user_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (appContext.isCheckUp()) {
					UpdateManager.getUpdateManager().checkAppUpdate(HomeActivity.this, true);
				}

			}
		});
//		退出
		tcyy_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ((System.currentTimeMillis() - exitTime) > 3000) {
					Toast.makeText(HomeActivity.this, "再按一次将离开应用", Toast.LENGTH_SHORT).show();
					exitTime = System.currentTimeMillis();
				} else {
					UtanAlertDialog.showExitDialog(HomeActivity.this,appContext);
				}
			}
		});
	}

//	修改信息的dialgo;
	private Dialog addDialog(String name, String userName) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle(name);
		type = name;
		if (userName.equals("输入旧密码")) {

			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.VERTICAL);
			AbsListView.LayoutParams param1 = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT);
			editTextAdd = new EditText(this);
			editTextAdd.setSingleLine(true);
			editTextAdd.setFocusable(true);
			editTextAdd.setSelectAllOnFocus(false);
			editTextAdd.setHint(userName);
			editTextAdd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			ll.addView(editTextAdd, param1);
			editTextAdd1 = new EditText(this);
			editTextAdd1.setSingleLine(true);
			editTextAdd1.setFocusable(true);
			editTextAdd1.setSelectAllOnFocus(false);
			editTextAdd1.setHint("请输入新密码");
			editTextAdd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			ll.addView(editTextAdd1, param1);
			builder.setView(ll);
		} else {
			editTextAdd = new EditText(this);
			editTextAdd.setSingleLine(true);
			editTextAdd.setFocusable(true);
			editTextAdd.setSelectAllOnFocus(false);
			editTextAdd.setHint(userName);
			builder.setView(editTextAdd);
		}
		builder.setPositiveButton("修改", this);
		builder.setNegativeButton("取消", this);
		dialogAdd = builder.show();

		return dialogAdd;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
//		如果是确定按钮
		case Dialog.BUTTON_POSITIVE:
			if (type.equals("修改昵称")) {
				ChangeUsername("" + appContext.getLoginInfo().getTelphone(),editTextAdd.getText().toString());
			}
			if (type.equals("修改密码")) {
				ChangeUserpwd(editTextAdd.getText().toString(), ""+ appContext.getLoginInfo().getTelphone(),editTextAdd1.getText().toString());
			}
			break;
		case Dialog.BUTTON_NEGATIVE:
			break;
		default:
			break;
		}
	}

	// 修改昵称
	protected void ChangeUsername(String telphone, final String username) {
		this.username = username;
		asyncHttpClient.get(HttpConstants.rename,HttpConstants.ChangeNickname(telphone, username),new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBody) {
				String result = new String(responseBody);
				ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
				if (responseData.getResultcode().equals("200")) {
					User user = new User();
					user.setId(appContext.getLoginInfo().getId());
					user.setTelphone(appContext.getLoginInfo().getTelphone());
					user.setPwd(appContext.getLoginInfo().getPwd());
					user.setFace(appContext.getLoginInfo().getFace());
					user.setUsername(username);
					appContext.saveLoginInfo(user);
					user_name_tv_presonal.setText(appContext.getLoginInfo().getUsername());
					Toast.makeText(HomeActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(HomeActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();

			}
		});
	}

	// 修改密码
	protected void ChangeUserpwd(String pwd, String telphone, final String newPwd) {
		this.pwd = newPwd;
		asyncHttpClient.post(HttpConstants.ChangePassword, HttpConstants.ChangePassword(pwd,telphone, newPwd), new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBody) {
				String result = new String(responseBody);
				ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
				if (responseData.getResultcode().equals("200")) {
					User user = new User();
					user.setId(appContext.getLoginInfo().getId());
					user.setTelphone(appContext.getLoginInfo().getTelphone());
					user.setPwd(HomeActivity.this.pwd);
					user.setFace(appContext.getLoginInfo().getFace());
					user.setUsername(appContext.getLoginInfo().getUsername());
					appContext.saveLoginInfo(user);
					Toast.makeText(HomeActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(HomeActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();

			}


		});

	}
	//底部菜单点击事件
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) { // 切换
		case R.id.img_home_page:
			home();
			break;
		case R.id.img_professor_page:
			professor();
			break;
		case R.id.img_ask_page:
			try {
				if (Onecaseswt!=null) {
					// 在线咨询，使用当前城市的咨询链接；
					style("3", "在线咨询", Onecaseswt.get(0).getLink());
				}
			} catch (Exception e) {
			}
			break;
		case R.id.img_my_page:
			personcenter();
			break;
		default:
			break;
		}
	}

	protected void getcategory() {
		asyncHttpClient.get(HttpConstants.category, new AsyncHttpResponseHandler() {
			public void onStart() {
				super.onStart();
			}

			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						Category = responseData.getResultvalue().getCategory();
						for (int i = 0; i < Category.size(); i++) {
							if (i <= 5) {
								Glide.with(HomeActivity.this).load(Category.get(i).getImg()).into(categoryarraylist.get(i));
								categoryarraylist.get(i).setOnClickListener(new MyHomeOnclickListener(Category.get(i)
										.getName(), Category.get(i).getSort(), Category.get(i).getLink()));
							}
						}
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
								  byte[] responseBody, Throwable error) {

			}
		});
	}

	protected void Indeximg() {
		asyncHttpClient.get(HttpConstants.listpic1,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						Glide.with(HomeActivity.this).load(getOneimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_activity_iv);
					}

					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						String result = new String(responseBody);
						//判断json格式错误问题
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT)
									.show();
						} else {
							ResponseData responseData = GsonUtil.fromJson(
									result, ResponseData.class);
//			对于不同的code码，进行不同的显示
							if (responseData.getResultcode().equals("200")) {
								// 首页图片更改
								setOneimgurl(responseData.getResultvalue().getListpic1().getImgurl());
								Glide.with(HomeActivity.this).load(getOneimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_activity_iv);
								//问诊中在线咨询链接
								link = responseData.getResultvalue().getListpic1().getLink();
								appContext.setProperty("link", link);
							}
						}
					}
					@Override
					public void onFinish() {
						super.onFinish();
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
					}
				});
	}

	protected void Indeximg1() {
		asyncHttpClient.get(HttpConstants.indeximg, new AsyncHttpResponseHandler() {
			public void onStart() {
				super.onStart();
			}
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String result = new String(responseBody);
				//判断json格式错误问题
				JsonValidator jsonValidator = new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				} else {
					ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
					if (responseData.getResultcode().equals("200")) {
						link1 = responseData.getResultvalue().getIndeximg().getLink();
						appContext.setProperty("link1", link1);
					}
				}
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if ((System.currentTimeMillis() - exitTime) > 3000) {
				Toast.makeText(HomeActivity.this, "再按一次将离开程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
				return false;
			}
			MobclickAgent.onKillProcess(this);
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return super.onKeyDown(keyCode, event);
	}

	// jpush,接收automicmessage
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		registerReceiver(mMessageReceiver, filter);
	}

	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
				String message = intent.getStringExtra(KEY_MESSAGE);
				String extras = intent.getStringExtra(KEY_EXTRAS);
				StringBuilder showMsg = new StringBuilder();
				showMsg.append("message : " + message + "\n");
				if (!ExampleUtil.isEmpty(extras)) {
					showMsg.append("extras : " + extras + "\n");
				}
				setCustomMsg(showMsg.toString());
			}
		}
	}

	private void setCustomMsg(String msg) {
		Log.e("Start","MessageReceiver=="+msg);
	}
//	点击事件；
	class MyHomeOnclickListener implements View.OnClickListener {
		private String title;
		private String style;
		private String swt;

		public MyHomeOnclickListener(String title, String style, String link) {
			this.title = title;
			this.style = style;
			this.swt = link;
		}

		@Override
		public void onClick(View arg0) {
			style(style, title, swt);
		}
	}

	// jpush;
	private static final int MSG_SET_ALIAS = 1001;// ALIAS别名。
	private static final int MSG_SET_TAGS = 1002;
	private static final String TAG = "Start";

	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.d(TAG, "Set alias in handler.");
				// 调用 JPush 接口来设置别名。
				JPushInterface.setAliasAndTags(getApplicationContext(),
						(String) msg.obj, null, mAliasCallback);
				break;

			case MSG_SET_TAGS:
				Log.d(TAG, "Set tags in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), null,
						(Set<String>) msg.obj, mTagsCallback);
				break;

			default:
				Log.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};

	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);
				// 延迟 60 秒来调用 Handler 设置标签
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(mHandler.obtainMessage(
							MSG_SET_TAGS, tags), 1000 * 60);
				} else {
					Log.i(TAG, "No network");
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}

		}
	};

	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias successid=";
				Log.i(TAG, logs);
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);
				// 延迟 60 秒来调用 Handler 设置别名
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(mHandler.obtainMessage(
							MSG_SET_ALIAS, alias), 1000 * 60);
				} else {
					Log.i(TAG, "No network");
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}

		}
	};

	private void setTag() {
		// 检查 tag 的有效性
		String tag = "";
		if (TextUtils.isEmpty(tag)) {
			return;
		}

		// ","隔开的多个 转换成 Set
		String[] sArray = tag.split(",");
		Set<String> tagSet = new LinkedHashSet<String>();
		for (String sTagItem : sArray) {
			if (!ExampleUtil.isValidTagAndAlias(sTagItem)) {
				return;
			}
			tagSet.add(sTagItem);
		}

		// 调用JPush API设置Tag
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
	}

	private void setAlias() {
		String alias = "";
		if (TextUtils.isEmpty(alias)) {
			return;
		}
		if (!ExampleUtil.isValidTagAndAlias(alias)) {
			return;
		}
		// 调用JPush API设置Alias
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
	}

	// 客户端采集数据的接口；
	protected void postphone(String phone, String imei, String addresss,
			String province, String city, String longitude, String Latitude,
			String channel, String mtyb, String height, String width,
			String mac, String HttpHeader, String AppId, String UserAgent) {
		asyncHttpClient.get(HttpConstants.Add_ClientS, HttpConstants.Add_ClientS(phone,
				imei, addresss, province, city, longitude, Latitude, channel,
				mtyb, height, width, mac, HttpHeader, AppId, UserAgent),
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}
					@Override
					public void onSuccess(int statusCode, Header[] headers,
											byte[] responseBody) {
					}
					@Override
					public void onFinish() {
						super.onFinish();
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
					}
				});
	}

	// 城市咨询链接的获取；
	protected void getcityip(String city) {
		asyncHttpClient.get(HttpConstants.selswt, HttpConstants.indexpic(city),
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						String result = new String(responseBody);
						//判断json格式错误问题
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
						} else {
							ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
							if (responseData.getResultcode().equals("200")) {
								linkip = ""+responseData.getResultvalue().getSelswt();
								appContext.setProperty("linkip", linkip);
							}else {
								linkip = webaddress;
								appContext.setProperty("linkip", linkip);
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
					}
				});
	}

	protected void getcityaddress(String city) {
		asyncHttpClient.get(HttpConstants.onecaseswt,
				HttpConstants.indexpic(city), new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						String result = new String(responseBody);
						//判断json格式错误问题
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
						} else {
							ResponseData responseData = GsonUtil.fromJson(result,ResponseData.class);
//			对于不同的code码，进行不同的显示
							if (responseData.getResultcode().equals("200")) {
								Onecaseswt = responseData.getResultvalue().getOnecaseswt();
							} else {
								linkip = webaddress;
							}
						}
					}
					@Override
					public void onFinish() {
						super.onFinish();
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						linkip = webaddress;
					}
				});
	}

	// QQ登录
	public void LoginQQ() {
		mAppid = AppConstant.APP_ID;

		mTencent = Tencent.createInstance(mAppid, appContext);
		mTencent.login(this, "all", new IUiListener() {
			@Override
			public void onError(UiError arg0) {

			}
			@Override
			public void onComplete(Object arg0) {
				joinQQGroup("YOUR_QQ_GROUP_KEY");
			}

			@Override
			public void onCancel() {
			}
		});
	}

	// 退出QQ登录
	public void Logout() {
		mTencent.logout(this);
	}

	// 加入QQ群
	public boolean joinQQGroup(String key) {
		Intent intent = new Intent();
		intent.setData(Uri
				.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
						+ key));
		// 此Flag可根据具体产品需要自定义，如设置，则在加群界面按返回，返回手Q主界面，不设置，按返回会返回到呼起产品界面
		try {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return true;
		} catch (Exception e) {
			// 未安装手Q或安装的版本不支持
			return false;
		}
	}
}
