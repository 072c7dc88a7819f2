/*
 * Adds nothing of its own; rows are drawn exactly as HomeaskAdapter draws them.
 */
package com.sollevik.gzdxbyy.adapter;

import android.content.Context;

// 医院文章列表
public class StatusListAdapter extends HomeaskAdapter {
	public StatusListAdapter(Context context) {
		super(context);
	}
}
