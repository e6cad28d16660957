/*
 * Application subclass holding the current user's name, object id and email in memory, each
 * starting empty and changed only through its setter.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Application;

public class MyApp extends Application{
	private String Username = "";
	private String Userobjectid = "";
	private String Email = "";
	@Override
	public void onCreate() {
		super.onCreate();
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String _Email) {
		Email = _Email;
	}

	public String getUsername() {
		return Username;
	}

	public void setUsername(String _Username) {
		Username = _Username;
	}
	
	public String getUserobjectid() {
		return Userobjectid;
	}

	/**
	 * 设置当前用户Objectid
	 * 
	 * @param _Userobjectid
	 *            用户Objectid
	 */
	public void setUserobjectid(String _Userobjectid) {
		Userobjectid = _Userobjectid;
	}
}
