/*
 * Binds a list of maps to rows whose text comes from two keys and whose image is loaded from a URL
 * on a background thread. getView inflates a fresh row each time, sets its title and info text,
 * gives the row the map's "setid" as its view id and optionally colors the title. The download
 * posts the bitmap to handler, which runs it on the main thread, where views may be changed.
 */
package com.DraneNix.Enjoyer.android.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class SearchAdapter extends BaseAdapter {
	private Context context;
	private List<Map<String, Object>> list;
	private int layout;
	private String[] from;
	private int[] to;
	/**
	 * Bound to the main looper, so the Runnables that download threads post here run on the UI
	 * thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public SearchAdapter(Context context, List<Map<String, Object>> list, int layout, String[] from, int[] to) {
		this.context = context;
		this.list = list;
		this.layout = layout;
		this.from = from;
		this.to = to;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * from and to are read by index: slot 0 is the title, slot 1 the info text and slot 2 the
	 * image URL and its ImageView. Both arrays therefore need at least three entries.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		Map<String, Object> map = list.get(position);
		View view = LayoutInflater.from(context).inflate(layout, parent, false);
		TextView title = (TextView) view.findViewById(to[0]);
		title.setText((String) map.get(from[0]));
		((TextView) view.findViewById(to[1])).setText((String) map.get(from[1]));
		// Each map must hold a "setid" that parses as an int; a missing key or a non-numeric value
		// throws here. Click handlers read this id back through view.getId().
		view.setId(Integer.parseInt(map.get("setid").toString()));
		if (map.get("color") != null) {
			String sColor = item_class.item_Color(context, map.get("color").toString());
			// An empty string from item_Color leaves the title in the layout's default color.
			if (!sColor.equals("")) title.setTextColor(Color.parseColor(sColor));
		}
		final ImageView img = (ImageView) view.findViewById(to[2]);
		final String imgUrl = (String) map.get(from[2]);
		// An empty URL skips the download and leaves the image as laid out. The map must hold a
		// String under from[2], since a null URL throws at equals.
		if (!imgUrl.equals("")) {
			new Thread() {
				public void run() {
					try {
						HttpURLConnection conn = (HttpURLConnection) new URL(imgUrl).openConnection();
						InputStream is = conn.getInputStream();
						final Bitmap bm = BitmapFactory.decodeStream(is);
						is.close();
						// The bitmap is handed to the main thread. If decodeStream returns null
						// for unreadable data, setImageBitmap(null) leaves the image empty.
						handler.post(new Runnable() {
							public void run() {
								img.setImageBitmap(bm);
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}.start();
		}
		return view;
	}
}
