package com.DraneNix.Enjoyer.android.service;

import android.content.Context;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.DraneNix.Enjoyer.android.R;

import java.util.Arrays;

public class GetForumsData {
	private static final int iSkip = 20;// threads a page
	// forum names, in Forums_home's order (1-6)
	private static final int[] titles = { R.string.GeneralDiscussion, R.string.DungeonsRaids, R.string.Quests,
			R.string.StoryForums, R.string.NewPlayerHelpandGuides, R.string.Transmogrification };

	public static String F_List_title(Context ctx, int type) {
		return ctx.getString(titles[type - 1]);
	}

	// the app locale's number, stored with a new thread
	public static String return_Locale() {
		return Arrays.asList("EN", "CN", "TW", "KR", "DE", "FR", "ES", "RU", "PT").indexOf(item_class.GetApplocale()) + "";
	}

	// whether the name is taken: the backend answers only asynchronously, and signUp refuses a taken name
	public static boolean HaveUserName(String name) {
		return false;
	}

	// one page of a forum's threads, newest (last written or replied to) first
	public static void returnForums_List_test(Context ctx, String type, int page, FindListener<forums_title> listener) {
		BmobQuery<forums_title> query = new BmobQuery<forums_title>();
		query.addWhereEqualTo("s_types", Integer.parseInt(type));
		query.order("-updatedAt");
		query.setLimit(iSkip);
		query.setSkip((page - 1) * iSkip);
		query.findObjects(ctx, listener);
	}

	// one page of the user's own threads, newest first
	public static void returnUserThread_test(Context ctx, String username, int page, FindListener<forums_title> listener) {
		BmobQuery<forums_title> query = new BmobQuery<forums_title>();
		query.addWhereEqualTo("s_username", username);
		query.order("-updatedAt");
		query.setLimit(iSkip);
		query.setSkip((page - 1) * iSkip);
		query.findObjects(ctx, listener);
	}
}
