/*
 * Article row as Gson reads it from categorya. A non-empty videourl makes ReasonActivity and
 * VedioActivity treat it as a video; otherwise its title, describe and img feed the detail screen.
 */
package com.sollevik.gzdxbyy.bean;

// 文章
public class Categorya {
	private String id;
	private String name;
	private String title;
	private String describe;
	private String img;
	private String videourl;
	private String sort;
	private String sid;

	public String getId() { return id; }
	public String getName() { return name; }
	public String getTitle() { return title; }
	public String getDescribe() { return describe; }
	public String getImg() { return img; }
	public String getVideourl() { return videourl; }
	public String getSort() { return sort; }
	public String getSid() { return sid; }
}
