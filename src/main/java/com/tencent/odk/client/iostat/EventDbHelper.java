/*
 * Creates and maintains the SQLite schema at version 1, with four tables: events (indexed on
 * status), config, user and io_stat. onCreate uses "if not exists", so running it again leaves
 * existing tables alone. A downgrade drops everything, rebuilds it empty and reports code 7001. An
 * upgrade only logs.
 */
package com.tencent.odk.client.iostat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

public class EventDbHelper extends SQLiteOpenHelper {

  public String dbName = "";
  public Context appContext = null;

  public EventDbHelper(Context context, String name) {
    super(context, name, null, 1);
    this.dbName = name;
    // The application context is stored, not the one passed in, and it is used later for the
    // downgrade report.
    this.appContext = context.getApplicationContext();
  }

  /**
   * Each statement uses IF EXISTS, so a partial or empty schema drops without error. SQLite
   * removes status_idx together with the events table, so the explicit index drop finds nothing
   * once events is gone.
   */
  private void dropTables(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS events ");
    db.execSQL("DROP TABLE IF EXISTS config ");
    db.execSQL("DROP TABLE IF EXISTS user ");
    db.execSQL("DROP INDEX IF EXISTS status_idx ");
    db.execSQL("DROP TABLE IF EXISTS io_stat ");
  }

  @Override
  public synchronized void close() {
    super.close();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(
        "create table if not exists events(event_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, content TEXT, status INTEGER, send_count INTEGER, timestamp LONG)");
    db.execSQL("CREATE INDEX if not exists status_idx ON events(status)");
    db.execSQL(
        "create table if not exists config(type INTEGER PRIMARY KEY NOT NULL, content TEXT, md5sum TEXT, version INTEGER)");
    db.execSQL(
        "create table if not exists user(uid TEXT PRIMARY KEY, user_type INTEGER, app_ver TEXT, ts LONG)");
    db.execSQL(
        "create table if not exists io_stat(event_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, content TEXT)");
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    try {
      // The drop and the recreate share one transaction. If any statement throws, endTransaction
      // runs without setTransactionSuccessful and rolls back, leaving the old tables in place, and
      // the error is only logged.
      db.beginTransaction();

      dropTables(db);

      onCreate(db);

      db.setTransactionSuccessful();
    } catch (Throwable ex) {
      OdkLogger.error("onDowngrade", ex);
    } finally {
      db.endTransaction();
    }

    // This sits outside the try, so it is reported whether or not the rebuild succeeded.
    ExceptionReportManager.getInstance(appContext).reportFrequentException(
        null,
        7001,
        "current version is " + oldVersion + " down to version :" + newVersion,
        0L
    );
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    OdkLogger.info("upgrade DB from oldVersion " +
        oldVersion +

        " to newVersion " + newVersion);
  }
}
