/*
 * Opens or creates a second private SQLite database holding a name/age table and appends one row
 * per insertData call. The result of insert is discarded, so callers get no signal of whether a
 * row was written.
 */
package com.elvazo.litead.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class OtherDataHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "liteAd_other.db";
    private final SQLiteDatabase database;

    public OtherDataHelper(Context context) {
        database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        // Uses the same create-if-absent statement, so repeated construction leaves existing rows
        // in place.
        database.execSQL("CREATE TABLE IF NOT EXISTS otherTab (_id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR, age INTEGER)");
    }

    public void insertData(String name, int age) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("age", age);
        database.insert("otherTab", null, contentValues);
    }
}
