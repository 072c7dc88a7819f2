/*
 * Specialist variant of the article list. It swaps in ProfessorAdapter2, requests the categoryd
 * endpoint for type KEY (page 1, 20 rows), reads categoryd from the reply, and opens
 * ProfessorDetailActivity with the tapped row's id. The adapter and items must both use Categoryd,
 * since open casts each row to it.
 */
package com.sollevik.gzdxbyy.activity;

import android.content.Intent;

import com.sollevik.gzdxbyy.adapter.CommonAdapter;
import com.sollevik.gzdxbyy.adapter.ProfessorAdapter2;
import com.sollevik.gzdxbyy.app.constans.HttpConstants;
import com.sollevik.gzdxbyy.bean.Categoryd;
import com.sollevik.gzdxbyy.bean.ResponseData;

import java.util.List;

// 栏目 KEY 的专家列表，点击进入专家详情
public class ProfessorActivity extends ReasonActivity {
	@Override
	protected CommonAdapter createAdapter() {
		return new ProfessorAdapter2(this);
	}

	@Override
	protected void load() {
		request(HttpConstants.categoryd, HttpConstants.sortsel(key, "1", "20"));
	}

	@Override
	protected List<?> items(ResponseData.Resultvalue resultvalue) {
		return resultvalue.getCategoryd();
	}

	@Override
	protected void open(Object item) {
		startActivity(new Intent(this, ProfessorDetailActivity.class).putExtra("id", ((Categoryd) item).getId()));
	}
}
