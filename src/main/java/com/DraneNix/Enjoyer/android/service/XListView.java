/*
 * Extends ListView with a pull-down header and a tap-to-load footer, both plain TextViews that
 * report to one IXListViewListener. onTouchEvent grows the zero-height header by half of each
 * downward finger move while the list sits at its top. On release it either pins the header at
 * mReady and calls onRefresh, or collapses it; mRefreshing then freezes the header until
 * stopRefresh. A footer tap shows the wait text and calls onLoadMore, and stopLoadMore restores
 * the hint.
 */
package com.DraneNix.Enjoyer.android.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.R;

/**
 * A ListView with pull-to-refresh (a header pulled down from the top) and a "load more" footer.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	private IXListViewListener mListener;
	private final TextView mHeader;
	private final TextView mFooter;
	private final int mReady; // header height that starts a refresh on release
	private String mTime = "";
	private float mLastY;
	private boolean mRefreshing;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels, e.g. 120 px at density 2; the footer's vertical padding is a quarter of
		// it, 30 px there.
		mReady = (int) (60 * context.getResources().getDisplayMetrics().density);
		mHeader = new TextView(context);
		mHeader.setGravity(Gravity.CENTER);
		// Height 0 keeps the header invisible until a pull; setHeader later changes this same
		// LayoutParams object.
		mHeader.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addHeaderView(mHeader, null, false);
		mFooter = new TextView(context);
		mFooter.setGravity(Gravity.CENTER);
		mFooter.setPadding(0, mReady / 4, 0, mReady / 4);
		mFooter.setText(R.string.xlistview_footer_hint_normal);
		mFooter.setVisibility(GONE);
		mFooter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mFooter.setText(R.string.Wait);
				if (mListener != null) mListener.onLoadMore();
			}
		});
		addFooterView(mFooter, null, false);
	}

	public void setPullLoadEnable(boolean enable) {
		mFooter.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListener = l;
	}

	public void stopRefresh() {
		mRefreshing = false;
		setHeader(0);
	}

	public void stopLoadMore() {
		mFooter.setText(R.string.xlistview_footer_hint_normal);
	}

	public void setRefreshTime(String time) {
		mTime = getContext().getString(R.string.xlistview_header_last_time) + time;
	}

	private void setHeader(int height) {
		mHeader.getLayoutParams().height = height;
		mHeader.setText(getContext().getString(mRefreshing ? R.string.Wait : height > mReady
				? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal) + "\n" + mTime);
		mHeader.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int height = mHeader.getLayoutParams().height;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE: // at the top, pulling down opens the header
			float dy = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// dy > 0 starts a pull, and height > 0 lets an upward move shrink an open header. E.g.
			// a 100 px drag down adds 50 px, and the result is floored at 0.
			if (!mRefreshing && getFirstVisiblePosition() == 0 && (dy > 0 || height > 0))
				setHeader(Math.max(0, height + (int) (dy / 2)));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!mRefreshing && height > mReady) {
				mRefreshing = true;
				setHeader(mReady);
				if (mListener != null) mListener.onRefresh();
			} else if (!mRefreshing) {
				setHeader(0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
