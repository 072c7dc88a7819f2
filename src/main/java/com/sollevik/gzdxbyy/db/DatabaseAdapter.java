/*
 * Keeps a SQLite table of keyword titles. The helper creates the table at version 1, deleteAll
 * empties it and insertInfo appends a list of titles. Both writers close the helper when done, so
 * every call opens its own database connection again. getInstance builds a new helper on each call
 * rather than sharing one.
 */
package com.sollevik.gzdxbyy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/*
 * 搜索关键字表
 */
public class DatabaseAdapter extends SQLiteOpenHelper {
	private DatabaseAdapter(Context context) {
		super(context, "gzdxbyy.db", null, 1);
	}

	public static DatabaseAdapter getInstance(Context context) {
		return new DatabaseAdapter(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE keyword (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void deleteAll() {
		getWritableDatabase().delete("keyword", null, null);
		close();
	}

	public void insertInfo(ArrayList<String> items) {
		SQLiteDatabase db = getWritableDatabase();
		for (String title : items) {
			ContentValues values = new ContentValues();
			values.put("title", title);
			db.insert("keyword", null, values);
		}
		close();
	}
}
