// Stand-in for the QQ SDK's error (not served).
package com.tencent.tauth;

/**
 * Lacks the SDK's errorDetail field and its three-argument constructor.
 */
public class UiError {
	public int errorCode;
	public String errorMessage;
}
