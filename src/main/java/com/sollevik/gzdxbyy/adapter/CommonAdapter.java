/*
 * Base list adapter. It keeps an in-memory list that addData appends to and clearAdapter empties,
 * notifying the view each time. getView fills the shared list_item layout from the three strings a
 * subclass's row returns. Row ids are simply positions.
 */
package com.sollevik.gzdxbyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.gzdxbyy.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 列表适配器基类：每行一张图、标题和说明
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> items = new ArrayList<T>();

	public CommonAdapter(Context context) {
		this.context = context;
	}

	/**
	 * data must not be null, since addAll would throw; repeated calls keep growing the list.
	 */
	public void addData(List<T> data) {
		items.addAll(data);
		notifyDataSetChanged();
	}

	public void clearAdapter() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row view when one is given, and inflates only when there is none.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
		}
		// row must give at least three entries; index 2 is handed to Glide as the image source.
		String[] row = row(getItem(position));
		((TextView) convertView.findViewById(R.id.item_title)).setText(row[0]);
		((TextView) convertView.findViewById(R.id.item_desc)).setText(row[1]);
		Glide.with(context).load(row[2]).into((ImageView) convertView.findViewById(R.id.item_img));
		return convertView;
	}

	// 一行的标题、说明和图片地址
	protected abstract String[] row(T item);
}
