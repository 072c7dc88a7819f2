package com.sollevik.gzdxbyy.activity;

// 栏目 KEY 的文章列表
public class Organization extends ReasonActivity {
}
