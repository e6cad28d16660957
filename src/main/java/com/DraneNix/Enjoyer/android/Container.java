/*
 * Hosts one embedded page at a time inside mainLinearLayout, with home and search buttons around
 * it. The pages navigate by calling show, which clears the previous view and local activity before
 * starting the new one under the single id "locallist". Key presses are offered to the embedded
 * page first.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class Container extends ActivityGroup {
	LinearLayout container;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.container);
		container = (LinearLayout) findViewById(R.id.mainLinearLayout);
		((Button) findViewById(R.id.homeButton)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(new Intent(Container.this, DraneNix.class));
			}
		});
		((Button) findViewById(R.id.searchButton)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(new Intent(Container.this, SearchOptions.class));
			}
		});
		// The home page is started during onCreate, so a page is already showing when the host
		// first appears.
		show(new Intent(Container.this, DraneNix.class));
	}

	//在mainLinearLayout里显示一个页面
	void show(Intent intent) {
		// Views and local activities are both cleared first, so the container holds only the page
		// about to be started.
		container.removeAllViews();
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getLocalActivityManager().removeAllActivities();
		Window w = getLocalActivityManager().startActivity("locallist", intent);
		container.addView(w.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	}

	//返回键交给当前页面（首页的退出确认）
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true when the embedded page consumes the key, such as the home page's exit
		// confirmation. Otherwise default handling applies. current is null when no page is
		// running.
		Activity current = getLocalActivityManager().getCurrentActivity();
		if (current != null && current.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
