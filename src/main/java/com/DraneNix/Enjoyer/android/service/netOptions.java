/*
 * Reports whether the device has an active, connected network; when there is none, it first shows
 * a short toast and then returns false.
 */
package com.DraneNix.Enjoyer.android.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.DraneNix.Enjoyer.android.R;

public class netOptions {
	public static boolean NetWorkStatus(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return true;
		}
		Toast.makeText(ctx, ctx.getString(R.string.NetWorkNotConnected), Toast.LENGTH_SHORT).show();
		return false;
	}
}
