// Stand-in for the Tencent QQ sign-in SDK: without a QQ sign-in service every call fails through its callback.
package com.tencent.tauth;

import com.tencent.tauth.http.Callback;

public class TencentOpenAPI {
	public static void openid(String accessToken, Callback callback) {
		callback.onFail(-1, "not signed in");
	}

	public static void userInfo(String accessToken, String appid, String openid, Callback callback) {
		callback.onFail(-1, "not signed in");
	}
}
