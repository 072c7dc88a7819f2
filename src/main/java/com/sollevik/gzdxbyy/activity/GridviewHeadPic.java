/*
 * Lets the user pick one of four bundled head images. The choice is written into the stored login
 * info as the face value, and the screen closes with RESULT_OK. The grid rows are built from HEADS
 * in the same order, so a tapped position indexes HEADS directly.
 */
package com.sollevik.gzdxbyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.sollevik.gzdxbyy.R;
import com.sollevik.gzdxbyy.application.MyApplication;
import com.sollevik.gzdxbyy.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 选择头像，保存为用户头像
public class GridviewHeadPic extends BaseActivity {
	/**
	 * Grid order follows this array; adding an image here adds a cell.
	 */
	private static final int[] HEADS = { R.drawable.head1, R.drawable.head2, R.drawable.head3, R.drawable.head4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);
		setTitleText("选择头像");
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (int head : HEADS) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", head);
			data.add(map);
		}
		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(new SimpleAdapter(this, data, R.layout.list_item, new String[] { "img" }, new int[] { R.id.item_img }));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				User user = MyApplication.getInstance().getLoginInfo();
				user.setFace("drawable://" + HEADS[position]);
				MyApplication.getInstance().saveLoginInfo(user);
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
