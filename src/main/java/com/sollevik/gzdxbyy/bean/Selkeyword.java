/*
 * One search keyword title, read by Gson from selkeyword.
 */
package com.sollevik.gzdxbyy.bean;

// 搜索关键字
public class Selkeyword {
	private String title;

	public String getTitle() { return title; }
}
