/*
 * Holds a single public app ID constant used for login.
 */
package com.sollevik.gzdxbyy.qqlogin;

public class AppConstant {
	// QQ互联应用ID
	public static final String APP_ID = "1106000000";
}
