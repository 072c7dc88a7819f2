/*
 * Article rows: the title, description and image of each Categorya, in the order
 * CommonAdapter.getView reads them.
 */
package com.sollevik.gzdxbyy.adapter;

import android.content.Context;

import com.sollevik.gzdxbyy.bean.Categorya;

// 文章列表
public class HomeaskAdapter extends CommonAdapter<Categorya> {
	public HomeaskAdapter(Context context) {
		super(context);
	}

	@Override
	protected String[] row(Categorya item) {
		return new String[] { item.getTitle(), item.getDescribe(), item.getImg() };
	}
}
