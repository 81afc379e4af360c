/*
 * Process-wide registry of the four ID stores (preference, setting, sdcard, sdcard private), kept
 * in a SparseArray under keys 0 to 3. The keys are both the lookup keys and the order of reads.
 * Reads scan the stores in that order and take the first valid entity. The static checker builders
 * create one checker per store, pick a single agreed ID, and rewrite it into every store through
 * the checkers. initHolder runs at most once and fills AlveRexCache.instance from the stored IDs.
 * The preference store, at key 0, also keeps the last request time and the saved device values.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.util2.AlverexLogger;
import e.n.p.env.AlveRex;
import e.n.p.env.AlveRexCache;
import e.n.p.request.AlveRexLocalCheck;
import e.n.p.request.AlveRexNetCheck;
import e.n.p.request.AlveRexResult;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdStoreManager {
    /**
     * Volatile so double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile IdStoreManager instance = null;
    public SparseArray stores = null;
    /**
     * Guards initHolder so its body runs at most once per instance.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    public IdStoreManager(Context context) {
        // Holding the application context keeps the singleton from retaining a shorter-lived
        // context; the given context is used if no application context is available.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // The keys 0 to 3 match describeType codes, and insertion in ascending order makes each
        // key equal its position, which readFromStore depends on.
        stores = new SparseArray(4);
        stores.put(0, new PrefsStorage(context));
        stores.put(1, new SettingsStorage(context));
        stores.put(2, new SdcardStorage(context));
        stores.put(3, new AppFileStorage(context));
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static IdStoreManager getInstance(Context context) {
        if (IdStoreManager.instance == null) {
            synchronized (IdStoreManager.class) {
                if (IdStoreManager.instance == null) {
                    IdStoreManager.instance = new IdStoreManager(context);
                }
            }
        }
        return IdStoreManager.instance;
    }

    /**
     * Any Throwable during building or reconciling is only logged, so callers may get a partly
     * filled array back.
     */
    public static SparseArray buildOtherIdCheckers(Context context) {
        SparseArray checkers = new SparseArray(4);
        try {
            IdStoreManager manager = getInstance(context);
            AlveRexNetCheck pChecker = new AlveRexNetCheck(manager, 0);
            AlveRexNetCheck sChecker = new AlveRexNetCheck(manager, 1);
            AlveRexNetCheck dChecker = new AlveRexNetCheck(manager, 2);
            AlveRexNetCheck dpChecker = new AlveRexNetCheck(manager, 3);
            checkers.put(0, pChecker);
            checkers.put(1, sChecker);
            checkers.put(2, dChecker);
            checkers.put(3, dpChecker);
            // The checkers are cast to AlveRexResult during reconciliation, so each checker type
            // must implement it.
            checkConsistency(checkers);
        } catch (Throwable e) {
            AlverexLogger.logErrorWithThrowable("checkLocalOtherIdConsistency", e);
        }
        return checkers;
    }

    public static SparseArray buildAlveRexCheckers(Context context) {
        SparseArray checkers = new SparseArray(4);
        try {
            IdStoreManager manager = getInstance(context);
            AlveRexLocalCheck pChecker = new AlveRexLocalCheck(manager, 0);
            AlveRexLocalCheck sChecker = new AlveRexLocalCheck(manager, 1);
            AlveRexLocalCheck dChecker = new AlveRexLocalCheck(manager, 2);
            AlveRexLocalCheck dpChecker = new AlveRexLocalCheck(manager, 3);
            checkers.put(0, pChecker);
            checkers.put(1, sChecker);
            checkers.put(2, dChecker);
            checkers.put(3, dpChecker);
            checkConsistency(checkers);
        } catch (Throwable e) {
            AlverexLogger.logErrorWithThrowable("checkLocalConsistency", e);
        }
        return checkers;
    }

    /**
     * 所有checker的结果均无效时返回true
     */
    public static boolean allInvalid(SparseArray checkers) {
        // An empty array returns true, so checkConsistency then does nothing.
        for (int i = 0; i < checkers.size(); i++) {
            AlveRexResult result = (AlveRexResult) checkers.get(i);
            if (result.isValidResult()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取正确的ID
     */
    public static AlveRex selectRightAlveRex(SparseArray checkers) {
        // 优先选择 唯一结果
        AlveRex uniqueId = pickUniqueValid(checkers);
        if (uniqueId != null) {
            return uniqueId;
        }
        // 没有唯一结果则选择，非空结果
        AlveRex prefsId = ((AlveRexResult) checkers.get(0)).getValidId();
        AlveRex settingsId = ((AlveRexResult) checkers.get(1)).getValidId();
        AlveRex sdcardId = ((AlveRexResult) checkers.get(2)).getValidId();
        if (prefsId != null) {
            // With preferences set, settings wins only when settings and sdcard are both present
            // and compare equal. Example: prefs A, settings B, sdcard B gives B, while prefs A,
            // settings B, sdcard C gives A.
            if (settingsId != null && sdcardId != null && settingsId.compare(sdcardId) == 0) {
                //setting与sdcard相同
                AlverexLogger.logDebug("getRightAlverexItem use setting & pre is not null");
                return settingsId;
            }
            AlverexLogger.logDebug("getRightAlverexItem use preference");
            return prefsId;
        } else if (settingsId != null) {
            AlverexLogger.logDebug("getRightAlverexItem use setting");
            return settingsId;
        } else {
            AlverexLogger.logDebug("getRightAlverexItem use sdpub");
            // Store 3 is never used in this fallback, and the sdcard value is returned even if it
            // is null.
            return sdcardId;
        }
    }

    public static void checkConsistency(SparseArray checkers) {
        // 所有结果均无效则不处理
        if (allInvalid(checkers)) {
            // Returning early leaves every store as it is, so stored data is only rewritten when
            // at least one store is valid.
            return;
        }
        // 选择正确的ID
        AlveRex item = selectRightAlveRex(checkers);
        // 统一结果写入各个位置
        propagateEntity(checkers, item);
    }

    /**
     * Rewrites all four checkers with the chosen entity, including those that already hold it, so
     * the loop assumes keys 0 to 3 are all present.
     */
    public static void propagateEntity(SparseArray checkers, AlveRex entity) {
        for (int i = 0; i < 4; i++) {
            AlveRexResult idResult = (AlveRexResult) checkers.get(i);
            idResult.rewrite(entity);
        }
    }

    public static AlveRex pickUniqueValid(SparseArray checkers) {
        AlveRex uObj = null;
        int count = 0;
        int idx = 0;
        // Counts valid results; with two valid stores the result is null even if they hold the
        // same ID, which hands the choice to the preference rules.
        for (int i = 0; i < 4; i++) {
            AlveRexResult result = (AlveRexResult) checkers.get(i);
            if (result.isValidResult()) {
                uObj = result.getValidId();
                count += 1;
                // Only the last valid index is kept, and it is logged only when it is the single
                // one.
                idx = i;
            }
        }
        if (count == 1) {
            AlverexLogger.logDebug("only one valid id in " + AbstractIdStore.describeType(idx));
            return uObj;
        } else {
            return null;
        }
    }

    /**
     * 初始化时从本地读取ID
     */
    public synchronized void initHolder(final Context context, final boolean needQueryProvider) {
        AlverexLogger.logDebug("initAlveRexHolder hasInited : " + this.initialized + " needQueryProvider : " + needQueryProvider);
        final long start = System.nanoTime();
        try {
            // The flag is set before reading, so a failed or empty read is not retried on later
            // calls.
            if (!this.initialized.compareAndSet(false, true)) {
                return;
            }
            // Type 0 reads the ALVEREX key and type 1 the biz key, and each takes the first valid
            // entity across the stores in key order.
            AlveRex alveRexItem = this.readAlveRex(0);
            AlveRex otherIdItem = this.readAlveRex(1);
            AlverexLogger.logDebug("initAlveRexHolder alveRexItem is " + (alveRexItem == null ? "null" : "not null") + " , otherIdItem is " + (otherIdItem == null ? "null" : "not null"));
            boolean readAlveRexSuc = true;
            if (alveRexItem == null) {
                readAlveRexSuc = false;
            }
            if (readAlveRexSuc) {
                AlveRexCache cache = new AlveRexCache();
                cache.currentId = alveRexItem;
                if (otherIdItem != null) {
                    cache.pendingId = otherIdItem;
                } else {
                    cache.pendingId = null;
                }
                // The cache is replaced only when an ALVEREX entity was found; the biz ID alone is
                // not enough to build it.
                AlveRexCache.instance = cache;
            } else if (needQueryProvider) {
                // Reached only when no ALVEREX entity exists and the caller asked for a provider
                // query.
                this.onInit(context);
            }
        } finally {
            final long end = System.nanoTime();
            final long time = end - start;
            // toMillis truncates, so for example 2,500,000 ns is logged as 2 ms; the finally block
            // logs even on the early return.
            final long millisecondsTime = TimeUnit.NANOSECONDS.toMillis(time);
            AlverexLogger.logDebug("load local alverex cost " + millisecondsTime + " ms");
        }
    }

    public final void onInit(Context context) {
    }

    public PrefsStorage getPreferenceStore() {
        return (PrefsStorage) stores.get(0);
    }

    public AlveRex readAlveRex(final int type) {
        // Preferences come first, then settings, sdcard and the app file store, so an earlier
        // valid store hides any later one.
        if (stores != null && stores.size() >= 0) {
            AlveRex storeItem;
            for (int i = 0; i < stores.size(); i++) {
                AbstractIdStore store = (AbstractIdStore) stores.get(i);
                if (store != null) {
                    storeItem = store.readEntity(type);
                    if (storeItem != null && storeItem.isValid()) {
                        return storeItem;
                    }
                }
            }
        }
        return null;
    }

    public AlveRex readFromStore(final int idx, final int type) {
        if (stores != null && stores.size() > idx) {
            // valueAt takes a position, not a key; because the keys were inserted as 0 to 3,
            // position idx is store idx.
            AbstractIdStore querySotre = (AbstractIdStore) stores.valueAt(idx);
            if (querySotre != null) {
                return querySotre.readEntity(type);
            }
        }
        return null;
    }

    public synchronized void writeToStore(final int idx, final AlveRex entity) {
        if (idx > stores.size()) {
            return;
        }
        AbstractIdStore store = (AbstractIdStore) stores.get(idx);
        // writeEntity ignores null and reports failures itself, so nothing is thrown back to the
        // caller.
        store.writeEntity(entity);
    }

    public synchronized void writeAll(final AlveRex entity) {
        AbstractIdStore store;
        for (int i = 0; i < stores.size(); i++) {
            // A null entity makes the loop write nothing to any store.
            if (entity != null) {
                store = (AbstractIdStore) stores.get(i);
                store.writeEntity(entity);
            }
        }
    }

    public synchronized void writeLastRequestTime(final long time) {
        try {
            // Only the preference store keeps the request time; the other stores are never asked.
            AbstractIdStore store = (AbstractIdStore) stores.get(0);
            store.writeLastRequestTime(time);
        } catch (Exception e) {
            AlverexLogger.logWarnWithThrowable("writeLastRequestTime", e);
        }
    }

    public synchronized long readLastRequestTime() {
        try {
            AbstractIdStore store = (AbstractIdStore) stores.get(0);
            String timeStr = store.readLastRequestTime();
            if (!TextUtils.isEmpty(timeStr)) {
                // A stored value that does not parse is caught below, so the caller gets 0 in the
                // same way as when no time is stored.
                return Long.parseLong(timeStr);
            }
        } catch (Exception e) {
            AlverexLogger.logWarnWithThrowable("readLastRequestTime", e);
        }

        return 0;
    }

    public void saveLocalDeviceInfo(String imei, String mac, String androidid) {
        PrefsStorage pref = getPreferenceStore();
        pref.putStringValue("odk_ldim", imei);
        pref.putStringValue("odk_ldmc", mac);
        pref.putStringValue("odk_ldai", androidid);
    }

    public String readLocalDeviceInfo(String defaultString) {
        PrefsStorage pref = getPreferenceStore();
        String imei = pref.getStringValue("odk_ldim", defaultString);
        String mac = pref.getStringValue("odk_ldmc", defaultString);
        String androidid = pref.getStringValue("odk_ldai", defaultString);
        // Each part falls back to defaultString on its own. Example: with "x" as default and
        // nothing stored, the result is "x_x_x".
        return imei + "_" + mac + "_" + androidid;
    }

}
