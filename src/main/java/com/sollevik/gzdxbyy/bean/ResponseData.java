/*
 * Common reply envelope parsed by Gson. resultcode is compared with the string "200" for success,
 * resultmsg is shown for other codes, and resultvalue carries whichever payload the endpoint
 * returns.
 */
package com.sollevik.gzdxbyy.bean;

import java.util.ArrayList;

// 服务器统一返回格式
public class ResponseData {
	private String resultcode;
	private String resultmsg;
	private Resultvalue resultvalue;

	public String getResultcode() { return resultcode; }
	public String getResultmsg() { return resultmsg; }
	public Resultvalue getResultvalue() { return resultvalue; }

	/**
	 * Only the fields present in a given reply are set and the rest stay null. For example, a
	 * categorya reply leaves categoryd null, which ProfessorDetailActivity and VedioActivity check
	 * for before use.
	 */
	public static class Resultvalue {
		private ArrayList<Category> category;
		private ArrayList<Categorya> categorya;
		private ArrayList<Categoryd> categoryd;
		private Contactus contactus;
		private ArrayList<Selkeyword> selkeyword;
		private Picture listpic1;
		private Picture indeximg;
		private String selswt;
		private ArrayList<Onecaseswt> onecaseswt;
		private User user;
		private Version version;

		public ArrayList<Category> getCategory() { return category; }
		public ArrayList<Categorya> getCategorya() { return categorya; }
		public ArrayList<Categoryd> getCategoryd() { return categoryd; }
		public Contactus getContactus() { return contactus; }
		public ArrayList<Selkeyword> getSelkeyword() { return selkeyword; }
		public Picture getListpic1() { return listpic1; }
		public Picture getIndeximg() { return indeximg; }
		public String getSelswt() { return selswt; }
		public ArrayList<Onecaseswt> getOnecaseswt() { return onecaseswt; }
		public User getUser() { return user; }
		public Version getVersion() { return version; }
	}

	// 首页图片及链接
	public static class Picture {
		private String imgurl;
		private String link;

		public String getImgurl() { return imgurl; }
		public String getLink() { return link; }
	}

	// 最新版本
	public static class Version {
		/**
		 * UpdateManager compares this against the installed versionCode and opens url when the
		 * user chooses to download.
		 */
		public int versionCode;
		public String versionName;
		public String url;
	}
}
