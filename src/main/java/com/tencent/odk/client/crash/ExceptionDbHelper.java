/*
 * Keeps unsent exception reports in a per-process SQLite table, so reports made offline or after a
 * failed send are kept. Repeats of the same md5 bump a counter instead of adding rows.
 * pendingCount tracks the row count and trims the oldest rows above 5000. getOneStoredException
 * checks rows out by putting their ids in occurredIds, and markSendFailed releases them. Most
 * public methods do nothing until initDatabase has opened the database, passed the check and set
 * available.
 */
package com.tencent.odk.client.crash;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class ExceptionDbHelper extends SQLiteOpenHelper {

  /**
   * Volatile so the double-checked lock in getInstance publishes a fully set up helper.
   */
  public static volatile ExceptionDbHelper instance = null;
  /**
   * Set before the helper is built, because deleteDatabase uses it to remove the file.
   */
  public static String dbName;
  private static final String TABLE_NAME = "exception";
  private static final String ID_KEY = "_id";
  private static final String CONTENT_KEY = "content";
  private static final String MD5_KEY = "md5";
  private static final String TIME_KEY = "last_occur_time";
  /**
   * The "times" column holds how often one md5 has recurred. updateTimes adds 1 on each repeat.
   */
  private static final String LEVEL_KEY = "times";
  private static final String SDK_VERSION_KEY = "sdk_version";
  private static final String STATUS_KEY = "status";
  /**
   * Written on every new row and on the test row.
   */
  private static final int STATUS_UNSENT = 0x2;
  private static final String TABLE_CREATE =
      "create table if not exists "
          + TABLE_NAME
          + "("
          + ID_KEY
          + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
          + CONTENT_KEY
          + " TEXT,"
          + MD5_KEY
          + " TEXT, "
          + TIME_KEY
          + " LONG, "
          + "occur_times"
          + " INTEGER, "
          + SDK_VERSION_KEY
          + " TEXT, "
          + STATUS_KEY
          + " INTEGER, "
          + LEVEL_KEY
          + " INTEGER)";
  private static final String MD5_INDEX_NAME = "md5_idx";
  private static final String TIME_INDEX_NAME = "occur_time_idx";
  private static final String MD5_INDEX_CREATE =
      "CREATE INDEX if not exists " + TIME_INDEX_NAME + " ON " + TABLE_NAME + "(" + TIME_KEY + ")";
  /**
   * Once pendingCount goes above this, deleteOldExceptions runs.
   */
  private static final int STORE_SIZE_THRESHOLD = 5000;
  /**
   * "limit 500 , 1" skips the 500 oldest times and yields the 501st oldest. With 500 rows or fewer
   * it yields NULL, and the delete matches nothing.
   */
  private static final String ASC_LIMIT_1 =
      "(select last_occur_time from exception order by last_occur_time asc limit 500 , 1)";
  private static final int DB_VERSION = 1;
  private static final String AVAIlABLE_CHECK_TEMP_MD5 = "test";
  private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
  private static final String DROP_INDEX = "DROP INDEX IF EXISTS " + TIME_INDEX_NAME;
  private static final String DROP_INDEX_MD5 = "DROP INDEX IF EXISTS " + MD5_INDEX_NAME;
  public SQLiteDatabase database;
  /**
   * Set to true only once the database is open and has passed checkDbStatus. Until then, save,
   * fetch and delete calls return at once.
   */
  public volatile Boolean available = false;
  /**
   * A mirror of the row count. countExceptions sets it, inserts add 1 and deletes subtract the
   * rows they removed.
   */
  public AtomicLong pendingCount = new AtomicLong(0L);
  /**
   * Ids handed out by getOneStoredException and not yet released. existsLocally and later fetches
   * skip them.
   */
  public Set occurredIds = new HashSet(100);

  public static ExceptionDbHelper getInstance(Context context) {
    if (instance == null) {
      synchronized (ExceptionDbHelper.class) {
        if (instance == null) {
          dbName = buildDbName(context);
          ExceptionDbHelper helper = new ExceptionDbHelper(context, buildDbName(context));
          helper.initDatabase(context);
          instance = helper;
        }
      }
    }
    return instance;
  }

  /**
   * Order: check the database, rebuild it if needed, purge rows from other SDK versions, recount,
   * then trim. The trim relies on the fresh count.
   */
  private void initDatabase(Context context) {
    if (!checkDbStatus(false)) {
      // if db is unavailable. delete it and create a new one
      deleteDatabase(context);
      // The retry after deleting the file only opens the database and skips the write test.
      if (!checkDbStatus(true)) {
        return;
      }
    }
    if (database == null) {
      return;
    }
    available = true;
    deleteOtherSdkExceptions("5.1.9.012");
    countExceptions();
    if (pendingCount.get() > STORE_SIZE_THRESHOLD) {
      deleteOldExceptions();
    }
  }

  public ExceptionDbHelper(Context context, String name) {
    super(context, name, null, DB_VERSION);
  }

  public static String buildDbName(Context context) {
    StringBuilder builder = new StringBuilder(50);
    builder
        .append("odk_")
        .append(DeviceInfo.getCurProcessName(context))
        .append("_exception")
        .append(".db");
    return builder.toString();
  }

  /**
   * The new count is the level that existsLocally read plus one. last_occur_time becomes now, so a
   * recurring error counts as recent when old rows are trimmed.
   */
  private void updateTimes(StoredExceptionInfo info) {
    ContentValues values = new ContentValues();
    values.put(LEVEL_KEY, info.getLevel() + 1);
    values.put(TIME_KEY, System.currentTimeMillis());
    int affectedRow =
        database.update(TABLE_NAME, values, ID_KEY + "=" + info.getRecordId(), null);
    OdkLogger.debug(
        "update "
            + TABLE_NAME
            + " sending where "
            + ID_KEY
            + " = "
            + info.getRecordId()
            + " "
            + MD5_KEY
            + " : "
            + info.getName()
            + " "
            + LEVEL_KEY
            + " "
            + values.getAsInteger(LEVEL_KEY)
            + " "
            + (affectedRow == 0 ? " failed " : " successful"));
  }

  /**
   * Looks rows up by md5 and takes the first one not checked out. It copies that row's id and
   * count into info so updateTimes can target it. On any error it returns false, and the caller
   * then inserts a new row.
   */
  private boolean existsLocally(StoredExceptionInfo info) {
    Cursor cursor = null;
    try {
      cursor =
          database.query(
              TABLE_NAME,
              new String[] {
                ID_KEY, LEVEL_KEY
              },
              MD5_KEY + "=? ",
              new String[] {
                info.getName()
              },
              null,
              null,
              null);
      if (CommonUtils.hasFirstRow(cursor)) {
        do {
          // skip records that are currently taken out for sending
          long id = cursor.getLong(cursor.getColumnIndex(ID_KEY));
          if (!occurredIds.contains(id)) {
            info.setRecordId(id);
            info.setLevel(cursor.getInt(cursor.getColumnIndex(LEVEL_KEY)));
            return true;
          }
        } while (cursor.moveToNext());
      }
      return false;
    } catch (Throwable t) {
      OdkLogger.error("localHasThisException", t);
      return false;
    } finally {
      CommonUtils.closeCursor(cursor);
    }
  }

  private ContentValues buildContentValues(StoredExceptionInfo info) {
    ContentValues values = new ContentValues();
    values.put(CONTENT_KEY, info.getContent());
    values.put(MD5_KEY, info.getName());
    values.put(TIME_KEY, info.getTime());
    values.put(LEVEL_KEY, info.getLevel());
    values.put(SDK_VERSION_KEY, "5.1.9.012");
    values.put(STATUS_KEY, STATUS_UNSENT);
    return values;
  }

  /**
   * The table and its time index are created with "if not exists", so running this again is
   * harmless.
   */
  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(TABLE_CREATE);
    database.execSQL(DROP_INDEX_MD5);
    database.execSQL(MD5_INDEX_CREATE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}

  /**
   * A downgrade drops the table and both index names, then rebuilds them empty.
   */
  @Override
  public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    database.execSQL(DROP_TABLE);
    database.execSQL(DROP_INDEX);
    database.execSQL(DROP_INDEX_MD5);
    onCreate(database);
  }

  /**
   * Returns one unsent row and marks it checked out. It returns null if the database is
   * unavailable, no free row is in the fetched window, or the query fails.
   */
  public StoredExceptionInfo getOneStoredException() {
    if (!available) {
      return null;
    }
    Cursor cursor = null;
    try {
      // The window grows with the number of checked-out ids. For example, with 3 ids out it reads
      // 6 rows, so at least 3 free rows are in view if the table has that many. The query has no
      // ORDER BY.
      String querySize =
          (occurredIds.size() == 0) ? "1" : String.valueOf(occurredIds.size() * 2);
      cursor =
          database.query(TABLE_NAME, null, null, null, null, null, null, querySize);
      if (CommonUtils.hasFirstRow(cursor)) {
        do {
          long id = cursor.getLong(cursor.getColumnIndex(ID_KEY));
          if (!occurredIds.contains(id)) {
            StoredExceptionInfo info = new StoredExceptionInfo();
            info.setRecordId(id);
            info.setContent(cursor.getString(cursor.getColumnIndex(CONTENT_KEY)));
            info.setTime(cursor.getLong(cursor.getColumnIndex(TIME_KEY)));
            String md5 = cursor.getString(cursor.getColumnIndex(MD5_KEY));
            info.setName(md5);
            info.setLevel(cursor.getInt(cursor.getColumnIndex(LEVEL_KEY)));
            // Recording the id before returning means the next call hands out a different row
            // until markSendFailed releases this one.
            occurredIds.add(id);
            OdkLogger.debug("get one exception id :" + id + " md5: " + md5);
            return info;
          }
        } while (cursor.moveToNext());
      }
      return null;
    } catch (Throwable t) {
      OdkLogger.error("getOneStoredException", t);
      return null;
    } finally {
      CommonUtils.closeCursor(cursor);
    }
  }

  /**
   * The open handle is closed first, so the file can be deleted.
   */
  private void deleteDatabase(Context context) {
    if (database != null && database.isOpen()) {
      database.close();
      database = null;
    }
    context.deleteDatabase(dbName);
  }

  /**
   * A repeat md5 only gets its count and time updated. A new md5 is inserted, and the counter
   * grows only if the insert returns a real row id.
   */
  public void saveException(StoredExceptionInfo info) {
    if (!available) {
      return;
    }
    if (existsLocally(info)) {
      updateTimes(info);
      return;
    }
    ContentValues values = buildContentValues(info);
    long id = database.insert(TABLE_NAME, null, values);
    if (id != -1L) {
      pendingCount.getAndIncrement();
      OdkLogger.debug("save exception " + info + " successful");
    } else {
      OdkLogger.debug("save exception " + info + " failed");
    }
    if (pendingCount.get() > STORE_SIZE_THRESHOLD) {
      deleteOldExceptions();
    }
  }

  /**
   * Example: an insert brings pendingCount to 5001. Rows up to the 501st-oldest time are removed,
   * 501 or more if times tie, leaving about 4500.
   */
  public void deleteOldExceptions() {
    // drop the oldest records up to the 501st by occur time
    int count = database.delete(TABLE_NAME, TIME_KEY + " <= " + ASC_LIMIT_1, null);
    OdkLogger.debug("delete too old exception " + count);
    pendingCount.getAndAdd(-count);
  }

  /**
   * Deletes by record id and subtracts the rows actually removed. A miss subtracts 0.
   */
  public void deleteException(StoredExceptionInfo info) {
    if (!available) {
      return;
    }
    long id = info.getRecordId();
    int number = database.delete(TABLE_NAME, ID_KEY + "=" + id, null);
    pendingCount.getAndAdd(-number);
    OdkLogger.debug(
        "delete exception " + info.getRecordId() + (number == 0 ? " failed" : " successful"));
  }

  /**
   * Resets pendingCount to the real row count, undoing any drift from the running adjustments.
   */
  public long countExceptions() {
    long count = DatabaseUtils.queryNumEntries(database, TABLE_NAME);
    pendingCount.set(count);
    OdkLogger.debug("there has " + count + " exception");
    return count;
  }

  /**
   * Run at startup with this build's version string, so rows written by any other SDK version are
   * discarded.
   */
  public void deleteOtherSdkExceptions(String sdkVersion) {
    int count =
        database.delete(TABLE_NAME, SDK_VERSION_KEY + " !=? ", new String[] {
            sdkVersion
        });
    pendingCount.getAndAdd(-count);
    OdkLogger.debug("delete last sdk exception " + count);
  }

  /**
   * Only frees the id for a later getOneStoredException. The row itself stays in the table.
   */
  public void markSendFailed(StoredExceptionInfo info) {
    long id = info.getRecordId();
    OdkLogger.debug("exception id :" + info.getRecordId() + " send failed ");
    occurredIds.remove(id);
  }

  /**
   * With deep true, a successful open is enough. Otherwise a test row is inserted and deleted
   * inside a transaction to prove the database can be written.
   */
  private boolean checkDbStatus(boolean deep) {
    try {
      database = getWritableDatabase();
    } catch (Throwable t) {
      OdkLogger.error("checkDbStatus", t);
      return false;
    }
    if (deep) {
      return true;
    }
    try {
      ContentValues values = new ContentValues();
      values.put(CONTENT_KEY, "test");
      values.put(MD5_KEY, AVAIlABLE_CHECK_TEMP_MD5);
      values.put(TIME_KEY, System.currentTimeMillis());
      values.put(LEVEL_KEY, 1);
      values.put(SDK_VERSION_KEY, "5.1.9.012");
      values.put(STATUS_KEY, STATUS_UNSENT);
      database.beginTransaction();
      long id = database.insertOrThrow(TABLE_NAME, null, values);
      int affectedLine =
          database.delete(TABLE_NAME, MD5_KEY + " = ?", new String[] {
              AVAIlABLE_CHECK_TEMP_MD5
          });
      database.setTransactionSuccessful();
      // Both the insert and the delete must have hit a row, or the database counts as unusable.
      if (id <= 0L || affectedLine <= 0) {
        return false;
      }
      OdkLogger.info("db check ok");
    } catch (SQLiteFullException e) {
      OdkLogger.warn("db is full");
    } catch (Throwable t) {
      OdkLogger.error("checkDbStatus", t);
      return false;
    } finally {
      // endTransaction runs on every path, including the early false return, and its own failure
      // is only logged.
      try {
        database.endTransaction();
      } catch (Exception e) {
        OdkLogger.warn("checkDbStatus endTransaction", e);
      }
    }
    return true;
  }
}
