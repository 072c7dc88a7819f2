/*
 * Holds one link, read by Gson from the onecaseswt list.
 */
package com.sollevik.gzdxbyy.bean;

// 城市在线咨询链接
public class Onecaseswt {
	private String link;

	public String getLink() { return link; }
}
