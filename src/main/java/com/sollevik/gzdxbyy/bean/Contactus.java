/*
 * Phone number and about text, filled by Gson from the contactus object.
 */
package com.sollevik.gzdxbyy.bean;

// 咨询电话与医院介绍
public class Contactus {
	private String phone;
	private String about;

	public String getPhone() { return phone; }
	public String getAbout() { return about; }
}
