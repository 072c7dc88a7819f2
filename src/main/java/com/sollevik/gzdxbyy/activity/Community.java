/*
 * Fixed column name: the title and the request type use this instead of the KEY extra.
 */
package com.sollevik.gzdxbyy.activity;

// 癫痫社区栏目的文章列表
public class Community extends ReasonActivity {
	@Override
	protected String column() {
		return "癫痫社区";
	}
}
