package com.DraneNix.Enjoyer.android.service;

import cn.bmob.v3.BmobObject;

/**
 * A reply to a thread (s_id: objectId of the forums_title replied to)
 */
public class forums_reply extends BmobObject {
	private String s_id;
	private String s_content;
	private String s_username;

	public void set_id(String s_id) {
		this.s_id = s_id;
	}

	public String get_content() {
		return s_content;
	}

	public void set_content(String s_content) {
		this.s_content = s_content;
	}

	public String get_username() {
		return s_username;
	}

	public void set_username(String s_username) {
		this.s_username = s_username;
	}
}
