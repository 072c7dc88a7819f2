// Stand-in for the QQ SDK's auth type (not served); only used as a field's type.
package com.tencent.connect.auth;

/**
 * Empty here, unlike the QQ SDK's QQAuth, which has methods.
 */
public class QQAuth {
}
