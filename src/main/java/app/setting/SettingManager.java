/*
 * Lazily created singleton that owns one JsonSettingStore and fills it from persisted storage
 * during construction. Loading runs on a separate thread while the constructor waits up to 500 ms.
 * If loading takes longer, the instance is still returned and the store fills in later under its
 * own lock. Lookups, clearing and updates all delegate to the store.
 */
package app.setting;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import wns.log.WnsLogger;

public class SettingManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public volatile static SettingManager instance = null;
    public JsonSettingStore store;

    public SettingManager() {
        WnsLogger.debug("SettingManager", "load setting from DB, "+ "START");
        store = new JsonSettingStore();

        // load setting from DB
        loadSettingFromDb();
    }

    public static JsonSettingStore getSettingStore(SettingManager manager) {
        return manager.store;
    }

    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    public String getConfVersion() {
        return store.getConfVersion();
    }

    public final void loadSettingFromDb() {
        long currentTime = SystemClock.elapsedRealtime();
        // NOTE: 此处一定要在另一个线程中读取才有意义，请严格控制代码只有一个线程
        final CountDownLatch latch = new CountDownLatch(1);
        new Thread(new SettingLoader(this, latch), "WNSThread#Setting#Load").start();

        try {
            // The await result is ignored, so a timeout and a finished load continue the same way.
            latch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        WnsLogger.debug("SettingManager", "load setting from DB, cost:" + (SystemClock.elapsedRealtime() - currentTime));
    }

    public String getValue(String key) {
        return store.getDataValue(key);
    }

    public void clear() {
        store.clear();
    }

    public void update(String rawSetting) {
        // A failed update also wipes the persisted raw setting, the same handling SettingLoader
        // uses at startup.
        if (!store.updateJson(rawSetting)) {
            // 如果是一份损坏的配置，那么就把这份配置给清掉
            WnsLogger.error("SettingManager", "update fail, just clear db setting");
            RawSettingStorage.saveRawSetting("");
        }
    }
}
