/*
 * SQLiteOpenHelper that defines the version-1 schema: an events table indexed on status, a config
 * table keyed by type, and a user table keyed by uid. A downgrade drops these tables and the
 * index, recreates them inside one transaction, and then reports code 7001. An upgrade only logs
 * the two versions.
 */
package com.tencent.odk.player.client.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class EventDbHelper extends SQLiteOpenHelper {
    public String dbName = "";
    public Context appContext = null;

    public EventDbHelper(Context context, String dbName) {
        // The schema version is fixed at 1, so onUpgrade or onDowngrade runs only when the stored
        // file carries another version.
        super(context, dbName, null, 1);
        this.dbName = dbName;
        this.appContext = context.getApplicationContext();
    }

    /**
     * Each object is dropped with IF EXISTS, so a partly built schema does not make the drop fail.
     */
    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS events ");
        db.execSQL("DROP TABLE IF EXISTS config ");
        db.execSQL("DROP TABLE IF EXISTS user ");
        db.execSQL("DROP INDEX IF EXISTS status_idx ");
    }

    public synchronized void close() {
        super.close();
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists events(" +
                "event_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "content TEXT, " + "status INTEGER, " +
                "send_count INTEGER, " + "timestamp LONG" + ")");

        db.execSQL("CREATE INDEX if not exists status_idx ON events(status)");

        db.execSQL("create table if not exists config(" +
                "type INTEGER PRIMARY KEY NOT NULL, " +
                "content TEXT, " + "md5sum TEXT, " + "version INTEGER)");

        db.execSQL("create table if not exists user(" +
                "uid TEXT PRIMARY KEY, " +
                "user_type INTEGER, " +
                "app_ver TEXT, " +
                "ts LONG" + ")");
    }

    /**
     * If the drop or create throws, the error is logged and the transaction rolls back because
     * setTransactionSuccessful is skipped; the 7001 report below is sent either way.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.beginTransaction();
            dropTables(db);
            onCreate(db);
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            OdkPlayerLogger.exception("onDowngrade", e);
        } finally {
            db.endTransaction();
        }
        ExceptionReportManager.getInstance(appContext).reportException(null, 7001,
                "current version is " + oldVersion + " down to version :" + newVersion, 0L);
    }

    /**
     * Upgrades leave the tables untouched; only the version numbers are logged.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        OdkPlayerLogger.info("upgrade DB from oldVersion " + oldVersion + " to newVersion " + newVersion);
    }
}
