/*
 * Account data: Gson fills it from a login reply, and MyApplication copies it to and from
 * preferences. saveLoginInfo leaves pwd out, so a User read back from storage has a null pwd.
 */
package com.sollevik.gzdxbyy.bean;

public class User {
	private String id;
	public String username;
	private String telphone;
	private String pwd;
	private String face;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getTelphone() { return telphone; }
	public void setTelphone(String telphone) { this.telphone = telphone; }
	public String getPwd() { return pwd; }
	public void setPwd(String pwd) { this.pwd = pwd; }
	public String getFace() { return face; }
	public void setFace(String face) { this.face = face; }
}
