// Stand-in for the Tencent QQ sign-in SDK: the answer to a TencentOpenAPI call.
package com.tencent.tauth.http;

public interface Callback {
	void onSuccess(Object obj);

	void onFail(int ret, String msg);
}
