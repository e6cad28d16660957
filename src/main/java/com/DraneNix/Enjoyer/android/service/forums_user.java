package com.DraneNix.Enjoyer.android.service;

import cn.bmob.v3.BmobUser;

/**
 * A forum account (keyid: QQ OpenId of the account)
 */
public class forums_user extends BmobUser {
	private String keyid;
	private Integer s_logintype;

	public void setkeyid(String keyid) {
		this.keyid = keyid;
	}

	public void set_logintype(int s_logintype) {
		this.s_logintype = s_logintype;
	}
}
