/*
 * Owns the event SQLite database, kept as a singleton by getInstance. insertEvent, updateEvent,
 * deleteEvent, deleteEvents and deleteSentEvents build a job and post it to dbExecutor, returning
 * a sequence index as a handle, while markEventsSending, queryEvents, recoverAllSending and
 * clearOverData work on the database directly on the calling thread. queryEvents selects rows with
 * status 1, markEventsSending writes status 2, and recoverAllSending resets 2 back to 1. Content
 * is encrypted and Base64-encoded on the way in and reversed on the way out, and the posted tasks
 * work through this object's public fields: database, the two counters, indexToEventId and
 * enabled.
 */
package com.tencent.odk.player.client.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.util.CipherUtils;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.NamedHandler;
import com.tencent.odk.player.client.util.StringHashUtils;
import com.tencent.odk.player.client.util.TaskExecutor;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.StatManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class EventDao {

	final static String EVENT_TABLE_NAME = "events";
	final static String COLUMN_ID = "event_id";
	final static String COLUMN_CONTENT = "content";
	final static String COLUMN_STATUS = "status";
	final static String COLUMN_SEND_COUNT = "send_count";
	final static String COLUMN_TIMESTAMP = "timestamp";

	/**
	 * Volatile so the double-checked locking in getInstance sees a fully assigned reference.
	 */
	public static volatile EventDao sInstance = null;

	/**
	 * Null until initDatabase computes it; deleteDatabase uses it to name the file to remove.
	 */
	public String dbName = null;

	public EventDbHelper dbHelper;

	/**
	 * Assigned by checkDbStatus and set back to null by deleteDatabase.
	 */
	public SQLiteDatabase database;

	/**
	 * Every job created by the scheduling methods here is posted to this handler.
	 */
	public NamedHandler dbExecutor = new NamedHandler(
			TaskExecutor.instance);

	/**
	 * Shared by recoverAllSending, which overwrites its status entry on each call.
	 */
	public ContentValues statusValues = new ContentValues(1);

	/**
	 * Starts at -1 and is only adjusted by deltas in the code here; scheduleClearOverData treats
	 * -1 as a nonzero count, while clearOverData sees it as below the limit.
	 */
	public AtomicLong eventCount = new AtomicLong(-1);

	/**
	 * Each scheduling method takes the next value and returns it as a handle; insertEvent stores
	 * it on the event so DeleteEventTask can later use it as the key into indexToEventId.
	 */
	public AtomicInteger sequence = new AtomicInteger(0);

	/**
	 * Untyped map from sequence index to boxed Long row id; DeleteEventTask reads and removes its
	 * entries.
	 */
	public SparseArray indexToEventId = new SparseArray(1000);

	/**
	 * Rows removed per trim, one twentieth of the max store count: 10000 gives 500, and by integer
	 * division any max below 20 gives 0.
	 */
	public int trimBatch;

	/**
	 * Raised by markEventsSending and by inserts made with needCount, lowered by both delete tasks
	 * by the rows they remove.
	 */
	public AtomicInteger sentCount = new AtomicInteger(0);

	public Context appContext;

	/**
	 * When false, the scheduling methods return early, inserts are reported as rejected, and the
	 * posted tasks skip their work.
	 */
	public volatile boolean enabled = true;

	public volatile boolean dbBroken = false;

	/**
	 * Static pass-throughs that read or set the given instance's fields or call its
	 * package-private methods.
	 */
	public static AtomicLong getEventCounter(EventDao dao) {
		return dao.eventCount;
	}

	public static AtomicInteger getSentCounter(EventDao dao) {
		return dao.sentCount;
	}

	public static Context getAppContext(EventDao dao) {
		return dao.appContext;
	}

	public static SQLiteDatabase getDatabase(EventDao dao) {
		return dao.database;
	}

	/**
	 * Counts the table rows with a query instead of returning the cached eventCount.
	 */
	public static long getEventCount(EventDao dao) {
		return dao.countEvents();
	}

	public static SparseArray getIndexToEventId(EventDao dao) {
		return dao.indexToEventId;
	}

	public static ContentValues getStatusValues(EventDao dao) {
		return dao.statusValues;
	}

	public static boolean isDbBroken(EventDao dao) {
		return dao.dbBroken;
	}

	public static void setDbBroken(EventDao dao, boolean broken) {
		dao.dbBroken = broken;
	}

	public static boolean isEnabled(EventDao dao) {
		return dao.enabled;
	}

	public static void setEnabled(EventDao dao, boolean enabled) {
		dao.enabled = enabled;
	}

	public static boolean checkDbStatusOf(EventDao dao, boolean isLoad) {
		return dao.checkDbStatus(isLoad);
	}

	public static int clearOverDataOf(EventDao dao) {
		return dao.clearOverData();
	}

	public static void recoverSendingOf(EventDao dao) {
		dao.recoverAllSending();
	}

	/**
	 * Posts a CountJob with a fixed index of 0 rather than a sequence value; InsertEventTask calls
	 * this once eventCount reaches the max store count.
	 */
	void scheduleRecovery() {
		dbExecutor.post( new CountJob(this,0,false) );
	}

	/**
	 * A null context throws, but any later failure is caught and reported as 1001, so the
	 * constructor can return a partly set-up instance; no database is opened here, only a
	 * DelayedLoadJob is posted.
	 */
	public EventDao(Context context) {
		if(context == null){
			throw new IllegalArgumentException("sqlite init context can not be null");
		}
		try {
			// The application context is kept in preference to the given one, with the given one
			// as fallback when it is null.
			appContext = context.getApplicationContext();
			if(appContext == null){
				appContext = context;
			}
			trimBatch = StatConfig.getMaxStoreEventCount() / 20;
			dbExecutor.post( new DelayedLoadJob( this ) );
		} catch (Throwable e) {
			OdkPlayerLogger.logThrowable("sqlitedao init", e);
			ExceptionReportManager.getInstance(context).reportException(e, 1001, "sqlite dao init exception: "+e.toString());
		}
	}

	/**
	 * The unsynchronized check skips the lock once the instance exists, and the second check
	 * inside the lock stops two threads both constructing; later calls ignore their context.
	 */
	public static EventDao getInstance(Context context) {
		if (sInstance == null) {
			synchronized (EventDao.class) {
				if (sInstance == null) {
					sInstance = new EventDao(context);
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * Closes and clears the open handle first, then removes the file named by dbName, which must
	 * already be set.
	 */
	void deleteDatabase(Context context) {
		if (database != null && database.isOpen()) {
			database.close();
			database = null;
		}
		context.deleteDatabase(dbName);
	}

	/**
	 * The name is computed only once, but each call creates a new EventDbHelper.
	 */
	public void initDatabase(Context context) {
		if(TextUtils.isEmpty(dbName)){
			String packageName = context.getPackageName();
			dbName = "tencent_odk_player_"
					+ AppInfoRepository.getAppIdentifier(context) + "_"
					+ StringHashUtils.hash(packageName) + ".db";
		}
		dbHelper = new EventDbHelper(context, dbName);
	}
	
	/**
	 * A null or empty list gives -1; otherwise the row ids become a clause such as "event_id in
	 * (3,7)" once the trailing comma is dropped, and a RecoveryUpdateJob is posted with it and the
	 * list size.
	 */
	public int deleteEvents(List events) {
		if (!enabled) {
			return -1;
		}
		if (events == null || events.size() <= 0) {
			return -1;
		}
		int index = sequence.getAndIncrement();
		StringBuilder where = new StringBuilder();
		where.append(COLUMN_ID);
		where.append(" in (");
		Iterator it = events.iterator();
		while (it.hasNext()) {
			StoredEvent event = (StoredEvent) it.next();
			where.append(event.getEventId());
			where.append(",");
		}
		where.deleteCharAt(where.length() - 1);
		where.append(")");

		dbExecutor.post(new RecoveryUpdateJob(this,index,false,where.toString(),events.size()));
		return index;
	}

	/**
	 * Builds the same kind of where clause as deleteEvents, but an empty list returns 0 instead of
	 * -1, and the whole list goes to DeleteSentEventsTask.
	 */
	public int deleteSentEvents(List events) {
		if (!enabled) {
			return -1;
		}
		if (events == null || events.size() == 0) {
			return 0;
		}

		int index = sequence.getAndIncrement();
		StringBuilder where = new StringBuilder();
		where.append(COLUMN_ID);
		where.append(" in (");
		Iterator it = events.iterator();
		while (it.hasNext()) {
			StoredEvent event = (StoredEvent) it.next();
			where.append(event.getEventId());
			where.append(",");
		}
		where.deleteCharAt(where.length() - 1);
		where.append(")");
		dbExecutor.post(new DeleteSentEventsTask(this,index,false,where.toString(),events));
		return index;
	}

	/**
	 * Returns false when the database cannot be opened for writing (reported as 7003). Otherwise,
	 * unless isLoad is set, success requires that a probe row can be inserted and deleted inside
	 * one transaction.
	 */
	boolean checkDbStatus(boolean isLoad) {
		boolean result = false;
		long insertLine = 0;
		int deleteLine = 0;
		try {
			database = dbHelper.getWritableDatabase();
		} catch (Throwable e) {
			OdkPlayerLogger.logThrowable("checkDbStatus", e);
			ExceptionReportManager.getInstance(
							StatManager.getAppContext())
					.reportException(e,
							7003,
							"checkDbStatus  " + e.toString(), eventCount.get());
			return result;
		}
		// When loading, a successful open is enough and the probe is skipped.
		if (isLoad) {
			return true;
		}
		try {
			// insert and remove a probe row to verify the database is writable
			ContentValues contentValues = new ContentValues();
			contentValues.put(COLUMN_CONTENT, "test");
			contentValues.put(COLUMN_SEND_COUNT, 0);
			contentValues.put(COLUMN_STATUS, 1);
			contentValues.put(COLUMN_TIMESTAMP, System.currentTimeMillis());

			database.beginTransaction();
			insertLine = database.insertOrThrow(EVENT_TABLE_NAME, null,
					contentValues);
			// Removes every row whose content is exactly "test", not only the probe, and both
			// counts must be positive for a true result.
			deleteLine = database.delete(EVENT_TABLE_NAME, COLUMN_CONTENT
					+ " = ?", new String[] { "test" });

			database.setTransactionSuccessful();
			

			if (insertLine > 0 && deleteLine > 0) {
				OdkPlayerLogger.logInfo("db check ok");
				result = true;
			} else {
				result = false;
			}
		} catch(SQLiteFullException e){
			OdkPlayerLogger.logError("db is full");
			result = true;
        } catch (Throwable e) {
			OdkPlayerLogger.logThrowable("checkDbStatus", e);
			ExceptionReportManager.getInstance(
							StatManager.getAppContext())
					.reportException(e,
							7003,
							"checkDbStatus  " + e.toString(), eventCount.get());
		} finally {
			// endTransaction runs in every case and commits only if setTransactionSuccessful was
			// reached; its own failure is reported separately and leaves result unchanged.
			try {
				database.endTransaction();
			} catch (Throwable e) {
				OdkPlayerLogger.logThrowable("checkDbStatus endTransaction ",e);
				ExceptionReportManager.getInstance(
								StatManager.getAppContext())
						.reportException(e,
								7003,
								"checkDbStatus  endTransaction "
										+ e.toString(), eventCount.get());
			}
		}
		return result;
	}

	long countEvents() {
		return DatabaseUtils.queryNumEntries(database, EVENT_TABLE_NAME);
	}
	
	/**
	 * A null event or disabled storage returns -1; otherwise a SingleEventRecoveryJob is posted
	 * under the next sequence index.
	 */
	public int updateEvent(StoredEvent event) {
		if (!enabled) {
			return -1;
		}
		if (event == null) {
			return -1;
		}
		int index = sequence.getAndIncrement();
		dbExecutor.post(new SingleEventRecoveryJob(this,index,false,event));
		return index;
	}

	
	/**
	 * Runs on the calling thread, not through dbExecutor, and needs an open database; every row
	 * with status 2 is set back to 1 so queryEvents can select it again.
	 */
	void recoverAllSending() {
		statusValues.put(COLUMN_STATUS, 1);
		String whereClause = COLUMN_STATUS + "=2";
		long sendingEventStartTime = System.nanoTime();
		int recoveryCount = database.update(EVENT_TABLE_NAME, statusValues,
				whereClause, null);
		long sendingEventEndTime = System.nanoTime();
		OdkPlayerLogger.logDebug("recoveryAllSendingEvent "
				+ recoveryCount);
		long totalCostTime = CommonUtils.nanosToMillis(sendingEventEndTime - sendingEventStartTime);
		if (totalCostTime > ConfigRepository.getSendInterval()) {
			ExceptionReportManager.getInstance(
							StatManager.getAppContext())
					.reportException(
							null,
							7004,
							"recoveryAllSendingEvent excute too long  "
									+ totalCostTime + " ms",
							eventCount.get());
		}
	}
	
	/**
	 * Encrypts with CipherUtils and then Base64-encodes; below API 8, where android.util.Base64 is
	 * unavailable, the content is returned unchanged, and any failure is reported as 1003 and also
	 * returns the plain content.
	 */
	public static String encodeContent(String content) {
		if (content == null) {
			return null;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			return content;
		}
		try {
			byte[] plainData = content.getBytes("UTF-8");
			byte[] desData = CipherUtils.encrypt(plainData);
			byte[] base64 = Base64.encode(desData, Base64.DEFAULT);
			return new String(base64, "UTF-8");
		} catch (Throwable e) {
			OdkPlayerLogger.logThrowable("encode error", e);
			ExceptionReportManager.getInstance(
					StatManager.getAppContext()).reportException(e, 1003, "sqlite encode error " + e.toString());
			return content;
		}
	}

	/**
	 * Returns the event at once with row id -1 and the next sequence index, even when storage is
	 * disabled; the row is written later by the posted InsertEventTask.
	 */
	public StoredEvent insertEvent(String content, boolean needCount) {
		int index = sequence.getAndIncrement();
		long timestamp = System.currentTimeMillis();
		StoredEvent event = new StoredEvent(-1, encodeContent(content),
				1, 0, timestamp);
		event.setIndex(index);
		// The tag is taken from the raw content, before encoding.
		String eventTag = CommonUtils.extractTag(content);
		if (!enabled) {
			StatisticsManager.notifyRejectByDb(
					StatManager.getAppContext(), eventTag);
			return event;
		}

		// needCount stores the event as already sending, with status 2 and send count 1, and
		// InsertEventTask then also raises sentCount for it.
		if (needCount) {
			event.setStatus(2);
			event.setSendCount(1);
		}

		ContentValues values = new ContentValues();
		values.put(COLUMN_CONTENT, event.getContent());
		values.put(COLUMN_SEND_COUNT, event.getSendCount());
		values.put(COLUMN_STATUS, event.getStatus());
		values.put(COLUMN_TIMESTAMP, event.getTimestamp());

		// Posted with failSilently true, unlike the other scheduling methods.
		dbExecutor.post(new InsertEventTask(this,index,true,eventTag,values,needCount,content));

		return event;
	}

	/**
	 * Runs on the calling thread and updates each event by row id inside a single transaction. A
	 * missing row is reported as 7006 and does not stop the loop. sentCount rises by the rows
	 * updated only after the loop completes, and any exception resets the return value to 0 and
	 * leaves sentCount unchanged.
	 */
	public int markEventsSending(List events) {
		long startTime = System.nanoTime();

		int updateCount = 0;

		try {
			ContentValues contentValues = new ContentValues(1);

			database.beginTransaction();

			for (Iterator it = events.iterator(); it.hasNext();) {
				StoredEvent event = (StoredEvent) it.next();
				String where = null;
				contentValues.clear();
				contentValues.put(COLUMN_STATUS, 2);
				// Uses the in-memory send count, so an event read with send_count 2 is written
				// back as 3.
				contentValues.put(COLUMN_SEND_COUNT, event.getSendCount() + 1);
				where = COLUMN_ID + " = " + event.getEventId();

				int line = 0;
				line = database.update(EVENT_TABLE_NAME, contentValues, where,
						null);

				updateCount += line;

				if (line == 0) {
					String logString =  "sendingEvent failed , selection : " + where
							+ " send times = "
							+ (event.getSendCount() + 1);
					OdkPlayerLogger.logWarn(logString);
					ExceptionReportManager.getInstance(
							StatManager.getAppContext())
							.reportException(
									null,
									7006,
									logString, eventCount.get());
				} else {
					OdkPlayerLogger.logDebug("sendingEvent event "
							+ where + " send times = " + (event.getSendCount() + 1)
							+ " successful ");
				}
			}
			database.setTransactionSuccessful();
			sentCount.getAndAdd(updateCount);
		} catch (Throwable e) {
			updateCount = 0;
			OdkPlayerLogger.logThrowable("sendingEvent", e);
			ExceptionReportManager.getInstance(
					StatManager.getAppContext()).reportException(e,
					7003,
					"sendingEvent " + e.toString(), eventCount.get());

		} finally {
			try {
				database.endTransaction();
			} catch (Throwable e) {
				OdkPlayerLogger.logThrowable("sendingEvent endTransaction", e);
				ExceptionReportManager.getInstance(
						StatManager.getAppContext()).reportException(e,
						7003,
						"sendingEvent endTransaction " + e.toString(), eventCount.get());
			}
		}
		long endTime = System.nanoTime();
		long totalCostTime = CommonUtils.nanosToMillis(endTime - startTime);

		if (totalCostTime > ConfigRepository.getSendInterval()) {
			ExceptionReportManager.getInstance(
							StatManager.getAppContext())
					.reportException(
							null,
							7004,
							"sendingEvent excute too long  "
									+ totalCostTime + " ms", eventCount.get());
		}
		return updateCount;
	}

	/**
	 * Disabled storage returns -1; otherwise a DeleteEventTask is posted, which locates the row
	 * through the event's sequence index.
	 */
	public int deleteEvent(StoredEvent event) {
		if (!enabled) {
			return -1;
		}
		int index = sequence.getAndIncrement();
		dbExecutor.post(new DeleteEventTask(this,index,false,event));
		return index;
	}

	/**
	 * Reads up to count rows with status 1 on the calling thread, with no ORDER BY; count 50
	 * becomes the limit string "50". Each row's content is decoded and its tag extracted. On an
	 * error the rows read so far are returned, and the cursor is closed in every case.
	 */
	public List queryEvents(int count) {

		Cursor cursor = null;
		List events = new ArrayList();
		try {

			long sendingEventEndTime = System.nanoTime();
			cursor = database.query(EVENT_TABLE_NAME, null, COLUMN_STATUS + "=1",
					null, null, null, null,
					Integer.toString(count));
			long sendingEventStartTime = System.nanoTime();

			long totalCostTime = CommonUtils.nanosToMillis(sendingEventStartTime - sendingEventEndTime);

			if (totalCostTime > ConfigRepository.getSendInterval()) {
				ExceptionReportManager.getInstance(
								StatManager.getAppContext())
						.reportException(
								null,
								7004,
								"queryEvent excute too long  "
										+ totalCostTime
										+ " ms", eventCount.get());
			}
			if (CommonUtils.hasRows(cursor)) {
				do {
					long id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
					String content = decodeContent(cursor.getString(cursor
							.getColumnIndex(COLUMN_CONTENT)));
					int status = cursor.getInt(cursor
							.getColumnIndex(COLUMN_STATUS));
					int sendCount = cursor.getInt(cursor
							.getColumnIndex(COLUMN_SEND_COUNT));
					long timestamp = cursor.getLong(cursor
							.getColumnIndex(COLUMN_TIMESTAMP));
					StoredEvent tempEvent = new StoredEvent(id, content, status,
							sendCount, timestamp);
					tempEvent.setTag(CommonUtils.extractTag(content));

					events.add(tempEvent);
				} while (cursor.moveToNext());
			}

		} catch (Throwable e) {
			OdkPlayerLogger.logThrowable("queryEvent", e);
			ExceptionReportManager.getInstance(
					StatManager.getAppContext()).reportException(e,
					7003,
					"queryEvent " + e.toString());
		} finally {
			CommonUtils.closeCursor(cursor);
		}
		return events;

	}
	
	/**
	 * Reverses encodeContent; below API 8 or on any failure (reported as 1004) the input comes
	 * back unchanged.
	 */
	public static String decodeContent(String content) {
		if (content == null) {
			return null;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			return content;
		}
		try {
			byte[] base64Decode = content.getBytes("UTF-8");
			byte[] plainData = Base64.decode(base64Decode, Base64.DEFAULT);
			byte[] tempResult = CipherUtils.decrypt(plainData);
			return new String(tempResult, "UTF-8");
		} catch (Throwable e) {
			OdkPlayerLogger.logThrowable("decode error", e);
			ExceptionReportManager.getInstance(
					StatManager.getAppContext()).reportException(e, 1004, "sqlite decode error "
					+ e.toString());
			return content;
		}
	}


	/**
	 * Does nothing until eventCount reaches the max store count. It then deletes every row whose
	 * id is smaller than the id at offset trimBatch: with trimBatch 500 the subquery picks the
	 * 501st smallest event_id, so 500 rows go. If the table holds trimBatch rows or fewer, the
	 * subquery yields NULL, nothing matches, and the mismatch is reported as 7006.
	 */
	int clearOverData() {
		if (eventCount.get() < StatConfig.getMaxStoreEventCount()) {
			return 0;
		}
		OdkPlayerLogger.logDebug("Too many events stored in db " + eventCount.get());
		// drop the oldest trimBatch events
		String sql = "event_id< (select event_id from events order by event_id asc limit "
				+ trimBatch + " , 1)";
		long startClearDBClockTime = System.nanoTime();
		int deleteCount = database.delete(EVENT_TABLE_NAME, sql,
				null);
		long endClearDBClockTime = System.nanoTime();
		// eventCount is reduced by the real number deleted, not by trimBatch.
		eventCount.getAndAdd(-deleteCount);
		if (deleteCount != trimBatch) {
			String logString = "clearOverDataSync failed , need delete count is "
					+ trimBatch + " , real delete count is " + deleteCount;
			OdkPlayerLogger.logWarn(logString);
			ExceptionReportManager.getInstance(
					StatManager.getAppContext()).reportException(null,
					7006, logString, eventCount.get());
		} else {
			OdkPlayerLogger.logInfo("clearOverData Delete " + deleteCount
					+ " events in db.");
		}
		long totalCostTime = CommonUtils.nanosToMillis(endClearDBClockTime - startClearDBClockTime);
		if (totalCostTime > ConfigRepository.getSendInterval()) {
			ExceptionReportManager.getInstance(
					StatManager.getAppContext()).reportException(null,
					7004,
					"clearOverData excute too long " + totalCostTime + " ms", eventCount.get());
		}
		return deleteCount;
	}

	/**
	 * Posts a SendStoredEventsJob only when storage is enabled, eventCount is nonzero and differs
	 * from sentCount, and sentCount is below ConfigRepository.getMaxEventCount(); it does not call
	 * clearOverData itself.
	 */
	public void scheduleClearOverData() {
		if (!enabled) {
			return;
		}
		if (eventCount.get() != 0  ) {
			if(eventCount.get()!=sentCount.get() && sentCount.get() < ConfigRepository.getMaxEventCount()){
				dbExecutor.post(new SendStoredEventsJob(this));
			}
		}
	}

}
