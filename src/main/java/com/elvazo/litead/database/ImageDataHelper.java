/*
 * Keeps a tag-to-url table in a private SQLite database that is created on first construction if
 * absent. insertImageCacheData adds rows and the queries match on exact tag. A tag may appear more
 * than once, so queryData returns the url of the first row the cursor yields while queryDataCount
 * reports how many rows share that tag.
 */
package com.elvazo.litead.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ImageDataHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "liteAd_image_cache.db";
    private final SQLiteDatabase database;

    public ImageDataHelper(Context context) {
        database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets every construction run this statement without failing on an existing
        // table.
        database.execSQL("CREATE TABLE IF NOT EXISTS imageCache (_id INTEGER PRIMARY KEY AUTOINCREMENT, tag VARCHAR, url VARCHAR)");
    }

    public boolean insertImageCacheData(String tag, String url) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("tag", tag);
        contentValues.put("url", url);
        // SQLiteDatabase.insert returns -1 on failure, so true means a row was written.
        return database.insert("imageCache", null, contentValues) != -1;
    }

    public String queryData(String tag) {
        String savePath = null;
        // String.valueOf turns a null tag into the text "null", so a null lookup does not match
        // rows whose tag column is SQL NULL.
        Cursor cursor = database.query("imageCache", null, "tag == ?", new String[]{String.valueOf(tag)}, null, null, null);
        try {
            // Stays null when no row matches.
            if (cursor.moveToFirst()) {
                savePath = cursor.getString(cursor.getColumnIndex("url"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return savePath;
    }

    public int queryDataCount(String tag) {
        int count = 0;
        Cursor cursor = database.query("imageCache", null, "tag == ?", new String[]{String.valueOf(tag)}, null, null, null);
        try {
            // Counts every matching row, so duplicate inserts of one tag add up.
            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return count;
    }
}
