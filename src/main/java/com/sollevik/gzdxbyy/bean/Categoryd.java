/*
 * Specialist row from categoryd: id opens the detail screen, and name with position forms the row
 * title.
 */
package com.sollevik.gzdxbyy.bean;

// 专家
public class Categoryd {
	private String id;
	private String name;
	private String position;
	private String describe;
	private String img;

	public String getId() { return id; }
	public String getName() { return name; }
	public String getPosition() { return position; }
	public String getDescribe() { return describe; }
	public String getImg() { return img; }
}
