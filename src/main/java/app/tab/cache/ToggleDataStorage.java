/*
 * Persists toggle infos and the toggle control info in the two stores of the storage base class.
 * The primary store keeps each encoded TabToggleInfo under its toggle key. The secondary store
 * keeps the encoded control info under "control_data" and the data version under "data_version".
 * On a storage fetch, loadStorageData decodes every primary entry and prepareStorageFetch diffs
 * the result against the in-memory ToggleKey map. handleMemoryDataMap applies a given map in the
 * same way but through the notifying put and discard paths. Writes and memory changes then go
 * through evictToggleInfo to reach per-key listeners.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ToggleDataStorage extends TabStorageCache<TabConfigHost, TabDependInjector, TabDataHost, TabToggleEventType,
        ToggleEventManager, TabToggleDataType, String, TabToggleInfo, ToggleControlInfo> {

    /**
     * Passed as the default to getBytesValue; the null checks after each read treat it as nothing
     * stored.
     */
    public static final byte[] defaultDataBytes = null;

    public static final byte[] defaultControlBytes = null;

    public ToggleDataStorage(@NonNull TabConfigHost setup, @NonNull TabDependInjector injector, @NonNull TabDataHost host) {
        super(setup, injector, host);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "TabToggleDataStorage";
    }

    /**
     * Encodes the info and writes it under "control_data". If encoding yields null, nothing is
     * written and the previously stored bytes stay.
     */
    @Override
    public void onControlInfoChanged(ToggleControlInfo info) {
        byte[] data = TabToggleConverter.encodeControlInfo(info);
        if (data == null) {
            return;
        }
        putBytesValue(secondaryStorage, "control_data", data);
    }

    @NonNull
    @Override
    public Class<TabToggleDataType> getDataTypeClass() {
        return TabToggleDataType.class;
    }

    /**
     * Reads the version from the secondary store, with 0 as the default passed for a missing
     * value.
     */
    @Override
    public long getStorageDataVersion() {
        return getLongValue(secondaryStorage, "data_version", 0L);
    }

    /**
     * This method and the next two read the in-memory controlInfo held by the base class, not the
     * stored bytes.
     */
    public int getReportInterval() {
        return controlInfo.getReportInterval();
    }

    public int getRollInterval() {
        return controlInfo.getRollInterval();
    }

    public boolean isReportEnabled() {
        return controlInfo.isEnableReport();
    }

    @Nullable
    @Override
    public TabToggleInfo getData(TabToggleDataType type, String key) {
        if (!isValidKey(key)) {
            return null;
        }
        byte[] data = getBytesValue(primaryStorage, key, defaultDataBytes);
        if (data == null) {
            return null;
        }
        return TabToggleConverter.decodeToggleInfo(data);
    }

    /**
     * Deletes the stored entry and then asks evictToggleInfo whether per-key listeners should hear
     * of it. Null infos and empty keys are ignored.
     */
    @Override
    public void onDataRemoved(TabToggleInfo info) {
        if (info == null) {
            return;
        }
        String key = info.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        removeValue(primaryStorage, key);
        evictToggleInfo(key);
    }

    @Override
    public void onDataVersionChanged(long version) {
        putLongValue(secondaryStorage, "data_version", version);
    }

    /**
     * Has three outcomes. With no stored bytes, controlInfo is reset. Bytes that fail to decode
     * also reset it and are deleted, so the next fetch takes the no-bytes path instead of failing
     * again. Decoded info is copied in by releaseControlInfo.
     */
    @Override
    public void fetchStorageData() {
        byte[] data = getBytesValue(secondaryStorage, "control_data", defaultControlBytes);
        if (data == null) {
            controlInfo.reset();
            log("fetchStorageControlInfo-----return by controlInfoBytes null");
            return;
        }
        ToggleControlInfo info = TabToggleConverter.decodeControlInfo(data);
        if (info == null) {
            controlInfo.reset();
            removeValue(secondaryStorage, "control_data");
            log("fetchStorageControlInfo-----return by decodeTabToggleControlInfo null");
            return;
        }
        releaseControlInfo(info);
    }

    /**
     * Skips a null info and one equal to the current controlInfo, so updateControlInfo runs only
     * for a real change.
     */
    @Override
    public void applyControlInfo(ToggleControlInfo info) {
        if (info == null) {
            return;
        }
        if (controlInfo.equals(info)) {
            return;
        }
        updateControlInfo(info);
    }

    /**
     * Keys the result by info.getKey(), not by the storage key, so two storage keys that decode to
     * the same toggle key collapse into one entry. Entries that fail to decode or carry an empty
     * key are deleted from the store. Keys whose bytes read back null are only skipped.
     */
    @NonNull
    public final ConcurrentHashMap<String, TabToggleInfo> loadStorageData() {
        ConcurrentHashMap<String, TabToggleInfo> result = new ConcurrentHashMap<>();
        String[] keys = getAllKeys(primaryStorage);
        if (keys == null || keys.length <= 0) {
            log("loadStorageData-----return by storageAllKeys empty");
            return result;
        }
        log("loadStorageData-----storageAllKeys length = " + keys.length);
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            byte[] data = getBytesValue(primaryStorage, key, defaultDataBytes);
            if (data == null) {
                continue;
            }
            TabToggleInfo info = TabToggleConverter.decodeToggleInfo(data);
            if (info == null) {
                removeValue(primaryStorage, key);
                log("loadStorageData-----decodeToggleInfo null, dataKey = " + key);
                continue;
            }
            String infoKey = info.getKey();
            if (TextUtils.isEmpty(infoKey)) {
                removeValue(primaryStorage, key);
                log("loadStorageData-----toggleInfoKey empty, dataKey = " + key);
                continue;
            }
            result.put(infoKey, info);
        }
        return result;
    }

    @Override
    public boolean isValidKey(String key) {
        return !TextUtils.isEmpty(key);
    }

    /**
     * Notifies per-key listeners only when all three conditions hold: the key is non-empty, the
     * component context does not report holding it under ToggleKey, and an event manager exists.
     */
    public void evictToggleInfo(String key) {
        if (TextUtils.isEmpty(key) || componentContext.containsData(TabToggleDataType.ToggleKey, key)) {
            return;
        }
        ToggleEventManager manager = getEventManager();
        if (manager == null) {
            return;
        }
        manager.notifyToggleInfoChanged(key);
    }

    /**
     * Encodes the info and stores it under its own key, then runs evictToggleInfo. Nothing happens
     * for a null info, an empty key or a failed encoding.
     */
    @Override
    public void onDataPut(TabToggleInfo info) {
        if (info == null) {
            return;
        }
        String key = info.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        byte[] data = TabToggleConverter.encodeToggleInfo(info);
        if (data == null) {
            return;
        }
        putBytesValue(primaryStorage, key, data);
        evictToggleInfo(key);
    }

    @NonNull
    @Override
    public String getPrimaryStorageName() {
        return "tab_sdk_core_toggle_data_info";
    }

    @Override
    @NonNull
    public ToggleControlInfo createControlInfo() {
        return new ToggleControlInfo();
    }

    /**
     * Passes false to both diff passes, so memory is changed through putMemoryData and
     * removeMemoryData followed by evictToggleInfo, not through the notifying paths. Changed
     * entries are applied before stale ones are removed.
     */
    @Override
    public void prepareStorageFetch() {
        ConcurrentHashMap<String, TabToggleInfo> newDataMap = loadStorageData();
        if (newDataMap == null) {
            log("fetchStorageData-----newDataMap null");
            return;
        }
        log("fetchStorageData-----newDataMap Size = " + newDataMap.size());
        ConcurrentHashMap<String, TabToggleInfo> oldDataMap = getMemoryDataMap(TabToggleDataType.ToggleKey);
        if (oldDataMap == null) {
            log("fetchStorageData-----oldDataMap null");
            return;
        }
        log("fetchStorageData-----oldDataMap Size = " + oldDataMap.size());
        updateChangedEntries(false, oldDataMap, newDataMap);
        removeStaleEntries(false, oldDataMap, newDataMap);
    }

    @Override
    public void applyDataVersion(long version) {
        updateDataVersion(version);
    }

    /**
     * Copies the key set before looping, so changes to the maps during the loop do not disturb the
     * iteration. Only non-null values that differ by equals are written. For example, old {a:X,
     * b:Y} and new {a:X, b:Z, c:W} write b and c and leave a alone. checkLast picks
     * putDataAndNotify over a silent put followed by evictToggleInfo.
     */
    public final void updateChangedEntries(boolean checkLast, ConcurrentHashMap<String, TabToggleInfo> oldDataMap, ConcurrentHashMap<String, TabToggleInfo> newDataMap) {
        if (oldDataMap == null || newDataMap == null) {
            return;
        }
        // Called through AbstractMap so the Set-returning keySet() is used
        Set<String> keys = ((AbstractMap<String, TabToggleInfo>) newDataMap).keySet();
        if (keys == null || keys.isEmpty()) {
            return;
        }
        for (String key : new HashSet<>(keys)) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            TabToggleInfo newValue = newDataMap.get(key);
            if (newValue == null || newValue.equals(oldDataMap.get(key))) {
                continue;
            }
            if (checkLast) {
                putDataAndNotify(TabToggleDataType.ToggleKey, key, newValue);
            } else {
                putMemoryData(TabToggleDataType.ToggleKey, key, newValue);
                evictToggleInfo(key);
            }
        }
    }

    /**
     * Removes every non-empty key of oldDataMap that newDataMap lacks. For example, old {a, b, d}
     * against new {a, b, c} removes only d. checkLast picks discardMemoryData over
     * removeMemoryData followed by evictToggleInfo.
     */
    public final void removeStaleEntries(boolean checkLast, ConcurrentHashMap<String, TabToggleInfo> oldDataMap, ConcurrentHashMap<String, TabToggleInfo> newDataMap) {
        if (oldDataMap == null || newDataMap == null) {
            return;
        }
        // Called through AbstractMap so the Set-returning keySet() is used
        Set<String> keys = ((AbstractMap<String, TabToggleInfo>) oldDataMap).keySet();
        if (keys == null || keys.isEmpty()) {
            return;
        }
        Set<String> keys2 = new HashSet<>(keys);
        for (String key : keys2) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (newDataMap.containsKey(key)) {
                continue;
            }
            if (checkLast) {
                discardMemoryData(TabToggleDataType.ToggleKey, key);
            } else {
                removeMemoryData(TabToggleDataType.ToggleKey, key);
                evictToggleInfo(key);
            }
        }
    }

    /**
     * Copies the four values into the existing controlInfo through update instead of replacing the
     * field.
     */
    @Override
    public void releaseControlInfo(ToggleControlInfo info) {
        if (info == null) {
            return;
        }
        log("updateControlInfo = " + info.toString());
        controlInfo.update(info.getData(), info.isEnableReport(), info.getRollInterval(), info.getReportInterval());
    }

    /**
     * Changed entries always take the notifying path. Keys missing from dataMap are removed only
     * when checkLast is true; otherwise they are kept.
     */
    @Override
    public void handleMemoryDataMap(boolean checkLast, ConcurrentHashMap<String, TabToggleInfo> dataMap) {
        if (dataMap == null) {
            log("handleResponseData-----responseData null");
            return;
        }
        ConcurrentHashMap<String, TabToggleInfo> oldDataMap = getMemoryDataMap(TabToggleDataType.ToggleKey);
        if (oldDataMap == null) {
            log("handleResponseData-----oldDataMap null");
            return;
        }
        updateChangedEntries(true, oldDataMap, dataMap);
        if (checkLast) {
            removeStaleEntries(true, oldDataMap, dataMap);
        }
    }

    @Override
    @NonNull
    public String getSecondaryStorageName() {
        return "tab_sdk_core_toggle_control_info";
    }
}
