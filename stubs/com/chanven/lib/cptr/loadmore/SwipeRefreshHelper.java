// Stand-in for the pull-to-refresh library's helper (not served): refresh from the
// SwipeRefreshLayout's gesture, load more when the list inside shows its last item.
package com.chanven.lib.cptr.loadmore;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;

public class SwipeRefreshHelper {
	private final SwipeRefreshLayout layout;
	private OnSwipeRefreshListener refreshListener;
	private boolean loadMoreEnable = true;
	private boolean loading;

	public interface OnSwipeRefreshListener {
		void onfresh();
	}

	public SwipeRefreshHelper(SwipeRefreshLayout layout) {
		this.layout = layout;
		layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (refreshListener != null) {
					refreshListener.onfresh();
				}
			}
		});
	}

	public void setOnSwipeRefreshListener(OnSwipeRefreshListener listener) {
		refreshListener = listener;
	}

	public void autoRefresh() {
		layout.setRefreshing(true);
		if (refreshListener != null) {
			refreshListener.onfresh();
		}
	}

	public void refreshComplete() {
		layout.setRefreshing(false);
	}

	public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
		((AbsListView) layout.getChildAt(layout.getChildCount() - 1)).setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (loadMoreEnable && !loading && !layout.isRefreshing() && total > 0 && first + visible >= total) {
					loading = true;
					listener.loadMore();
				}
			}
		});
	}

	public void loadMoreComplete(boolean hasMore) {
		loading = false;
		loadMoreEnable = hasMore;
	}

	public void setLoadMoreEnable(boolean enable) {
		loadMoreEnable = enable;
	}
}
