/*
 * Serves the content provider's insert, query, update and delete calls. Each call gets its
 * database from the subclass's getOpenHelper for the Uri and uses the Uri's last path segment as
 * the table name. Insert, update and delete call notifyUriChanged after a write that affected at
 * least one row. notifyUriChanged alerts ContentResolver observers only when the Uri is a key in
 * registeredUris, and nothing in this class adds keys to that map.
 */
package com.tencent.videolite.android.component.refreshmanager.dao;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.HashMap;

/**
 * 数据库封装
 */
public abstract class BaseProvider extends ContentProvider {

    /**
     * 已注册的Uri map
     **/
    public HashMap<Uri, Integer> registeredUris = new HashMap<Uri, Integer>();

    /**
     * 通知已注册的Uri监听数据变化
     */
    public final void notifyUriChanged(Uri uri) {
        // A Uri that is not in the map returns here, so a write to it reaches no observer. Only
        // the map's keys are checked; its Integer values are never read here.
        if (!registeredUris.containsKey(uri)) {
            return;
        }

        // Both the context and its resolver are null-checked, so the notification is skipped
        // without error when either is unavailable.
        Context c = getContext();
        if (c != null) {
            ContentResolver cr = c.getContentResolver();
            if (cr != null) {
                cr.notifyChange(uri, null);
            }
        }
    }

    /**
     * ContentProvider's default implementation inserts each value through insert(), so every row
     * that is inserted sends its own notification.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        return super.bulkInsert(uri, values);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * 获取数据库定义
     */
    public abstract SQLiteOpenHelper getOpenHelper(Uri uri);

    /**
     * 获取表名
     */
    public final String getTableName(Uri uri) {
        // For example, a Uri whose path ends in /history selects table history. Any earlier path
        // segments play no part in choosing the table.
        return uri.getLastPathSegment();
    }

    @Override
    public boolean onCreate() {
        // Returns true without opening anything. Databases are opened on the first data call
        // through getOpenHelper.
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteOpenHelper openHelper = getOpenHelper(uri);
        SQLiteDatabase sqLiteDatabase = openHelper.getWritableDatabase();

        int deleteCount = sqLiteDatabase.delete(getTableName(uri), selection, selectionArgs);

        if (deleteCount > 0) {
            notifyUriChanged(uri);
        }
        return deleteCount;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        SQLiteOpenHelper openHelper = getOpenHelper(uri);
        SQLiteDatabase sqLiteDatabase = openHelper.getWritableDatabase();

        // SQLiteDatabase.insert returns -1 on failure. The caller gets back the same Uri, not one
        // pointing at the new row.
        long insert = sqLiteDatabase.insert(getTableName(uri), null, contentValues);

        if (insert > 0) {
            notifyUriChanged(uri);
            return uri;
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteOpenHelper openHelper = getOpenHelper(uri);
        // Reads also go through getWritableDatabase. No groupBy or having clause is passed.
        SQLiteDatabase sqLiteDatabase = openHelper.getWritableDatabase();

        Cursor cursor = sqLiteDatabase.query(getTableName(uri), projection, selection, selectionArgs, null, null, sortOrder);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        SQLiteOpenHelper openHelper = getOpenHelper(uri);
        SQLiteDatabase sqLiteDatabase = openHelper.getWritableDatabase();

        int updateCount = sqLiteDatabase.update(getTableName(uri), contentValues, selection, selectionArgs);

        if (updateCount > 0) {
            notifyUriChanged(uri);
        }
        return updateCount;
    }

}
