/*
 * Specialist rows: the title joins name and position with two spaces, and a missing position shows
 * as "null"; description and image follow.
 */
package com.sollevik.gzdxbyy.adapter;

import android.content.Context;

import com.sollevik.gzdxbyy.bean.Categoryd;

// 专家列表
public class ProfessorAdapter2 extends CommonAdapter<Categoryd> {
	public ProfessorAdapter2(Context context) {
		super(context);
	}

	@Override
	protected String[] row(Categoryd item) {
		return new String[] { item.getName() + "  " + item.getPosition(), item.getDescribe(), item.getImg() };
	}
}
