/*
 * Keeps events in a per-process SQLite database and tracks them with in-memory counters. Most
 * public methods check enabled and queue a StorageJob subclass on taskQueue. Those jobs reach the
 * private queries and shared fields through the static helpers. Rows start with status 1, which
 * queryEvents picks up. markEventsSendingInternal sets them to 2, or storeEvents does so at insert
 * time when dispose is true. DeleteEventsTask removes them after sending, and
 * recoverySendingEvents resets status 2 rows to 1. storedCount follows inserts and deletes on the
 * events table. sentCount rises when rows are marked as sending and falls when they are deleted.
 * idMap links in-memory event indexes to row ids. A separate io_stat table holds IoStat content
 * and is trimmed by deleteIoStat.
 */
package com.tencent.odk.client.iostat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.util.Base64;
import android.util.SparseArray;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.Md5Util;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.Rc4Cipher;
import com.tencent.odk.client.utils.TaskExecutor;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * SQLite原始实现
 */
public class EventStore {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built store to
     * other threads.
     */
    public static volatile EventStore instance;
    /**
     * 是否启用
     */
    public volatile boolean enabled = true;
    /**
     * SQLite 数据库
     */
    public SQLiteDatabase database;
    /**
     * SQLiteHelper
     */
    public EventDbHelper dbHelper;
    /**
     * 任务执行器
     */
    public TaskExecutor taskQueue = new TaskExecutor(ThreadPools.dbExecutor);
    /**
     * 上下文
     */
    public Context context;
    /**
     * 数据库名
     */
    public String dbName;
    /**
     * 回调
     */
    public HttpCallback dbListener = new IoStatSendCallback(this);
    /**
     * 状态值
     */
    public ContentValues statusValues = new ContentValues(1);
    /**
     * 存储的事件计数
     */
    public AtomicLong storedCount = new AtomicLong(-1);
    /**
     * 事件的自增索引
     */
    public AtomicInteger eventIndex = new AtomicInteger(0);
    /**
     * 下标和 ID 的kv map
     */
    public SparseArray<Long> idMap = new SparseArray<Long>(1000);
    /**
     * 已经发送的事件个数
     */
    public AtomicInteger sentCount = new AtomicInteger(0);
    /**
     * Number of oldest rows clearOverData removes in one pass. The constructor sets it to one
     * twentieth of StatConfig.getMaxStoreEventCount(), so 10000 gives 500. The division is integer
     * division, so a maximum below 20 gives 0.
     */
    public int clearBatchSize;

    /**
     * io_stat 表内的记录数量
     */
    public volatile int ioStatCount = 0;
    /**
     * 初始化
     *
     * @param ctx 上下文
     */
    public EventStore(Context ctx) {
        // This check sits outside the try block, so a null context is the only way the constructor
        // throws.
        if (ctx == null) {
            throw new IllegalArgumentException("sqlite init context can not be null");
        }
        try {
            // Keeps the application-wide context instead of the caller's, and falls back to ctx
            // only when getApplicationContext returns null.
            context = ctx.getApplicationContext();
            if (context == null) {
                context = ctx;
            }
            clearBatchSize = StatConfig.getMaxStoreEventCount() / 20;
            // Opening the database is handed to InitStorageJob on taskQueue. Any Throwable raised
            // here is logged and reported rather than thrown.
            taskQueue.execute(new InitStorageJob(this));
        } catch (Throwable e) {
            OdkLogger.error("sqlitedao init", e);
            ExceptionReportManager.getInstance(ctx).reportException(e, 1001, "sqlite dao init exception: " + e.toString());
        }
    }

    // 供各个存储任务访问内部状态
    public static int markEventsSending(EventStore store, List<EventRecord> list) {
        return store.markEventsSendingInternal(list);
    }

    public static SQLiteDatabase getDatabase(EventStore store) {
        return store.database;
    }

    public static long countEvents(EventStore store) {
        return store.queryEventCount();
    }

    public static AtomicLong getStoredCounter(EventStore store) {
        return store.storedCount;
    }

    public static int runClearOverData(EventStore store) {
        return store.clearOverData();
    }

    public static void runRecoverySendingEvents(EventStore store) {
        store.recoverySendingEvents();
    }

    public static void runInitIoStatTable(EventStore store) {
        store.initIoStatTable();
    }

    public static void runClearOverDataAsync(EventStore store) {
        store.clearOverDataAsync();
    }

    public static AtomicInteger getSentCounter(EventStore store) {
        return store.sentCount;
    }

    public static SparseArray<Long> getIdMap(EventStore store) {
        return store.idMap;
    }

    public static ContentValues getStatusValues(EventStore store) {
        return store.statusValues;
    }

    public static boolean isEnabled(EventStore store) {
        return store.enabled;
    }

    public static int incrementIoStatCount(EventStore store) {
        // Post-increment, so the caller gets the count from before the increment.
        return store.ioStatCount++;
    }

    public static int getIoStatCount(EventStore store) {
        return store.ioStatCount;
    }

    public static void runDeleteIoStat(EventStore store) {
        store.deleteIoStat();
    }

    public static int decrementIoStatCount(EventStore store) {
        // Post-decrement, so the caller gets the count from before the decrement.
        return store.ioStatCount--;
    }

    public static HttpCallback getDbListener(EventStore store) {
        return store.dbListener;
    }

    public static Context getContext(EventStore store) {
        return store.context;
    }

    public static boolean runCheckDbStatus(EventStore store, boolean openOnly) {
        return store.checkDbStatus(openOnly);
    }

    public static List<EventRecord> runQueryEvents(EventStore store, int limit) {
        return store.queryEvents(limit);
    }

    public static void runDeleteDatabase(EventStore store, Context ctx) {
        store.deleteDatabase(ctx);
    }

    public static boolean setEnabled(EventStore store, boolean enabled) {
        // Returns the value passed in, not the previous state.
        store.enabled = enabled;
        return enabled;
    }

    /**
     * 获取 SQLite 实例
     *
     * @param context 上下文
     * @return 单例
     */
    public static EventStore getInstance(Context context) {
        // The first call creates the store under the class lock and later calls skip the lock. The
        // context passed on later calls is ignored. If the first call passes null, the constructor
        // throws and instance stays null.
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param ctx 上下文
     */
    public void setupDbHelper(Context ctx) {
        // The name is built only while dbName is unset, so it stays fixed once chosen. It combines
        // the process name with the MD5 of the package name, so each process gets its own database
        // file.
        if (dbName == null || "".equals(dbName)) {
            String packageName = ctx.getPackageName();
            String processName = DeviceInfo.getProcessName(ctx);
            dbName = "tencent_odk_" + processName + "_" + Md5Util.md5(packageName) + ".db";
        }
        dbHelper = new EventDbHelper(ctx, dbName);
    }


    /**
     * 恢复发送中的事件
     *
     * @param caches 缓存
     */
    public void recoverySendingEvent(final List<EventRecord> caches) {
        // Does nothing when the store is disabled or the list is null or empty. Otherwise the list
        // and its size at call time go to RecoverSendingEventJob.
        if (!enabled) {
            return;
        }
        if (caches == null || caches.size() == 0) {
            return;
        }
        final int length = caches.size();
        taskQueue.execute(new RecoverSendingEventJob(this, "recoverySendingEvent", caches, length));
    }

    /**
     * 保存 IoStat 内容
     *
     * @param content 内容
     */
    public void saveIoStatContent(final String content) {
        if (!enabled) {
            return;
        }
        taskQueue.execute(new SaveIoStatJob(this, "saveIoStatContent", content));
    }

    /**
     * 解码字符串
     *
     * @param content 输入字符串
     * @return 输出字符串
     */
    public static String decodeContent(String content) {
        if (content == null) {
            return null;
        }
        // Below FROYO (API 8) content is stored as plain text and decodeContent returns it
        // unchanged. At or above it, the bytes go through Rc4Cipher then Base64 in encodeContent,
        // and back in the reverse order here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            return content;
        }
        try {
            byte[] de = Rc4Cipher.decryptAlt(Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT));
            return new String(de, "UTF-8");
        } catch (Throwable e) {
            OdkLogger.error("decode error", e);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportException(e, 1004, "sqlite decode error " + e.toString());
            // On any failure the input is returned unchanged, so non-null input always yields a
            // non-null string.
            return content;
        }
    }

    /**
     * 检查数据库状态
     *
     * @param openOnly 仅打开
     */
    private boolean checkDbStatus(boolean openOnly) {
        // 发生异常直接返回false
        try {
            // Assigns the shared database field. Every job that calls getDatabase relies on this
            // having succeeded. A failure to open returns false without trying the probe.
            database = dbHelper.getWritableDatabase();
        } catch (Throwable throwable) {
            OdkLogger.error("checkDbStatus", throwable);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(throwable, 7003, "checkDbStatus  " + throwable.toString(), storedCount.get());
            return false;
        }

        // openOnly callers only need the handle, so they skip the write probe below.
        if (openOnly) {
            return true;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("content", "test");
            values.put("send_count", 0);
            values.put("status", 1);
            values.put("timestamp", System.currentTimeMillis());
            // The probe inserts a marker row and deletes rows whose content is "test" in one
            // transaction. The transaction is committed, so the table is left with no probe row.
            // The result is true only if both the insert and the delete touched at least one row.
            database.beginTransaction();
            long insertCount = database.insertOrThrow("events", null, values);
            int deleteCount = database.delete("events", "content = ?", new String[]{"test"});
            database.setTransactionSuccessful();
            if (insertCount > 0 && deleteCount > 0) {
                OdkLogger.info("db check ok");
                return true;
            }
        } catch (SQLiteFullException e) {
            OdkLogger.warn("db is full");
            return true;
        } catch (Throwable throwable) {
            OdkLogger.error("checkDbStatus", throwable);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(throwable, 7003, "checkDbStatus  " + throwable.toString(), storedCount.get());
        } finally {
            try {
                // Runs on every path after the probe, committing when setTransactionSuccessful was
                // reached and rolling back otherwise.
                database.endTransaction();
            } catch (Throwable throwable) {
                OdkLogger.error("checkDbStatus endTransaction ", throwable);
                ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(throwable, 7003, "checkDbStatus  endTransaction " + throwable.toString(), storedCount.get());

            }
        }
        return false;
    }

    /**
     * 发送已经存储的事件
     */
    public void sendStoredEvents() {
        if (!enabled) {
            return;
        }
        // 木有事件... 和 已发送 =\= 存储数量
        if (storedCount.get() == 0 || storedCount.get() == sentCount.get()) {
            // Stops when there is nothing stored, or when storedCount equals sentCount, meaning
            // every stored row is already counted as sending. For example, 50 stored and 50 sent
            // stops here. storedCount starts at -1, so these two checks do not stop a call made
            // before it changes.
            return;
        }
        // Caps how many events may be counted as sending at once at
        // SystemConfigRepository.getMaxStatCount().
        if (sentCount.get() >= SystemConfigRepository.getMaxStatCount()) {
            return;
        }
        // IoStat upload is queued ahead of the event batch on the same queue.
        sendIoStat();
        taskQueue.execute(new SendStoredEventJob(this, "sendStoredEvent"));
    }

    /**
     * 加密编码
     *
     * @param content 明文
     * @return 密文
     */
    public static String encodeContent(final String content) {
        if (content == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            return content;
        }
        try {
            byte[] en = Base64.encode(Rc4Cipher.encryptAlt(content.getBytes("UTF-8")), Base64.DEFAULT);
            return new String(en, "UTF-8");
        } catch (Throwable e) {
            OdkLogger.error("encode error", e);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportException(e, 1003, "sqlite encode error " + e.toString());
            return content;
        }
    }

    /**
     * 发送IoStat
     */
    public void sendIoStat() {
        if (!enabled) {
            return;
        }
        if (ioStatCount == 0) {
            return;
        }
        taskQueue.execute(new SendIoStatJob(this, ""));
    }

    /**
     * 存储事件
     *
     * @param events  数组
     * @param dispose 是否直接标记为发送中
     */
    public void storeEvents(List<EventRecord> events, final boolean dispose) {
        if (events == null || events.size() == 0) {
            return;
        }
        if (!enabled) {
            return;
        }
        for (EventRecord event : events) {
            // Indexes start at 1, because getAndIncrement returns 0 on the first call.
            // InsertEventsTask later uses the index as the idMap key.
            event.setIndex(eventIndex.getAndIncrement() + 1);
            // With dispose the rows go in already marked as sending, with send_count 1.
            // InsertEventsTask then raises sentCount for them.
            if (dispose) {
                event.setStatus(2);
                event.setSendCount(1);
            }
        }
        taskQueue.execute(new InsertEventsTask(this, "storeEvents failed", events, dispose));
    }

    /**
     * 清理老数据
     */
    private int clearOverData() {
        // Clearing starts only once storedCount reaches the configured maximum. Below that, this
        // returns 0 without touching the table.
        if (storedCount.get() < StatConfig.getMaxStoreEventCount()) {
            return 0;
        }

        OdkLogger.debug("Too many events stored in db " + storedCount.get());
        long clearTime, clearTimeJni;
        clearTime = System.nanoTime();
        // The subquery picks the (clearBatchSize+1)-th smallest event_id, and every row below it
        // is deleted. With clearBatchSize 500 that removes the 500 oldest rows. When there are too
        // few rows the subquery yields NULL, the comparison matches nothing, and the shortfall is
        // reported below.
        int realDeleted = database.delete("events", "event_id< (select event_id from events order by event_id asc limit " + clearBatchSize + " , 1)", null);
        clearTimeJni = System.nanoTime();
        storedCount.getAndAdd(-realDeleted);
        if (realDeleted != clearBatchSize) {
            String message = "clearOverDataSync failed , need delete count is " + clearBatchSize + " , real delete count is " + realDeleted;
            OdkLogger.error(message);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7006, message, storedCount.get());
        } else {
            OdkLogger.info("clearOverData Delete " + realDeleted + " events in db.");
        }
        long clearInterval = CommonUtils.microsToSeconds(clearTimeJni - clearTime);
        if (clearInterval > SystemConfigRepository.getMaxSendInterval()) {
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7004, "clearOverData excute too long " + clearInterval + " ms", storedCount.get());
        }
        // Logs the requested count next to the actual count so that IoStat shows partial clears.
        IoStatCollector.recordDelete(context, clearBatchSize, realDeleted, clearInterval);
        return realDeleted;
    }

    /**
     * 清理老数据异步方法.
     */
    private void clearOverDataAsync() {
        taskQueue.execute(new FlushEventsJob(this, "clearOverDataAsync"));
    }

    /**
     * 插入异常
     *
     * @param content 内容
     */
    public void insertException(String content) {
        if (!enabled) {
            return;
        }
        ContentValues values = new ContentValues();
        // Content is encoded on the calling thread. InsertCrashTask receives both these ready row
        // values and the plain content, which it uses only for its log line.
        values.put("content", encodeContent(content));
        values.put("send_count", 0);
        values.put("status", 1);
        values.put("timestamp", System.currentTimeMillis());
        taskQueue.execute(new InsertCrashTask(this, "insertExceptionAsync", values, content));
    }

    /**
     * 删除已经发送的数据
     *
     * @param sentEvents 已发送事件数组
     */
    public void deleteSentEvents(List<EventRecord> sentEvents) {
        if (!enabled) {
            return;
        }
        if (sentEvents == null || sentEvents.size() == 0) {
            return;
        }
        taskQueue.execute(new DeleteEventsTask(this, "deleteSentEvent", sentEvents));
    }

    /**
     * 获取储存的数量
     *
     * @return 数量
     */
    public long getStoredCount() {
        return storedCount.get();
    }

    /**
     * 清空数据库
     *
     * @param ctx 上下文
     */
    private void deleteDatabase(Context ctx) {
        // Closes and nulls the handle before deleting the file. The field stays null until
        // something assigns it again, as checkDbStatus does.
        if (database != null && database.isOpen()) {
            database.close();
            database = null;
        }
        ctx.deleteDatabase(dbName);
    }

    /**
     * 将状态为发送中的事件全部恢复为未发送
     */
    private void recoverySendingEvents() {
        // Reuses the shared statusValues object and sets status 1 for every row currently in
        // status 2. sentCount is not changed here.
        statusValues.put("status", 1);
        long clearTime, clearTimeJni;
        clearTime = System.nanoTime();
        int resetCount = database.update("events", statusValues, "status=2", null);
        clearTimeJni = System.nanoTime();
        OdkLogger.debug("recoveryAllSendingEvent " + resetCount);
        long clearInterval = CommonUtils.microsToSeconds(clearTimeJni - clearTime);
        IoStatCollector.recordUpdate(context, resetCount, resetCount, clearInterval);
        if (clearInterval > SystemConfigRepository.getMaxSendInterval()) {
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7004, "recoveryAllSendingEvent excute too long  " + clearInterval + " ms", storedCount.get());
        }
    }

    /**
     * 统计已存储的事件数量
     */
    private long queryEventCount() {
        // Counts all rows in the events table, whatever their status.
        return DatabaseUtils.queryNumEntries(database, "events");
    }

    /**
     * 查询事件
     *
     * @param limit 数量限制
     * @return 返回查询到的事件记录
     */
    private List<EventRecord> queryEvents(int limit) {
        Cursor cursor = null;
        List<EventRecord> records = new ArrayList<EventRecord>();
        try {
            long dbQueryTimeJni, dbQueryTime;
            dbQueryTime = System.nanoTime();
            // Fetches up to limit rows in status 1, with no ORDER BY. The limit is passed to
            // SQLite as a string.
            cursor = database.query("events", null, "status=1", null, null, null, null, Integer.toString(limit));
            dbQueryTimeJni = System.nanoTime();
            long dbQueryInterval = CommonUtils.microsToSeconds(dbQueryTimeJni - dbQueryTime);
            if (dbQueryInterval > SystemConfigRepository.getMaxSendInterval()) {
                ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7004, "queryEvent excute too long  " + dbQueryInterval + " ms", storedCount.get());
            }
            if (CommonUtils.hasFirstRow(cursor)) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("event_id"));
                    String content = decodeContent(cursor.getString(cursor.getColumnIndex("content")));
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    int sendCount = cursor.getInt(cursor.getColumnIndex("send_count"));
                    long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                    records.add(new EventRecord(id, content, status, sendCount, timestamp));
                } while (cursor.moveToNext());
            }
            // A zero interval is recorded as 1.
            IoStatCollector.recordQuery(context, cursor == null ? 0 : cursor.getCount(), dbQueryInterval == 0 ? 1 : dbQueryInterval, storedCount.get());
        } catch (Throwable e) {
            OdkLogger.error("queryEvent", e);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportException(e, 7003, "queryEvent " + e.toString());
        } finally {
            CommonUtils.closeCursor(cursor);
        }
        return records;
    }

    /**
     * 设置事件状态
     *
     * @param finalList 最终集合
     * @return 更新数目
     */
    private int markEventsSendingInternal(List<EventRecord> finalList) {
        int doUpdate = 0;
        long markTime, markTimeJni;
        markTime = System.nanoTime();
        try {
            ContentValues values = new ContentValues(1);
            // All status updates for the batch share one transaction, so a thrown error undoes the
            // whole batch.
            database.beginTransaction();
            for (EventRecord event : finalList) {
                // One ContentValues is reused for every event, so it is cleared before status and
                // the incremented send_count are put in.
                values.clear();
                values.put("status", 2);// STATUS_SENDNIG
                values.put("send_count", event.getSendCount() + 1);
                // A record whose id is -1 yields "event_id = -1". That matches no row and is
                // reported as a failed update.
                String where = "event_id = " + event.getId();

                int update = database.update("events", values, where, null);
                doUpdate += update;
                if (update == 0) {
                    String message = "sendingEvent failed , selection : " + where + " send times = " + (event.getSendCount() + 1);
                    OdkLogger.error(message);
                    ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7006, message, storedCount.get());
                } else {
                    // sentCount rises by the rows actually updated. For 3 events where 2 match,
                    // the method returns 2 and adds 2.
                    sentCount.getAndAdd(update);
                    OdkLogger.debug("sendingEvent event " + where + " send times = " + (event.getSendCount() + 1) + " successful ");
                }
            }
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            OdkLogger.error("sendingEvent", e);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(e, 7003, "sendingEvent " + e.toString(), storedCount.get());
            // The batch is rolled back, so none of its rows are in sending state.
            sentCount.getAndAdd(-doUpdate);
            doUpdate = 0;
        } finally {
            try {
                database.endTransaction();
            } catch (Throwable e) {
                OdkLogger.error("sendingEvent endTransaction", e);
                ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(e, 7003, "sendingEvent endTransaction " + e.toString(), storedCount.get());
            }
        }
        markTimeJni = System.nanoTime();
        long markingInterval = CommonUtils.microsToSeconds(markTimeJni - markTime);
        if (markingInterval > SystemConfigRepository.getMaxSendInterval()) {
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(null, 7004, "sendingEvent excute too long  " + markingInterval + " ms", storedCount.get());
        }
        // Records the requested count against the updated count. After a rollback the updated
        // count is 0.
        IoStatCollector.recordUpdate(context, finalList.size(), doUpdate, markingInterval);
        return doUpdate;
    }

    /**
     * 初始化iostat表
     */
    private void initIoStatTable() {
        try {
            // The table is created here if it does not exist. ioStatCount is then loaded from its
            // row count, because sendIoStat skips its work while the count is 0.
            database.execSQL("create table if not exists io_stat(event_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, content TEXT)");
            ioStatCount = (int) DatabaseUtils.queryNumEntries(database, "io_stat");
            OdkLogger.debug("there has " + ioStatCount + " in io_stat table");
            // When more than 100 rows have built up, the 20 oldest are removed once at init.
            if (ioStatCount > 100) {
                deleteIoStat();
            }
        } catch (Exception e) {
            OdkLogger.error("initIoStatTable operator", e);
            ExceptionReportManager.getInstance(StatDispatcher.getContext()).reportFrequentException(e, 7003, "initIoStatTable operator " + e.toString(), storedCount.get());
        }
    }

    /**
     * 删除IoStat
     */
    private void deleteIoStat() {
        // The subquery picks the 21st smallest event_id, so the 20 oldest io_stat rows are
        // deleted. If there are 20 or fewer rows nothing is removed.
        int delete = database.delete("io_stat", "event_id< (select event_id from io_stat order by event_id asc limit 20 , 1)", null);
        OdkLogger.debug("delete " + delete + " record from io_stat table");
    }
}
