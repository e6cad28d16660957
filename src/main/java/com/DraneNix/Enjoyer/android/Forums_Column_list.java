/*
 * Shows one forum section's thread list inside a parent ActivityGroup, loading pages of
 * forums_title records through GetForumsData and turning each record into a row map for
 * SearchAdapter. The first page is fetched on a worker thread while a progress dialog shows. A
 * HandlerThread polls the volatile loadDone flag, and once it is set the main-thread handler
 * dismisses the dialog, whose dismiss listener moves the staged rows from items into all_data and
 * binds the adapter. Pull-to-refresh and load-more come from XListView callbacks that reuse the
 * same query with curPage. The Create button either opens a new-post dialog or, when nobody is
 * signed in, replaces the group's content with the login screen.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.listener.FindListener;

import com.DraneNix.Enjoyer.android.service.GetForumsData;
import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.XListView;
import com.DraneNix.Enjoyer.android.service.forums_title;
import com.DraneNix.Enjoyer.android.service.item_class;
import com.DraneNix.Enjoyer.android.service.netOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Forums_Column_list extends Activity implements
		XListView.IXListViewListener {

	MyApp AccountInfo;
	Button Backbtn;
	Button CreateNew;
	LinearLayout container;
	TextView mytxt;
	TextView status;
	ProgressDialog pd;
	/**
	 * Page size used to number rows: the first row of page p gets setid (p - 1) * iSkip. It is
	 * public and static, so a change affects every instance.
	 */
	public static int iSkip = 20;
	private XListView mListView;
	/**
	 * Staging buffer for the rows of the page being fetched; it is cleared before each refresh or
	 * load-more query and copied into all_data afterwards.
	 */
	private ArrayList<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
	private Handler mHandler;
	private SearchAdapter mAdapter;
	private String Username = "";
	private String nowTime = "";
	private String type_id = "";
	public final static int TASK_LOOP_COMPLETE = 0;
	/**
	 * One-based page index passed to the query; onLoadMore moves it forward and steps it back when
	 * a page comes back empty or fails.
	 */
	private int curPage = 1;
	/**
	 * Each adapter is built on this same list object, so load-more can append to it and call
	 * notifyDataSetChanged instead of building a new adapter.
	 */
	private ArrayList<Map<String, Object>> all_data = new ArrayList<Map<String, Object>>();
	private ProgressDialog progressDialog = null;
	/**
	 * Written by the query callbacks and read by the polling HandlerThread, hence volatile; only
	 * the first-page load in onCreate waits on it.
	 */
	private volatile boolean loadDone = false;// the first page's query has answered

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forums_list);

		AccountInfo = (MyApp) getApplication();
		Username = AccountInfo.getUsername();
		mytxt = (TextView) findViewById(R.id.TextView01);
		status = (TextView) findViewById(R.id.status);
		Backbtn = (Button) findViewById(R.id.Backbutton);
		CreateNew = (Button) findViewById(R.id.CreateNew);
		// Content area of the parent ActivityGroup's window, into which the back and sign-in
		// buttons swap their screens; this activity must run as a child of an ActivityGroup or the
		// cast fails.
		container = (LinearLayout) ((ActivityGroup) getParent()).getWindow()
				.findViewById(R.id.mainLinearLayout);

		// Pattern hh is the 12-hour clock with no AM/PM marker, so 15:07:09 is shown as 03:07:09
		// as the list's last-refresh time.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("hh:mm:ss");
		nowTime = sDateFormat.format(new java.util.Date());
		Intent data = this.getIntent();
		// The section id arrives as the s_id extra and must be a numeric string, since it is
		// parsed for the title and passed to each query; a missing extra makes parseInt throw.
		type_id = data.getStringExtra("s_id");
		mytxt.setText(GetForumsData.F_List_title(this,
				Integer.parseInt(type_id)));

		mListView = (XListView) findViewById(R.id.xListView);
		mListView.setPullLoadEnable(true);
		// Without network no first page is requested and no dialog is shown.
		if (netOptions.NetWorkStatus(this)) {
			pd = ProgressDialog.show(this, "", getString(R.string.Wait), true,
					true);
			new Thread() {
				public void run() {
					try {
						geneItems();
						Log.v("Info", "数据:" + items.size());
					} catch (Exception ex) {
						loadDone = true;
						messageListener.sendEmptyMessage(2);
					} finally {
						// Started in finally so the poll runs whether or not the query call threw;
						// the handler's looper lives on this separate thread, not the main one.
						HandlerThread myThread = new HandlerThread("nearby");
						myThread.start(); // 创建一个HandlerThread并启动它
						myHandler = new MyHandler(myThread.getLooper()); // 使用HandlerThread的looper对象创建Handler,
						myHandler.sendEmptyMessage(1);

					}
				}
			}.start();
			// Runs on the main thread once the poll's TASK_LOOP_COMPLETE dismisses pd, or when the
			// user cancels it, since it was shown cancelable; the adapter is bound only when at
			// least one row arrived.
			pd.setOnDismissListener(new DialogInterface.OnDismissListener() {// 读取完数据后
						// 更新listview
						@Override
						public void onDismiss(DialogInterface progressDialog) {
							all_data.addAll(items);
							items.clear();
							// 处理结果
							if (all_data.size() > 0) {
								mAdapter = new SearchAdapter(
										Forums_Column_list.this, all_data,
										R.layout.forums_list_row, new String[] {
												"title", "info", "img" },
										new int[] { R.id.stationTitle,
												R.id.stationInfo,
												R.id.stationImg });
								mListView.setAdapter(mAdapter);
							}
						}
					});
		}
		mListView.setXListViewListener(this);
		mHandler = new Handler();

		// An empty or blank username means nobody is signed in; the Create button then reads as
		// sign-in and its handler takes the login branch.
		if (!Username.trim().equals("")) {
			status.setVisibility(View.VISIBLE);
			status.setText(getString(R.string.WelcomeBack) + Username + " ");
		} else {
			CreateNew.setText(getString(R.string.SignIn));
		}
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if (netOptions.NetWorkStatus(Forums_Column_list.this) == true) {
					// The clicked row view's id is used as the index into all_data to find the
					// thread's objectId, which then opens in a Forums_MainContent dialog.
					String ObjectId = all_data.get(arg1.getId()).get(
							"objectId").toString();
					Log.v("KeyId", ObjectId);
					new Forums_MainContent(Forums_Column_list.this, ObjectId,
							type_id, Username).show();
				}
			}

		});

		CreateNew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (!Username.trim().equals("")) {
					Forums_CreateNew popupDialog = new Forums_CreateNew(
							Forums_Column_list.this, "NEW", "", type_id,
							Username, new Forums_CreateNew.PriorityListener() {
								// Called by the new-post dialog after a post is added; reloads
								// page one so the new post appears.
								@Override
								public void refreshPriorityUI() {
									// 添加完数据后更新一次数据
									progressDialog = ProgressDialog.show(
											Forums_Column_list.this, "",
											getString(R.string.Wait), true,
											true);
									// onRefresh issues the query and updates the list from its own
									// callback; this thread dismisses the dialog as soon as
									// onRefresh returns, and the dismiss listener below rebinds
									// the adapter to whatever all_data holds at that moment.
									new Thread() {
										public void run() {
											try {
												curPage = 1;
												SimpleDateFormat sDateFormat = new SimpleDateFormat(
														"hh:mm:ss");
												nowTime = sDateFormat
														.format(new java.util.Date());

												onRefresh();
											} catch (Exception ex) {

												messageListener.sendEmptyMessage(2);
											}

											progressDialog.dismiss();
										}
									}.start();
									progressDialog
											.setOnDismissListener(new DialogInterface.OnDismissListener() {// 读取完数据后更新listview
																											@Override
																											public void onDismiss(
																													DialogInterface progressDialog) {
																												if (all_data
																														.size() > 0) {
																													mAdapter = new SearchAdapter(
																															Forums_Column_list.this,
																															all_data,
																															R.layout.forums_list_row,
																															new String[] {
																																	"title",
																																	"info",
																																	"img" },
																															new int[] {
																																	R.id.stationTitle,
																																	R.id.stationInfo,
																																	R.id.stationImg });
																													mListView
																															.setAdapter(mAdapter);

																												}

																											}
																										});

								}
							});

					popupDialog.show();
				} else {
					// The container is emptied, every child activity of the group is removed, and
					// the login activity is started under the id locallist with its window filling
					// the container; clearing first means the group starts a new activity rather
					// than returning one already running under that id.
					container.removeAllViews();
					Intent intent;
					// Both locale branches start the same login activity; the username and section
					// id travel as extras.
					if (item_class.GetApplocale().equals("CN")) {
						intent = new Intent(Forums_Column_list.this,
								user_login_Tencent.class);
					} else {
						intent = new Intent(Forums_Column_list.this,
								user_login_Tencent.class);
					}
					intent.putExtra("Username", Username);
					intent.putExtra("type_id", type_id);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					((ActivityGroup) getParent()).getLocalActivityManager()
							.removeAllActivities();
					Window subActivity = ((ActivityGroup) getParent())
							.getLocalActivityManager().startActivity(
									"locallist", intent);
					container.addView(subActivity.getDecorView(),
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);

				}
			}

		});
		// Back returns to Forums_home the same way the sign-in branch swaps screens: clear the
		// container and the group, start the activity, add its window.
		Backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				container.removeAllViews();
				Intent intent = new Intent(Forums_Column_list.this,
						Forums_home.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup) getParent()).getLocalActivityManager()
						.removeAllActivities();
				Window subActivity = ((ActivityGroup) getParent())
						.getLocalActivityManager().startActivity("locallist",
								intent);
				container.addView(subActivity.getDecorView(),
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			}
		});

	}

	/**
	 * Created while the activity is constructed on the main thread, so its messages run there and
	 * may touch views: TASK_LOOP_COMPLETE dismisses the first-load dialog, 1 ends the list's
	 * refresh and load-more indicators, and 2 shows the load-error toast.
	 */
	private Handler messageListener = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TASK_LOOP_COMPLETE:
				pd.dismiss();
				break;
			case 1:
				// 处理服务器未返回数据
				items.clear();
				mListView.stopRefresh();
				mListView.stopLoadMore();
				mListView.setRefreshTime(nowTime);
				break;
			case 2:
				Toast.makeText(Forums_Column_list.this,
						getString(R.string.getForumsDataError),
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	private Handler myHandler;

	/**
	 * Runs on the nearby HandlerThread. Message 1 polls loadDone every 2 seconds and, once it is
	 * set, posts TASK_LOOP_COMPLETE to the main handler after a further second and quits its own
	 * looper, ending the thread; message 2 polls items the same way and asks the main handler to
	 * stop the list indicators once rows exist.
	 */
	private class MyHandler extends Handler {
		private int status;

		// 复写父类构造函数，该构造函数用于绑定一个Loop对象
		public MyHandler(Looper looper) {
			super(looper);

		}

		// 在HandlerThread中轮询数据是否已加载完成
		@Override
		public void handleMessage(Message msg) {
			synchronized (this) {
				switch (msg.what) {
				case 1:// whether the first page's query has answered
					if (loadDone) {
						messageListener.sendEmptyMessageDelayed(
								TASK_LOOP_COMPLETE, 1000);// 停留1秒等待数据执行完成
						getLooper().quit();
					} else {
						myHandler.sendEmptyMessageDelayed(1, 2000);// 等待2秒
					}
					break;
				case 2:
					if (!items.isEmpty()) {
						Log.v("Info", "关闭刷新");
						messageListener.sendEmptyMessageDelayed(1, 1000);
					} else {
						Log.v("Info", "继续刷新");
						myHandler.sendEmptyMessageDelayed(2, 2000);
					}
					break;
				default:
					break;
				}
			}

		}
	}

	/**
	 * Asks for page curPage of the section and fills items with one map per record, leaving
	 * all_data and the adapter to the dismiss listener in onCreate. Both success, with or without
	 * rows, and error set loadDone, so the poll ends once the query answers.
	 */
	private void geneItems() {
		GetForumsData.returnForums_List_test(Forums_Column_list.this, type_id,
				curPage, new FindListener<forums_title>() {
					@Override
					public void onSuccess(List<forums_title> object) {
						Log.v("Info", "数据:" + object.size());
						if (object.size() > 0) {
							Map<String, Object> map = new HashMap<String, Object>();
							String info = "";
							int u = object.size();
							for (int i = 0; i < u; i++) {
								// The info line is the author name followed by the update time in
								// brackets.
								info = object.get(i).get_username() + "  ["
										+ object.get(i).getUpdatedAt() + "]";
								map = new HashMap<String, Object>();
								map.put("objectId", object.get(i).getObjectId());
								// Row number across pages: with iSkip 20, the fifth record (i = 4)
								// of page 3 gets 2 * 20 + 4 = 44.
								map.put("setid", (curPage - 1) * iSkip + i);
								map.put("img", "");
								map.put("title", object.get(i).get_title());
								map.put("info", info);
								map.put("color", "4");
								items.add(map);
							}
						} else {
							Log.v("Info", "没有加载数据");
						}
						loadDone = true;
					}

					@Override
					public void onError(String msg) {
						Log.v("Info", "查询失败" + msg);
						loadDone = true;
					}
				});

	}

	/**
	 * Ends whichever pull indicator is running and stamps the header with nowTime; each callback
	 * path of onRefresh and onLoadMore ends here so the list does not stay in a loading state.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(nowTime);
	}

	/**
	 * Reloads page one: resets curPage and the refresh time, then replaces all_data and binds a
	 * new adapter only if rows come back; an empty or failed answer keeps the old rows on screen.
	 */
	@Override
	public void onRefresh() {
		curPage = 1;
		SimpleDateFormat sDateFormat = new SimpleDateFormat("hh:mm:ss");
		nowTime = sDateFormat.format(new java.util.Date());
		items.clear();
		GetForumsData.returnForums_List_test(Forums_Column_list.this, type_id,
				curPage, new FindListener<forums_title>() {
					@Override
					public void onSuccess(List<forums_title> object) {
						Log.v("Info", "数据:" + object.size());
						if (object.size() > 0) {
							Map<String, Object> map = new HashMap<String, Object>();
							String info = "";
							int u = object.size();
							for (int i = 0; i < u; i++) {
								info = object.get(i).get_username() + "  ["
										+ object.get(i).getUpdatedAt() + "]";
								map = new HashMap<String, Object>();
								map.put("objectId", object.get(i).getObjectId());
								map.put("setid", (curPage - 1) * iSkip + i);
								map.put("img", "");
								map.put("title", object.get(i).get_title());
								map.put("info", info);
								map.put("color", "4");
								items.add(map);
							}
							// Cleared here rather than before the query, so the old rows stay
							// visible until new ones arrive.
							all_data.clear();
							all_data.addAll(items);
							mAdapter = new SearchAdapter(
									Forums_Column_list.this, all_data,
									R.layout.forums_list_row, new String[] {
											"title", "info", "img" },
									new int[] { R.id.stationTitle,
											R.id.stationInfo, R.id.stationImg });
							mListView.setAdapter(mAdapter);
							onLoad();
						} else {
							Log.v("Info", "没有加载数据");
							onLoad();
						}
					}

					@Override
					public void onError(String msg) {
						Log.v("Info", "查询失败" + msg);
						onLoad();
					}
				});
	}

	/**
	 * Fetches the next page and appends it; mAdapter must already exist, since
	 * notifyDataSetChanged is called on it.
	 */
	@Override
	public void onLoadMore() {
		curPage++;
		items.clear();
		GetForumsData.returnForums_List_test(Forums_Column_list.this, type_id,
				curPage, new FindListener<forums_title>() {
					@Override
					public void onSuccess(List<forums_title> object) {
						if (object.size() > 0) {
							Map<String, Object> map = new HashMap<String, Object>();
							String info = "";
							int u = object.size();
							for (int i = 0; i < u; i++) {
								info = object.get(i).get_username() + "  ["
										+ object.get(i).getUpdatedAt() + "]";
								map = new HashMap<String, Object>();
								map.put("objectId", object.get(i).getObjectId());
								map.put("setid", (curPage - 1) * iSkip + i);
								map.put("img", "");
								map.put("title", object.get(i).get_title());
								map.put("info", info);
								map.put("color", "4");
								items.add(map);
							}
							all_data.addAll(items);
							mAdapter.notifyDataSetChanged();
							onLoad();
						} else {
							Log.v("Info", "没有加载数据");
							// An empty page means the end was reached; stepping curPage back makes
							// the next pull ask for the same page again. At page 3 the pull asks
							// for page 4, gets nothing, and curPage returns to 3.
							curPage--;
							onLoad();
						}
					}

					@Override
					public void onError(String msg) {
						Log.v("Info", "查询失败" + msg);
						// Same rollback on failure, so a retry requests the page that failed.
						curPage--;
						onLoad();
					}
				});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
