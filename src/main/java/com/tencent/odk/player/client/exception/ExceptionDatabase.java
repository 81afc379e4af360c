/*
 * SQLite store for exception reports, kept as one instance per process. getInstance builds it
 * once, probes that it can write, and deletes and reopens the file when the probe fails; it then
 * drops rows from other SDK version strings and trims old rows past 5000. saveException merges a
 * repeat hash into an existing row and otherwise inserts a new one. getOneStoredException hands
 * out rows one at a time and records their ids in sentIds until markSendFailed releases them. The
 * in-memory count tracks the row count and triggers trimming.
 */
package com.tencent.odk.player.client.exception;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class ExceptionDatabase extends SQLiteOpenHelper {

	/**
	 * Volatile so that the double-checked locking in getInstance publishes the instance only after
	 * initDatabase has run on it.
	 */
	public static volatile ExceptionDatabase instance = null;

	/**
	 * Static so that deleteDatabase can remove the file by name; it is set in getInstance before
	 * the helper is constructed.
	 */
	public static String databaseName;
	public SQLiteDatabase writableDb; // open writable db
	/**
	 * Set true only once a writable handle exists; while it is false, saving, deleting and reading
	 * do nothing.
	 */
	public volatile Boolean initialized = false;
	/**
	 * Cached row count: countExceptions sets it, and inserts and deletes adjust it. It is compared
	 * with 5000 to decide when to trim.
	 */
	public AtomicLong count = new AtomicLong(0);
	/**
	 * Row ids handed out by getOneStoredException and not yet released by markSendFailed; both
	 * reading and duplicate merging skip these rows.
	 */
	public Set sentIds = new HashSet(100);

	public ExceptionDatabase(Context context, String name) {
		super(context, name, null, 1);
	}

	public static ExceptionDatabase getInstance(Context context) {
		if (instance == null) {
			synchronized (ExceptionDatabase.class) {
				if (instance == null) {
					ExceptionDatabase.databaseName = buildDatabaseName(context);
					ExceptionDatabase tmpInstance = new ExceptionDatabase(context, buildDatabaseName(context));
					// The checks run before the instance is assigned, so other threads never see a
					// database whose probe has not finished.
					tmpInstance.initDatabase(context);
					instance = tmpInstance;
				}
			}
		}
		return instance;
	}

	private void initDatabase(Context context) {
		boolean check;
		boolean fullOrError;
		// first check if db can write
		check = checkDbStatus(false);
		if (check) {
			// db ok
		} else {
			deleteDatabase(context);
			fullOrError = checkDbStatus(true);
			if (!fullOrError) {
				return;
			}
		}
		if (this.writableDb == null) {
			return; // check db fail
		}
		this.initialized = true;
		// Rows written under any other SDK version string are discarded before counting. Rows with
		// a NULL sdk_version do not match != and are kept.
		deleteExceptionsOfOtherSdk("4.2.9.004");
		countExceptions();
		if (count.get() > 5000) {
			deleteOldExceptions();
		}
	}

	public static String buildDatabaseName(Context context) {
		return "player_odk_" + AppInfoRepository.getStorageTag(context) + "_exception.db";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column use follows buildValues: content holds the report text, md5 holds its hash, and
		// times holds the value StoredException exposes as type.
		db.execSQL("create table if not exists exception(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				 + "content TEXT," + "md5 TEXT, " + "last_occur_time LONG, "
				+ "occur_times INTEGER, " + "sdk_version TEXT, " + "status INTEGER, "
				 + "times INTEGER)");
		db.execSQL("DROP INDEX IF EXISTS md5_idx");
		db.execSQL("CREATE INDEX if not exists occur_time_idx ON exception(last_occur_time)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 直接删除异常信息的存储表后重建
		db.execSQL("DROP TABLE IF EXISTS exception");
		db.execSQL("DROP INDEX IF EXISTS occur_time_idx");
		db.execSQL("DROP INDEX IF EXISTS md5_idx");
		onCreate(db);
	}

	public void saveException(StoredException exceptionContent) {
		if (!this.initialized) {
			return;
		}
		// On a match, hasLocalException writes the existing row id and times into the argument,
		// and updateExceptionTimes then reads them.
		boolean exist = hasLocalException(exceptionContent);
		if (exist) // 本地db有这个错误了，直接更新信息
		{
			updateExceptionTimes(exceptionContent);
			return;
		}

		ContentValues values = buildValues(exceptionContent);
		// insert returns -1 instead of throwing on failure, so count only grows for rows that were
		// actually written.
		long rowId = writableDb.insert("exception", null, values);

		String result = rowId != -1 ? " successful" : " failed";
		if (rowId != -1) {
			this.count.getAndIncrement();
		}
		OdkPlayerLogger.debug("save exception " + exceptionContent + result);
		if (count.get() > 5000) {
			this.deleteOldExceptions();
		}
	}

	private ContentValues buildValues(StoredException exceptionContent) {
		ContentValues values = new ContentValues();
		// Mapping: name goes to content, content (the hash) to md5, and type to times. occur_times
		// is left unset and status is always 2.
		values.put("content", exceptionContent.getName());
		values.put("md5", exceptionContent.getContent());
		values.put("last_occur_time", exceptionContent.getTime());
		values.put("times", exceptionContent.getType());
		values.put("sdk_version", "4.2.9.004");
		values.put("status", 2);
		return values;
	}

	public void deleteOldExceptions() {
		// Deletes every row whose last_occur_time is at or before that of the row at offset 500
		// (the 501st oldest), so at least 501 rows go, more when times tie. With 500 rows or fewer
		// the subquery is NULL and nothing is deleted.
		int deleteRows = writableDb.delete("exception",
				"last_occur_time <= (select last_occur_time from exception " + "order by last_occur_time asc limit " + 500
						+ " , 1)",
				null);
		OdkPlayerLogger.debug("delete too old exception " + deleteRows);
		count.getAndAdd(-deleteRows);
	}

	public void deleteException(StoredException exceptionContent) {
		if (!this.initialized) {
			return;
		}
		long id = exceptionContent.getRowId();
		// Deletes by primary key; zero rows deleted means the id no longer exists, and this is
		// logged as failed.
		int deleteRows = writableDb.delete("exception", "_id=" + id, null);
		this.count.getAndAdd(-deleteRows);
		OdkPlayerLogger.debug("delete exception " + exceptionContent.getRowId() + ((deleteRows == 0) ? " failed" : " successful"));
	}

	public long countExceptions() {
		// The cached count is reset from a real row count, so earlier drift in the increments and
		// decrements is discarded.
		long num = android.database.DatabaseUtils.queryNumEntries(writableDb, "exception");
		count.set(num);
		OdkPlayerLogger.debug("there has " + num + " exception");
		return num;
	}

	public void deleteExceptionsOfOtherSdk(String version) {
		int result = writableDb.delete("exception", "sdk_version !=? ", new String[] { version });
		count.getAndAdd(-result);
		OdkPlayerLogger.debug("delete last sdk exception " + result);
	}

	public StoredException getOneStoredException() {
		if (!this.initialized) {
			return null;
		}
		String queryNum = "1";
		// The query limit grows with the number of outstanding ids: with none it reads 1 row, and
		// with 3 outstanding it reads 6. This lets a free row be reached past the ones in flight.
		if (sentIds.size() != 0) {
			queryNum = String.valueOf(sentIds.size() * 2);
		}
		Cursor cursor = null;
		try {
			cursor = writableDb.query("exception", null, null, null, null, null, null, queryNum);
			if (CommonUtils.hasData(cursor)) {
				do {
					long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
					if (!sentIds.contains(rowId)) {
						StoredException storedException = new StoredException();
						storedException.setRowId(rowId);
						storedException.setName(cursor.getString(cursor.getColumnIndex("content")));
						storedException.setTime(cursor.getLong(cursor.getColumnIndex("last_occur_time")));
						String md5 = cursor.getString(cursor.getColumnIndex("md5"));
						storedException.setContent(md5);
						storedException.setType(cursor.getInt(cursor.getColumnIndex("times")));
						// Recorded before returning, so later calls skip this row until
						// markSendFailed releases it.
						sentIds.add(rowId);
						OdkPlayerLogger.debug("get one exception id :" + rowId + " md5: " + md5);
						return storedException;
					}
				} while (cursor.moveToNext());
			}
		} catch (Throwable tr) {
			OdkPlayerLogger.error("getOneStoredException", tr);
		} finally {
			CommonUtils.closeCursor(cursor);
		}
		// Null is returned when the store is uninitialized, the table is empty, every row read is
		// outstanding, or the query throws.
		return null;
	}

	private void deleteDatabase(Context context) {
		SQLiteDatabase db = this.writableDb;
		// The open handle is closed and cleared before the file is removed.
		if (db != null && db.isOpen()) {
			this.writableDb.close();
			this.writableDb = null;
		}
		context.deleteDatabase(databaseName);
	}

	public void markSendFailed(StoredException storedException) {
		long rowId = storedException.getRowId();
		OdkPlayerLogger.debug("exception id :" + storedException.getRowId() + " send failed ");
		// Releasing the id makes the row eligible again for getOneStoredException and for
		// duplicate merging.
		sentIds.remove(rowId);
	}

	private void updateExceptionTimes(StoredException exception) {
		ContentValues values = new ContentValues();
		// Sets times to the value read by hasLocalException plus one, so a row at 2 becomes 3, and
		// moves last_occur_time to now.
		values.put("times", exception.getType() + 1);
		values.put("last_occur_time", System.currentTimeMillis());
		int result = writableDb.update("exception", values, "_id=" + exception.getRowId(), null);
		String str = (result == 0) ? " failed " : " successful";
		OdkPlayerLogger.debug("update exception sending where _id = " + exception.getRowId() + " md5 : " + exception.getContent()
				+ " times " + values.getAsInteger("times") + " " + str);
	}

	private boolean hasLocalException(StoredException exception) {
		boolean result = false;
		Cursor cursor = null;
		try {
			cursor = writableDb.query("exception", new String[] { "_id", "times" }, // 查询的字段
					"md5=? ", // 等式左边
					new String[] { exception.getContent() }, // 等式右边
					null, null, null);
			if (CommonUtils.hasData(cursor)) {
				do {
					// 跳过正在发送的记录
					long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
					if (!sentIds.contains(rowId)) {
						// The first match that is not in flight wins; its id and times are copied
						// onto the argument.
						exception.setRowId(rowId);
						exception.setType(cursor.getInt(cursor.getColumnIndex("times")));
						result = true;// 已经存在此md5 有叠加
						break;
					}
				} while (cursor.moveToNext());
			}
		} catch (Throwable tr) {
			OdkPlayerLogger.error("localHasThisException", tr);
		} finally {
			CommonUtils.closeCursor(cursor);
		}
		// Query errors are logged and treated as no match, so the caller inserts the record as a
		// new row.
		return result;
	}

	private boolean checkDbStatus(boolean onlyOpenDb) {
		boolean result = false;
		try {
			// Opening can run onCreate or onDowngrade. A throw here returns false, and
			// initDatabase then deletes the file.
			this.writableDb = this.getWritableDatabase();
		} catch (Throwable tr) {
			OdkPlayerLogger.error("checkDbStatus", tr);
			return result;
		}
		// With onlyOpenDb set, an open handle alone counts as success and the write probe is
		// skipped.
		if (onlyOpenDb) {
			return true;
		}
		try {
			ContentValues sqlValues = new ContentValues();
			sqlValues.put("content", "test");
			sqlValues.put("md5", "test");
			sqlValues.put("last_occur_time", System.currentTimeMillis());
			sqlValues.put("times", 1);
			sqlValues.put("sdk_version", "4.2.9.004");
			sqlValues.put("status", 2);
			// A test row is inserted and then deleted by its md5 inside one transaction, which
			// proves that writes work and leaves no data behind.
			this.writableDb.beginTransaction();
			long insertResult = writableDb.insertOrThrow("exception", null, sqlValues);
			int deleteResult = writableDb.delete("exception", "md5 = ?", new String[] { "test" });
			this.writableDb.setTransactionSuccessful();
			if (insertResult > 0 && deleteResult > 0) {
				OdkPlayerLogger.info("db check ok");
				result = true;
			} else {
				return false;
			}
		} catch (SQLiteFullException e) {
			// A full disk still returns true, so initDatabase keeps the existing file instead of
			// deleting it.
			result = true;
			OdkPlayerLogger.notice("db is full");
		} catch (Throwable tr) {
			OdkPlayerLogger.error("checkDbStatus", tr);
		} finally {
			try {
				// endTransaction commits only if setTransactionSuccessful was reached; otherwise
				// the probe rows are rolled back.
				this.writableDb.endTransaction();
			} catch (Exception e) {
				OdkPlayerLogger.warn("checkDbStatus endTransaction", e);
			}
		}
		return result;
	}
}
