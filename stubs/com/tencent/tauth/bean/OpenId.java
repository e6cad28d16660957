// Stand-in for the Tencent QQ sign-in SDK: the QQ user's id answered by TencentOpenAPI.openid.
package com.tencent.tauth.bean;

public class OpenId {
	private String openId;

	public String getOpenId() {
		return openId;
	}
}
