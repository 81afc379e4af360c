/*
 * Keeps daily counters of playback events, sends, failures and rejections in DailyStatStore files,
 * and uploads earlier days' stores one at a time. The public static notify methods check the
 * config switch and event type, then post a job to one named handler. As a result, counter updates
 * and changes to the store list all run on that handler thread. Loading is itself a posted job: it
 * finds the shared-preferences directory, creates today's store and scans older store files.
 * Counting jobs wait on the loaded flag, and uploads also need dbReady and a clear sending flag.
 */
package com.tencent.odk.player.client.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.NamedHandler;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.send.NetworkMonitor;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 统计管理类。负责统计计数、存储加载及上报。
 */
public class StatisticsManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads.
     */
    private volatile static StatisticsManager instance = null;
    /**
     * Built once by buildCacheKeyPrefix and then reused. scanStores uses it to recognise
     * statistics files, and the loading job builds it before scanning.
     */
    private static String cacheKeyPrefix;
    /**
     * The application context when one is available, otherwise the context that was passed in;
     * jobs read it to create stores and report errors.
     */
    public Context context;
    private NamedHandler handler = null;
    /**
     * 专用于日期格式化存储。
     * 日期格式化类在多线程环境下是不安全的，因而需要使用保证单向使用。
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    /**
     * Earlier days' stores found by scanStores, sorted by file name, at most 6. Index 0 is
     * uploaded first and is removed once sent.
     */
    List stores = new ArrayList(6);
    /**
     * Today's date as yyyyMMdd, set by the loading job and empty until then.
     */
    private String currentDate = "";
    private String preferenceDir = null;
    /**
     * Set by DbPreparedJob; sendStores does nothing while this is false.
     */
    volatile boolean dbReady = false;
    /**
     * Cleared by ResetSendingJob and StoreSentJob; sendStores and SendStoresJob both return early
     * while it is true.
     */
    volatile boolean sending = false;
    /* 指统计存储加载完全完成而非部分完成，只有真正完成后方可正常处理 */
    volatile boolean loaded = false;
    private File storeDir;
    /**
     * Store for today's counts, created by the loading job; set whenever loaded is true.
     */
    DailyStatStore currentStore;
    /**
     * Its isConnected state picks the connected or disconnected event tally and decides whether to
     * upload once the database is ready.
     */
    NetworkMonitor counter;

    /**
     * Throws IllegalArgumentException on a null context. Stores are loaded later by
     * PreferenceDirJob on the handler, so the constructor returns before loading has happened.
     */
    public StatisticsManager(Context context) {
        super();
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        handler = new NamedHandler("player_odk_statistics_handler", false);
        try {
            handler.post(new PreferenceDirJob(this));
        } catch (Throwable t) {
            OdkPlayerLogger.error("ExceptionReportManager init", t);
        }
    }

    /**
     * Builds the prefix once from the app's store key; for example, key K gives
     * "podk_K_boss_cmd_vv_".
     */
    private static String buildCacheKeyPrefix(Context context) {
        if (cacheKeyPrefix == null) {
            cacheKeyPrefix = "podk_" + AppInfoRepository.getStoreKey(context) + "_boss_cmd_vv_";
        }
        return cacheKeyPrefix;
    }

    /**
     * Counts only events of type "boss_cmd_vv", and only while ConfigRepository reports that error
     * reporting is on. Exceptions, including one from creating the singleton, are logged and
     * swallowed.
     */
    public static void notifyEvent(Context context, String eventType) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (!"boss_cmd_vv".equals(eventType)) {
            return;
        }

        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.onEvent(eventType);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEvent", e);
        }
    }

    /**
     * Same gating as notifyEvent; releaseCount is added as it stands to today's send-ok count.
     */
    public static void notifySendOk(Context context, String eventType, int releaseCount) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (!"boss_cmd_vv".equals(eventType)) {
            return;
        }
        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.onSendOk(eventType, releaseCount);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventSendOk", e);
        }
    }

    /**
     * Same gating; releaseCount is added as it stands to today's send-fail count.
     */
    public static void notifySendFail(Context context, String eventType, int releaseCount) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (!"boss_cmd_vv".equals(eventType)) {
            return;
        }
        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.onSendFail(eventType, releaseCount);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventSendOk", e);
        }
    }

    public static void notifyRejectByDb(Context context, String eventType) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (!"boss_cmd_vv".equals(eventType)) {
            return;
        }
        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.onRejectByDb(eventType);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventRejectByDb", e);
        }
    }

    public static void notifyRejectByLength(Context context, String eventType) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (!"boss_cmd_vv".equals(eventType)) {
            return;
        }
        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.onRejectByLength(eventType);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventRejectByLength", e);
        }
    }

    /**
     * Same gating; count is added as it stands to today's server-rejection count.
     */
    public static void notifyRejectByServer(Context context, String eventType, int count) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (!"boss_cmd_vv".equals(eventType)) {
            return;
        }
        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.onRejectByServer(eventType, count);
        } catch (Exception e) {
            OdkPlayerLogger.error("onEventRejectByServer", e);
        }
    }

    /**
     * Unlike the other notify methods, this one has no event-type filter. It forwards the database
     * creation flag and the database's current total.
     */
    public static void notifyDbPrepared(Context context, boolean isNewCreated, int currentTotal) {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        try {
            StatisticsManager manager = StatisticsManager.getInstance(context);
            manager.postDbPrepared(isNewCreated, currentTotal);
        } catch (Exception e) {
            OdkPlayerLogger.error("onDbPreparedOk", e);
        }
    }

    /**
     * 懒加载方式单例。
     */
    public static StatisticsManager getInstance(Context context) {
        // Only the call that creates the instance uses the context; later calls ignore it. A null
        // context on that first call throws IllegalArgumentException, which the notify methods
        // catch and log.
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager(context);
                }
            }
        }
        return instance;
    }

    public void resetSending() {
        // Posted so the flag change is applied on the handler thread, in order with the other
        // jobs.
        handler.post(new ResetSendingJob(this));
    }

    public void onStoreSendOk(DailyStatStore store) {
        handler.post(new StoreSentJob(this, store));
    }

    /**
     * Quick checks on the caller's thread. It returns silently when reporting is off, no earlier
     * store exists, the database is not ready, or an upload is already marked as sending.
     * SendStoresJob repeats the sending and loaded checks on the handler.
     */
    public void sendStores() {
        if (!ConfigRepository.isErrorReportEnabled()) {
            return;
        }
        if (stores.size() == 0) {
            return;
        }
        if (!dbReady) {
            return;
        }
        if (sending) {
            return;
        }
        handler.post(new SendStoresJob(this));
    }

    private void onEvent(String eventName) {
        handler.post(new OnEventJob(this));
    }

    private void onSendOk(String eventName, int count) {
        handler.post(new SendOkJob(this, count));
    }

    private void onSendFail(String eventName, int count) {
        handler.post(new SendFailJob(this, count));
    }

    private void onRejectByDb(String eventName) {
        handler.post(new RejectByDbJob(this));
    }

    private void onRejectByLength(String eventName) {
        handler.post(new RejectByLengthJob(this));
    }

    private void onRejectByServer(String eventName, int count) {
        handler.post(new RejectByServerJob(this, count));
    }

    /**
     * Writes the date, total and creation flag into today's store and also into the last entry of
     * stores, which after sorting is the latest earlier day. It runs from DbPreparedJob only after
     * loading has finished, so currentStore is set.
     */
    void onDbPrepared(boolean newCreated, int nextTotal) {
        currentStore.updateNextInit(currentDate, nextTotal, newCreated);
        // 同时更新最近一份历史统计
        if (this.stores.size() != 0) {
            ((DailyStatStore) this.stores.get(this.stores.size() - 1)).updateNextInit(currentDate, nextTotal, newCreated);
        }
    }

    private void postDbPrepared(boolean newCreated, int nextTotal) {
        handler.post(new DbPreparedJob(this, newCreated, nextTotal));
    }

    /**
     * Deletes fileName.xml in preferenceDir; a failed delete is ignored, and only a success is
     * logged.
     */
    private void deleteStoreFile(String fileName) {
        File file = new File(preferenceDir, fileName + ".xml");
        if (file.delete()) {
            OdkPlayerLogger.debug(fileName + " delete ok");
        }
    }

    /**
     * Same file removal, keyed by the store's name; StoreSentJob calls it after a successful
     * upload.
     */
    void deleteStoreRecord(DailyStatStore store) {
        File file = new File(preferenceDir, store.getName() + ".xml");
        if (file.delete()) {
            OdkPlayerLogger.debug(store.getName() + " delete ok");
        }
    }

    /**
     * Skips names that start with the prefix plus today's date, because today's counts live in
     * currentStore. Other names with the prefix are kept with ".xml" removed, then sorted so the
     * yyyyMMdd part orders them oldest first. If there are more than 6, the oldest files are
     * deleted. For example, with 8 older files, the first 2 after sorting are deleted and the
     * other 6 become stores.
     */
    private void scanStores() {
        File root = storeDir;
        File[] files = root.listFiles();
        // listFiles returns null when the directory cannot be read; in that case no history is
        // loaded.
        if (files == null) {
            return;
        }
        if (files.length == 0) {
            return;
        }
        List allStores = new ArrayList(10);
        for (int i = 0; i < files.length; i++) {
            String fileName = files[i].getName();
            if (fileName.startsWith(cacheKeyPrefix + currentDate)) {
                continue;
            }
            if (fileName.startsWith(cacheKeyPrefix)) {
                allStores.add(fileName.replace(".xml", ""));
            }
        }
        int length = allStores.size();
        if (length == 0) {
            return;
        }
        if (length > 1) {
            Collections.sort(allStores);
        }
        int maxCount = 6;
        if (length > maxCount) {
            // 删除最旧的多余统计文件
            int delCount = length - maxCount;
            for (int i = 0; i < delCount; i++) {
                // Index 0 is always the oldest remaining name, so removing it again and again
                // deletes the delCount oldest files.
                deleteStoreFile((String) allStores.get(0));
                allStores.remove(0);
            }
            length = maxCount;
        }
        for (int i = 0; i < length; i++) {
            this.stores.add(new DailyStatStore(this.context, (String) allStores.get(i), this.currentDate));
        }
    }

    /**
     * Loading job posted by the constructor. It fills preferenceDir, storeDir, currentDate,
     * currentStore and counter, scans earlier stores, and only then sets loaded.
     */
    private static class PreferenceDirJob implements Runnable {

        private final StatisticsManager manager;

        private PreferenceDirJob(StatisticsManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public void run() {
            try {
                File file = findPreferenceDir();
                // Without the directory nothing is loaded, and loaded stays false, so counting and
                // uploads remain off.
                if (file == null) {
                    return;
                }
                manager.preferenceDir = file.getAbsolutePath();
                OdkPlayerLogger.debug("preference path : " + manager.preferenceDir);
                manager.storeDir = new File(manager.preferenceDir);
                // The date is fixed at load time, so later counts keep going to this day's store
                // even after midnight.
                manager.currentDate = manager.dateFormat.format(new Date(System.currentTimeMillis()));
                manager.currentStore = new DailyStatStore(manager.context, buildCacheKeyPrefix(manager.context) + manager.currentDate, manager.currentDate);
                manager.counter = NetworkMonitor.getInstance(manager.context);
                manager.scanStores();
                // Set last, so jobs never see loaded as true while currentStore, counter or stores
                // are still being set up.
                manager.loaded = true;
            } catch (Exception e) {
                OdkPlayerLogger.warn("DelayedLoadJob", e);
                ExceptionReportManager.getInstance(manager.context).reportException(e, 1005, "StatisticsManager DelayedLoadJob error : " + e.toString());
            }
        }

        /**
         * Reads the private mFile field of the default SharedPreferences by reflection and returns
         * its parent directory. Any failure, such as a missing field, is reported and gives null.
         */
        private File findPreferenceDir() {
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(manager.context);
            try {
                // 通过反射取得默认 SharedPreferences 文件所在目录
                Class clazz = preference.getClass();
                Field field = clazz.getDeclaredField("mFile");
                field.setAccessible(true);
                File file = (File) field.get(preference);
                return file.getParentFile();
            } catch (Throwable t) {
                OdkPlayerLogger.warn("getPreferenceDirFile", t);
                ExceptionReportManager.getInstance(manager.context).reportException(t, 1005, "StatisticsManager getPreferenceDirFile error : " + t.toString());
                return null;
            }
        }
    }
}
