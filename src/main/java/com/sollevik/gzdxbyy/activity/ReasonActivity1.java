package com.sollevik.gzdxbyy.activity;

// 栏目 KEY 的文章列表
public class ReasonActivity1 extends ReasonActivity {
}
