/*
 * Home screen category button, filled by Gson from the category list of a reply; with no setters,
 * absent JSON fields stay null.
 */
package com.sollevik.gzdxbyy.bean;

// 首页分类按钮
public class Category {
	private String name;
	private String img;
	private String sort;
	private String link;

	public String getName() { return name; }
	public String getImg() { return img; }
	public String getSort() { return sort; }
	public String getLink() { return link; }
}
