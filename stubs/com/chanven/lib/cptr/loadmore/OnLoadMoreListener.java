// Stand-in for the pull-to-refresh library's load-more listener (not served).
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
	void loadMore();
}
