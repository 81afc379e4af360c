/*
 * Runs the stat client behind getInstance: public calls check their arguments, then queue tasks on
 * a one-thread scheduler, and those tasks reach back in through the static accessors. Event
 * records pass through an EventCache. They leave either as EventHandler sends on ThreadPools,
 * limited by connectionCount against the configured send pool size, or into EventStore when the
 * network is not ready; the report strategy picks the path. Delayed CheckBufferTask and
 * BatchSendCheckTask runs are requested behind atomic flags. Traffic counters, the stored user,
 * the resend time and the sampling checks for custom events also live here.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.odk.OdkCommitEventCallback;
import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.StatAccount;
import com.tencent.odk.StatAppMonitor;
import com.tencent.odk.StatConfig;
import com.tencent.odk.StatGameUser;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.repository.vo.EventHandleRule;
import com.tencent.odk.client.repository.vo.EventHandleType;
import com.tencent.odk.client.service.event.CustomEvent;
import com.tencent.odk.client.service.event.ErrorEvent;
import com.tencent.odk.client.service.event.ErrorType;
import com.tencent.odk.client.service.task.session.SessionManager;
import com.tencent.odk.client.stat.EventStatManager;
import com.tencent.odk.client.iostat.EventRecord;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.TaskExecutor;
import com.tencent.odk.client.utils.ThreadPools;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class StatDispatcher {

    /**
     * Shared by every instance and read through the static getters. It holds the application
     * context when one exists, otherwise the context passed to the constructor.
     */
    public static Context appContext;
    /**
     * Empty until filled through setUserId; getUserId treats the empty value as the signal to
     * start a lookup.
     */
    public volatile String userId = "";
    public volatile String accountId = "";
    public ScheduledThreadPoolExecutor scheduler;
    public TaskExecutor taskExecutor;
    /**
     * Created in the constructor after InitTask is queued; the page, pause and session tasks all
     * reach it through getSender.
     */
    public SessionManager sender;
    public AtomicBoolean started;
    /**
     * Traffic counters: each baseline is the last raw reading, and each total is the bytes added
     * up since snapshotBaselines last reset it.
     */
    public long rxBaseline = 0;
    public long rxTotal = 0;
    public long txBaseline = 0;
    public long txTotal = 0;
    /**
     * Assigned only through setPreferences; every method below that reads or writes preferences
     * needs it set first.
     */
    public SharedPreferences preferences;
    public static volatile StatDispatcher instance = null;
    /**
     * Run by getUserId while the user id is still empty.
     */
    public Runnable queryUserTask = new AlveRexTask(this);
    public volatile boolean crashed;
    /**
     * Set when a user lookup is queued, so further getUserId calls do not queue another one while
     * it stays true.
     */
    public AtomicBoolean fetchingPending;

    public EventCache eventCache;
    /**
     * Send slots in use. They are raised in sendPendingEvents and reportRecord only while below
     * StatConfig.getSendThreadPoolSize(), and lowered by releaseConnection.
     */
    public int connectionCount;
    /**
     * Set by compareAndSet in sendPendingBatch, so a call that finds it already true schedules no
     * further CheckBufferTask; tasks reach it through getSendScheduled.
     */
    public AtomicBoolean sendScheduled;
    /**
     * The same guard for BatchSendCheckTask, used in reportIfOverBatch.
     */
    public AtomicBoolean batchScheduled;
    public boolean eventReportEnabled;
    public NetworkStateListener listener;
    /**
     * Held weakly, so a callback the app no longer references can be collected, and is then
     * skipped without notice.
     */
    public WeakReference<OdkCommitEventCallback> commitCallback;
    /**
     * True while a commit callback is waiting; notifyCommitFinished clears it when the callback
     * fires.
     */
    public AtomicBoolean commitPending;

    /**
     * Builds the executor and the state first, then rejects a null context with
     * IllegalArgumentException. Any later failure is reported with code 1001 and logged, and the
     * object is still created, with sender left unset if the failure came before it was assigned.
     */
    public StatDispatcher(Context ctx) {
        eventCache = new EventCache();
        connectionCount = 0;
        sendScheduled = new AtomicBoolean(false);
        batchScheduled = new AtomicBoolean(false);
        eventReportEnabled = false;
        started = new AtomicBoolean(false);
        fetchingPending = new AtomicBoolean(false);
        listener = new NetworkChangeListener(this);
        // One core thread, so tasks given to this scheduler never run at the same time as each
        // other.
        scheduler = new ScheduledThreadPoolExecutor(1, new MainHandlerThreadFactory(this));
        taskExecutor = new TaskExecutor(scheduler);
        commitCallback = null;
        commitPending = new AtomicBoolean(false);

        if (ctx == null) {
            OdkLogger.error("ODK init The Context can not be null!");
            throw new IllegalArgumentException("init context is null");
        }
        try {
            Context applicationContext = ctx.getApplicationContext();
            if (applicationContext == null) {
                OdkLogger.warn("ODK init The application is null, use customer context");
                appContext = ctx;
            } else {
                appContext = applicationContext;
            }
            taskExecutor.execute(new InitTask(this));
            sender = new SessionManager(appContext, taskExecutor);
            sender.registerActivityCallbacks();
            // The previous default handler is passed to CrashHandler, which then becomes the
            // default handler for every thread.
            if (StatConfig.isAutoExceptionCaught()) {
                Thread.UncaughtExceptionHandler ueh = Thread.getDefaultUncaughtExceptionHandler();
                CrashHandler handler = new CrashHandler(appContext, ueh);
                Thread.setDefaultUncaughtExceptionHandler(handler);
            }
        } catch (Throwable e) {
            ExceptionReportManager.getInstance(ctx).reportException(e, 1001, "init " + e.toString());
            OdkLogger.error("odk init", e);
            OdkLogger.error("init failed, odk will be disabled");
        }

    }

    // Accessors used by the tasks of this package
    public static long setTxBaseline(StatDispatcher owner, long value) {
        owner.txBaseline = value;
        return value;
    }

    public static long setRxBaseline(StatDispatcher owner, long value) {
        owner.rxBaseline = value;
        return value;
    }

    public static long addRxTotal(StatDispatcher owner, long delta) {
        // Returns the new total after the addition.
        return owner.rxTotal += delta;
    }

    public static long addTxTotal(StatDispatcher owner, long delta) {
        return owner.txTotal += delta;
    }

    public static void reportIfOverBatch(StatDispatcher owner) {
        owner.reportIfOverBatch();
    }

    public static AtomicBoolean getSendScheduled(StatDispatcher owner) {
        return owner.sendScheduled;
    }

    public static void scheduleSendTask(StatDispatcher owner) {
        owner.scheduleSendTask();
    }

    public static EventCache getEventCache(StatDispatcher owner) {
        return owner.eventCache;
    }

    public static void scheduleBatchCycle(StatDispatcher owner) {
        owner.scheduleBatchCycle();
    }

    public static AtomicBoolean getBatchScheduled(StatDispatcher owner) {
        return owner.batchScheduled;
    }

    public static void sendPendingBatch(StatDispatcher owner) {
        owner.sendPendingBatch();
    }

    public static void notifyCommitFinished(StatDispatcher owner) {
        owner.notifyCommitFinished();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static NetworkStateListener getListener(StatDispatcher owner) {
        return owner.listener;
    }

    public static long getRxBaseline(StatDispatcher owner) {
        return owner.rxBaseline;
    }

    public static long getTxBaseline(StatDispatcher owner) {
        return owner.txBaseline;
    }

    public static Runnable getQueryUserTask(StatDispatcher owner) {
        return owner.queryUserTask;
    }

    public static boolean canResend(StatDispatcher owner) {
        return owner.canResend();
    }

    public static SharedPreferences getPreferences(StatDispatcher owner) {
        return owner.preferences;
    }

    public static long getRxTotal(StatDispatcher owner) {
        return owner.rxTotal;
    }

    public static long getTxTotal(StatDispatcher owner) {
        return owner.txTotal;
    }

    public static TaskExecutor getTaskExecutor(StatDispatcher owner) {
        return owner.taskExecutor;
    }

    public static void flushAllEvents(StatDispatcher owner) {
        owner.flushAllEvents();
    }

    public static SharedPreferences setPreferences(StatDispatcher owner, SharedPreferences prefs) {
        owner.preferences = prefs;
        return prefs;
    }

    public static String setAccountId(StatDispatcher owner, String value) {
        owner.accountId = value;
        return value;
    }

    public static SessionManager getSender(StatDispatcher owner) {
        return owner.sender;
    }

    public static void sendPendingEvents(StatDispatcher owner) {
        owner.sendPendingEvents();
    }

    public static Context getContext() {
        return appContext;
    }

    public static void releaseConnection(StatDispatcher owner) {
        owner.releaseConnection();
    }

    public static String setUserId(StatDispatcher owner, String value) {
        owner.userId = value;
        return value;
    }

    public static AtomicBoolean getStarted(StatDispatcher owner) {
        return owner.started;
    }

    public static AtomicBoolean getFetchingPending(StatDispatcher owner) {
        return owner.fetchingPending;
    }

    public static void sendEvents(StatDispatcher owner, List batch) {
        owner.sendEvents(batch);
    }

    public static boolean canReportEvent(StatDispatcher owner, String eventId, CustomEvent event) {
        return owner.canReportEvent(eventId, event);
    }

    public static boolean setEventReportEnabled(StatDispatcher owner, boolean enabled) {
        owner.eventReportEnabled = enabled;
        return enabled;
    }

    /**
     * Double-checked locking on the volatile instance; only the first call's context is used, and
     * later contexts are ignored.
     */
    public static StatDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (StatDispatcher.class) {
                if (instance == null) {
                    instance = new StatDispatcher(context);
                }
            }
        }
        return instance;
    }

    public void reportAppMonitorStat(Context context, StatAppMonitor appMonitor) {
        if (appMonitor == null) {
            OdkLogger.error("The StatAppMonitor of StatService.reportAppMonitorStat() can not be null!");
        } else if (appMonitor.getInterfaceName() == null) {
            OdkLogger.error("The interfaceName of StatAppMonitor on StatService.reportAppMonitorStat() can not be null!");
        } else {
            taskExecutor.execute(new ReportAppMonitorTask(this, appMonitor));
        }
    }

    /**
     * @Description:上报账号信息
     */
    public void reportAccount(Context context, StatAccount statAccount) {
        if (statAccount == null || statAccount.getAccount() == null || statAccount.getAccount().length() <= 0) {
            OdkLogger.warn("account is null or empty.");
        } else {
            taskExecutor.execute(new ReportAccountTask(this, statAccount));
        }
    }

    /**
     * @Description:上报qq号
     */
    public void setQqAccount(Context context, String qq) {
        if (TextUtils.isEmpty(qq)) {
            OdkLogger.warn("qq num is null or empty.");
        } else {
            taskExecutor.execute(new ReportQQTask(this, qq));
        }
    }

    /**
     * @Description:批量上报
     */
    public void submitFlushAll() {
        taskExecutor.execute(new BatchSendPeriodicTask(this));
    }

    /**
     * @Description:启动新的session，该接口内部实现为异步方式
     */
    public void startNewSession(Context context) {
        taskExecutor.execute(new StartSessionTask(this));
    }

    /**
     * @Description:缓存事件，网络可用时发送，否则写入存储
     */
    public void enqueueEventDuration(long duration, String eventId) {
        EventRecord event = new EventRecord(-1L, eventId, 1, 0, System.currentTimeMillis());
        event.setDuration(duration);
        eventCache.add(event);
        // When the network is ready, the cache is drained into free send slots; otherwise the
        // whole cache, not just this event, is written to EventStore.
        if (NetworkMonitor.getInstance(appContext).isNetworkReady()) {
            sendPendingEvents();
        } else {
            flushAllEvents();
        }
    }

    /**
     * Routes one record by network state and report strategy. Offline: cached, with a delayed
     * check scheduled. INSTANT: sent through reportRecord. BATCH: cached, and sent once over the
     * batch limit. APP_LAUNCH: cached, with a delayed check. ONLY_WIFI: sent on wifi, otherwise
     * cached as with APP_LAUNCH. Any other strategy drops the record.
     */
    public void reportEventDuration(String eventId, long duration) {
        if (TextUtils.isEmpty(eventId)) return;
        EventRecord event = new EventRecord(-1L, eventId, 1, 0, System.currentTimeMillis());
        event.setDuration(duration);
        NetworkMonitor nm = NetworkMonitor.getInstance(appContext);
        if (!nm.isNetworkReady()) {
            eventCache.add(event);
            sendPendingBatch();
            return;
        }
        // Counted only when the network is ready; offline records skip this tally.
        EventStatManager.recordEvent(appContext, 1);
        OdkStatReportStrategy strategy = StatConfig.getReportStrategy(appContext);
        if (strategy == OdkStatReportStrategy.INSTANT) {
            reportRecord(event);
        } else
            switch (strategy) {
                case BATCH:
                    eventCache.add(event);
                    reportIfOverBatch();
                    break;
                case APP_LAUNCH:
                    eventCache.add(event);
                    sendPendingBatch();
                    break;
                case ONLY_WIFI:
                    if (nm.isWifiNetwork()) {
                        reportRecord(event);
                    } else {
                        eventCache.add(event);
                        sendPendingBatch();
                    }
                    break;
                default:
                    break;
            }
    }

    /**
     * Claims free slots one at a time and gives each one a batch from the cache. With pool size 3
     * and one slot in use, up to two batches go out. A null batch makes sendEvents give its slot
     * back and ends the loop.
     */
    private void sendPendingEvents() {
        while (connectionCount < StatConfig.getSendThreadPoolSize()) {
            ++connectionCount;
            List<EventRecord> batch = eventCache.pollBatch();
            sendEvents(batch);
            if (null == batch) break;
        }
    }

    /**
     * Drains the cache into EventStore until pollBatch returns null; that final null is also
     * passed to storeEvents.
     */
    private void flushAllEvents() {
        List<EventRecord> batch;
        do {
            batch = eventCache.pollBatch();
            EventStore.getInstance(appContext).storeEvents(batch, false);
        } while (null != batch);
    }


    /**
     * Schedules a CheckBufferTask if the flag is clear. When the cache holds more than
     * getMaxBatchReportCount() records, it calls storeEvents with a null list.
     */
    private void sendPendingBatch() {
        if (sendScheduled.compareAndSet(false, true)) {
            scheduleSendTask();
        }
        if (eventCache.getSize() > StatConfig.getMaxBatchReportCount()) {
            EventStore.getInstance(appContext).storeEvents(null, false);
        }
    }

    private void scheduleSendTask() {
        // The delay, in milliseconds, is the value returned by
        // SystemConfigRepository.getMaxSessionCount().
        scheduler.schedule(new CheckBufferTask(this), SystemConfigRepository.getMaxSessionCount(), TimeUnit.MILLISECONDS);
    }

    private void sendEvent(EventRecord event) {
        ThreadPools.executeSendData(new EventHandler(appContext, event, taskExecutor));
    }

    /**
     * @Description: 判断发送线程数量，并选择处理发送到队列里还是直接发送。
     */
    private void reportRecord(EventRecord event) {
        // Example with pool size 2 and one slot in use: a slot is taken. If the cache is empty,
        // the event is sent alone; otherwise it joins the cache and a batch is polled, so the
        // queued records go out with it. With no free slot, the event waits in the cache unless
        // the cache then exceeds the batch limit; in that case a batch is sent without taking a
        // slot.
        if (connectionCount < StatConfig.getSendThreadPoolSize()) {
            ++connectionCount;
            if (eventCache.getSize() == 0) {
                OdkLogger.debug("try send : " + event.toJson());
                sendEvent(event);
            } else {
                eventCache.add(event);
                sendEvents(eventCache.pollBatch());
            }
        } else {
            eventCache.add(event);
            if (eventCache.getSize() > StatConfig.getMaxBatchReportCount()) {
                sendEvents(eventCache.pollBatch());
            }
        }
    }

    /**
     * Starts the batch cycle while its flag is clear, then sends a batch early if the cache has
     * grown past the limit. For example, with a limit of 30, the 31st cached record triggers a
     * send.
     */
    private void reportIfOverBatch() {
        if (batchScheduled.compareAndSet(false, true)) {
            scheduleBatchCycle();
        }

        if ((eventCache.getSize() > StatConfig.getMaxBatchReportCount())) {
            sendEvents(eventCache.pollBatch());
        }
    }

    private void scheduleBatchCycle() {
        scheduler.schedule(new BatchSendCheckTask(this), StatConfig.getBatchSendCycle(), TimeUnit.MILLISECONDS);
    }

    private void sendEvents(List<EventRecord> batch) {
        // An empty or null batch gives back one slot through releaseConnection instead of sending
        // anything.
        if (null == batch || batch.size() == 0) {
            releaseConnection();
        } else {
            ThreadPools.executeSendData(new EventHandler(appContext, batch, taskExecutor));
        }
    }

    public void sendRecordNum(long num) {
        // Skipped when canResend finds that the stored resend time falls on today.
        if (canResend()) {
            ThreadPools.executeSendData(new RecordCountReporter(appContext, num));
        }
    }

    /**
     * @Description:释放占用的数据发送的线程
     */
    private void releaseConnection() {
        // Decrements only above zero, so the count cannot go negative; a release at zero is logged
        // as an error only under the INSTANT strategy.
        if (connectionCount > 0) {
            --connectionCount;
            if (connectionCount != 0 && eventCache.getSize() != 0) {
                OdkLogger.debug("release one connection , still " + connectionCount + " connection not release  , still " + eventCache.getSize() + " events in cache");
            }
        } else if (StatConfig.getReportStrategy(appContext) == OdkStatReportStrategy.INSTANT) {
            OdkLogger.error("error  connection num , currentConnectionNum : " + connectionCount);
        }
    }

    /**
     * @Description:上报 crash（Throwable）堆栈
     */
    public void reportCrash(Context ctx, Throwable throwable, Thread thread) {
        // Returns at once when automatic exception catching is on. Otherwise the error event is
        // written straight to EventStore on the calling thread instead of being queued.
        if (StatConfig.isAutoExceptionCaught()) return;
        crashed = true;
        try {
            ErrorEvent event = new ErrorEvent(ctx, ErrorType.AUTO_EXCEPTION, throwable.getMessage(), throwable, thread);
            String eventStr = event.toJson();
            EventStore.getInstance(ctx).insertException(eventStr);
        } catch (Throwable e) {
            OdkLogger.error("reportCrash", e);
        }
    }

    /**
     * @Description:上报错误
     */
    public void reportError(Context ctx, String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            OdkLogger.error("reportError err can not be null!");
            return;
        }

        taskExecutor.execute(new ReportErrorTask(this, errMsg));
    }

    /**
     * @Description:上报异常
     */
    public void reportException(Context ctx, Throwable throwable) {
        if (throwable == null) {
            OdkLogger.error("reportException exception can not be null!");
            return;
        }
        taskExecutor.execute(new ReportExceptionTask(this, throwable));
    }

    public boolean isStarted() {
        return started.get();
    }

    public String getAccountId() {
        return accountId;
    }

    public long getPendingEventCount(Context ctx) {
        return sender.getSessionId();
    }

    /**
     * Updates only while on mobile: the bytes since the last reading are added, and that reading
     * becomes the new baseline. Example: baseline 1000, reading 1500, total 200 becomes 700 and
     * the baseline becomes 1500. Off mobile, the stored total is returned unchanged.
     */
    public long getRxBytes() {
        if (NetworkMonitor.getInstance(appContext).isMobileNetwork()) {
            long now = CommonUtils.getMobileTotalFlow(appContext);
            synchronized (this) {
                rxTotal += (now - rxBaseline);
                rxBaseline = now;
            }
        }
        return rxTotal;
    }

    /**
     * The same accumulation as getRxBytes but for the wifi reading, updated only while on wifi.
     */
    public long getTxBytes() {
        if (NetworkMonitor.getInstance(appContext).isWifiNetwork()) {
            long now = CommonUtils.getCurrentTotalFlow(appContext);
            synchronized (this) {
                txTotal += (now - txBaseline);
                txBaseline = now;
            }
        }
        return txTotal;
    }

    /**
     * The readings are taken outside the lock, then the baselines and zeroed totals are set
     * together, so an update in getRxBytes or getTxBytes cannot interleave with the reset.
     */
    public void snapshotBaselines() {
        long rxNow = CommonUtils.getMobileTotalFlow(appContext);
        long txNow = CommonUtils.getCurrentTotalFlow(appContext);
        synchronized (this) {
            rxBaseline = rxNow;
            txBaseline = txNow;
            rxTotal = 0;
            txTotal = 0;
        }
    }

    public String getCfgContent() {
        return preferences.getString("cfg_content", "");
    }

    public void setCfgContent(String key, String cfgContent) {
        preferences.edit().putString("cfg_content", key).commit();
    }

    public void saveRecord(com.tencent.odk.client.repository.vo.EventRecord userInfo) {
        updateRecord(userInfo);
    }

    /**
     * Writes the record into the user preference as JSON with keys uid, ut, av, ts and usi, the
     * same keys loadUser reads back. Failures are logged and reported with code 8001.
     */
    public void updateRecord(com.tencent.odk.client.repository.vo.EventRecord userInfo) {
        SharedPreferences.Editor editor = preferences.edit();
        try {
            JSONObject user = new JSONObject();
            user.put("uid", userInfo.getName());
            user.put("ut", userInfo.getCount());
            user.put("av", userInfo.getTag());
            user.put("ts", userInfo.getTimestamp());
            user.put("usi", userInfo.isSent());

            editor.putString("user", user.toString());
            editor.commit();
        } catch (Throwable throwable) {
            OdkLogger.error("insertUser", throwable);
            ExceptionReportManager.getInstance(appContext).reportException(throwable, 8001, "insertUser error : " + throwable.toString());
        }
    }


    /**
     * True unless the timestamp under resend_num, written by markResendTime, falls on today
     * according to CommonUtils.isToday.
     */
    private boolean canResend() {
        long lastTime = preferences.getLong("resend_num", 0);
        boolean isToday = CommonUtils.isToday(lastTime);
        return !isToday;
    }

    public void markResendTime() {
        OdkLogger.debug("send record num ok");
        preferences.edit().putLong("resend_num", System.currentTimeMillis()).commit();
    }

    /**
     * Returns null when nothing is stored or parsing fails. Missing keys fall back to the org.json
     * opt defaults (empty string, 0), and usi defaults to false.
     */
    public com.tencent.odk.client.repository.vo.EventRecord loadUser() {
        String content = preferences.getString("user", "");
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        try {
            JSONObject user = new JSONObject(content);
            String uid = user.optString("uid");
            int ut = user.optInt("ut");
            String av = user.optString("av");
            long ts = user.optLong("ts");
            boolean usi = user.has("usi") ? user.getBoolean("usi") : false;

            return new com.tencent.odk.client.repository.vo.EventRecord(uid, ut, av, ts, usi);
        } catch (Throwable throwable) {
            OdkLogger.error("queryUser", throwable);
            ExceptionReportManager.getInstance(appContext).reportException(throwable, 8001, "queryUser error : " + throwable.toString());
        }

        return null;
    }

    public String getUserId() {
        // Returns the current value at once, even if it is empty. The first call that finds it
        // empty sets fetchingPending and queues the lookup; later calls do not while the flag
        // stays set.
        if (TextUtils.isEmpty(this.userId) && fetchingPending.compareAndSet(false, true)) {
            taskExecutor.execute(queryUserTask);
        }
        return this.userId;
    }

    private void notifyCommitFinished() {
        // The size check comes first, so a non-empty cache leaves the pending flag set for a later
        // call. compareAndSet then clears the flag, so one pending request fires the callback only
        // once.
        if (eventCache.getSize() == 0 && commitPending.compareAndSet(true, false) && this.commitCallback != null) {
            OdkCommitEventCallback callback = this.commitCallback.get();
            if (callback != null) {
                callback.onEventCommitFinished();
            }
        }
    }

    /**
     * With no rule for the event id, the event is allowed; a PERCENT rule samples at random; any
     * other rule matches on a field value. Any exception is logged and reported with code 8001,
     * and the event is allowed.
     */
    private boolean canReportEvent(String eventId, CustomEvent event) {
        try {
            EventHandleRule rule = (EventHandleRule) SystemConfigRepository.getEventRules(appContext).get(eventId);
            if (rule == null) {
                return true;
            } else if (rule.getHandleType() == EventHandleType.PERCENT) {
                return this.canReportByPercent(eventId, rule);
            } else {
                return this.canReportByRule(eventId, event, rule);
            }
        } catch (Exception e) {
            OdkLogger.warn("canReportThisEvent", e);
            ExceptionReportManager.getInstance(appContext).reportException(e, 8001, "canReportThisEvent e error : " + e.toString());
            return true;
        }
    }

    /**
     * Looks for the rule's field name at the top level of the event JSON, then inside its kv
     * object. The event is allowed when the value ends with the rule's extra value, or when the
     * field is absent. Example: field uid, suffix 7, value 10027 passes, 10028 is dropped. A
     * missing kv object makes getJSONObject throw, which canReportEvent treats as allowed.
     */
    public boolean canReportByRule(String eventId, CustomEvent event, EventHandleRule rule) throws JSONException {
        JSONObject eventJsonObject = event.toJsonObject();
        String samplingValue = rule.getExtraValue();
        String samplingFiledName = rule.getStringValue();
        if (eventJsonObject.has(samplingFiledName)) {
            String samplingFiledValue = eventJsonObject.getString(samplingFiledName);
            if (samplingFiledValue.endsWith(samplingValue)) {
                return true;
            } else {
                OdkLogger.debug("event : " + eventId + " has been irgoed , sampling field is " + samplingFiledName + " , need endsWith is " + samplingValue + "  , current content is " + samplingFiledValue);
                return false;
            }
        } else {
            JSONObject kvs = eventJsonObject.getJSONObject("kv");
            if (kvs != null && kvs.has(samplingFiledName)) {
                String samplingFiledValue = kvs.getString(samplingFiledName);
                if (samplingFiledValue.endsWith(samplingValue)) {
                    return true;
                } else {
                    OdkLogger.debug("event : " + eventId + " has been irgoed , sampling field is " + samplingFiledName + " , need endsWith is " + samplingValue + "  , current content is " + samplingFiledValue);
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * A percent of 0 always drops the event, and 100 or more always keeps it. Otherwise a draw
     * from 0 to 99 passes when it is not above the percent: with 30, draws 0 to 30 pass. A
     * negative percent drops every event.
     */
    public boolean canReportByPercent(String eventId, EventHandleRule rule) {
        int percent = rule.getPercent();
        if (percent == 0) {
            return false;
        } else if (percent >= 100) {
            return true;
        } else {
            Random random = new Random();
            int randomValue = random.nextInt(100);
            if (randomValue <= percent) {
                return true;
            } else {
                OdkLogger.debug("event : " + eventId + " has been irgoed , currentRandom is " + randomValue + " precent is : " + percent);
                return false;
            }
        }
    }

    public void reportGameUser(Context context, StatGameUser gameUser) {
        if (gameUser == null) {
            OdkLogger.error("The gameUser of StatService.reportGameUser() can not be null!");
            return;
        }

        taskExecutor.execute(new GameUserReportTask(this, gameUser));

    }

    public boolean isEventReportEnabled() {
        // Both the global StatConfig switch and the per-instance flag set through
        // setEventReportEnabled must be on.
        if (!StatConfig.isEnableStatisticsEventReport()) return false;
        return eventReportEnabled;
    }

    public void onResume(Context context) {
        if (context == null) {
            OdkLogger.error("onResume context can not be null!");
        } else {
            // The page is named after the context's class, and the time is taken here on the
            // caller's thread before queueing.
            String pageName = context.getClass().getName();
            long now = System.currentTimeMillis();
            taskExecutor.execute(new ResumeTask(this, pageName, now));
        }
    }

    public void onPause(Context context) {
        if (context == null) {
            OdkLogger.error("onPause context can not be null");
            return;
        }
        String pageName = context.getClass().getName();
        long now = System.currentTimeMillis();
        taskExecutor.execute(new PauseTask(this, pageName, now));
    }

    /**
     * Ignored with a warning when automatic activity statistics are on. Otherwise
     * TrackBeginPageTask is queued with the call time and the props, which may be null.
     */
    public void trackBeginPageWithProps(Context context, String pageName, Map props) {
        if (TextUtils.isEmpty(pageName)) {
            OdkLogger.error("trackBeginPage page name can not be null!");
        } else if (StatConfig.isEnableAutoStatActivity()) {
            OdkLogger.warn("trackBeginPage this page " + pageName + " begin will be ignored，" + " because Enable Auto Statistics Activity");
        } else {
            long now = System.currentTimeMillis();
            taskExecutor.execute(new TrackBeginPageTask(this, pageName, now, props));
        }
    }

    /**
     * Mirrors trackBeginPageWithProps but queues ReportEventTask for the page end.
     */
    public void trackEndPageWithProps(Context context, String pageName, Map props) {
        if (TextUtils.isEmpty(pageName)) {
            OdkLogger.error("trackBeginPage page name can not be null!");
        } else if (StatConfig.isEnableAutoStatActivity()) {
            OdkLogger.warn("trackEndPage this page " + pageName + " end will be ignored，" + " because Enable Auto Statistics Activity");
        } else {
            long now = System.currentTimeMillis();
            taskExecutor.execute(new ReportEventTask(this, pageName, now, props));
        }
    }

    public void trackBeginPage(Context context, String pageName) {
        trackBeginPageWithProps(context, pageName, null);
    }

    public void trackEndPage(Context context, String pageName) {
        trackEndPageWithProps(context, pageName, null);
    }

    public void trackCustomBeginEvent(Context context, String eventId, String[] labels, Properties properties) {
        if (TextUtils.isEmpty(eventId)) {
            OdkLogger.error("trackCustomBeginEvent event_id can not be null!");
        } else {
            taskExecutor.execute(new TrackBeginEventTask(this, eventId, labels, properties));
        }
    }

    public void trackCustomEndEvent(Context context, String eventId, String[] labels, Properties properties) {
        if (TextUtils.isEmpty(eventId)) {
            OdkLogger.error("trackCustomEndEvent event_id can not be null!");
        } else {
            taskExecutor.execute(new TrackEndEventTask(this, eventId, labels, properties));
        }
    }

    public void trackTimedKeyValueEvent(Context context, int endDelayTime, String eventId, Properties props) {
        if (TextUtils.isEmpty(eventId)) {
            OdkLogger.error("trackCustomKVTimeIntervalEvent event_id can not be null!");
        } else {
            taskExecutor.execute(new TrackKVTimeIntervalTask(this, eventId, props, endDelayTime));
        }
    }

    /**
     * A null callback leaves any earlier callback and the pending flag as they are, but a
     * CommitMemEventsTask is queued either way.
     */
    public void setCommitCallback(OdkCommitEventCallback callback) {
        if (callback != null) {
            commitCallback = new WeakReference<>(callback);
            commitPending.compareAndSet(false, true);
        }
        taskExecutor.execute(new CommitMemEventsTask(this));
    }

}
