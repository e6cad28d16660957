/*
 * A forum thread record for Bmob: title, content and author can be read and written, while locale,
 * forum type and reply count can only be set.
 */
package com.DraneNix.Enjoyer.android.service;

import cn.bmob.v3.BmobObject;

/**
 * A forum thread (stored record; unset fields stay null so an update changes only the fields set)
 */
public class forums_title extends BmobObject {
	private String s_title;
	private String s_content;
	private String s_username;
	private Integer s_locale;
	private Integer s_types;
	private Integer s_replycount;

	public String get_title() {
		return s_title;
	}

	public void set_title(String s_title) {
		this.s_title = s_title;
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

	/**
	 * The int parameter is boxed on assignment, so setting 0 stores 0, which differs from the null
	 * of a field never set.
	 */
	public void set_locale(int s_locale) {
		this.s_locale = s_locale;
	}

	public void set_types(int s_types) {
		this.s_types = s_types;
	}

	public void set_replycount(int s_replycount) {
		this.s_replycount = s_replycount;
	}
}
