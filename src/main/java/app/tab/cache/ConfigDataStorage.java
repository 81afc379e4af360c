/*
 * Persists config infos and config control settings in two key-value stores and keeps them in step
 * with the in-memory config map held by TabStorageCache. The primary store maps each info key to
 * encoded TabConfigInfo bytes; the secondary store holds the encoded control info under
 * control_data and the data version under data_version. New data, either a map given to
 * handleMemoryDataMap or one rebuilt from disk in prepareStorageFetch, is diffed against the
 * current memory map. Changed or new entries are put, vanished entries are dropped, and per-key
 * listeners are told through notifyInfoChanged. Puts and removals reaching onDataPut and
 * onDataRemoved are written to the primary store before listeners are told.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigDataStorage extends TabStorageCache<ConfigDataProvider, TabDependInjector, ConfigRollerInjector,
        TabConfigEventType, ConfigEventManager, TabConfigDataType, String, TabConfigInfo, ConfigControlInfo> {

    /**
     * A null default makes getBytesValue return null for a missing key, and every reader below
     * treats that as nothing stored.
     */
    public static final byte[] defaultDataBytes = null;
    public static final byte[] defaultControlBytes = null;

    @Override
    @NonNull
    public ConfigControlInfo createControlInfo() {
        return new ConfigControlInfo();
    }

    @Override
    @NonNull
    public String getLogTag() {
        return "TabConfigDataStorage";
    }

    @Override
    @NonNull
    public String getPrimaryStorageName() {
        return "tab_sdk_core_config_data_info";
    }

    @Override
    @NonNull
    public String getSecondaryStorageName() {
        return "tab_sdk_core_config_control_info";
    }

    @Override
    @NonNull
    public Class<TabConfigDataType> getDataTypeClass() {
        return TabConfigDataType.class;
    }

    @Override
    public long getStorageDataVersion() {
        // Zero when no version was ever written; onDataVersionChanged writes to the same key.
        return getLongValue(secondaryStorage, "data_version", 0L);
    }

    /**
     * Extras from the data provider, possibly null; getCachedValue looks them up per key, and the
     * result is handed to the decoder alongside the stored bytes.
     */
    @Nullable
    public final Map<String, Object> dataMap;

    public ConfigDataStorage(@NonNull ConfigDataProvider dataProvider, @NonNull TabDependInjector dependInjector,
                      @NonNull ConfigRollerInjector rollerInjector) {
        super(dataProvider, dependInjector, rollerInjector);
        dataMap = dataProvider.getExtras();
    }

    public int getControlReportInterval() {
        return controlInfo.getReportInterval();
    }

    public int getControlRefreshInterval() {
        return controlInfo.getRollInterval();
    }

    public boolean isReportEnabled() {
        return controlInfo.isEnableReport();
    }

    @Override
    public void applyControlInfo(ConfigControlInfo controlInfo) {
        // Null and equal control infos are ignored, so updateControlInfo runs only for a real
        // change.
        if (controlInfo == null) {
            return;
        }
        if (this.controlInfo.equals(controlInfo)) {
            return;
        }
        updateControlInfo(controlInfo);
    }

    @Override
    public void handleMemoryDataMap(boolean changed, ConcurrentHashMap<String, TabConfigInfo> dataMap) {
        if (dataMap == null) {
            log("handleResponseData-----responseData null");
            return;
        }
        ConcurrentHashMap<String, TabConfigInfo> oldDataMap = getMemoryDataMap(TabConfigDataType.ConfigKey);
        if (oldDataMap == null) {
            log("handleResponseData-----oldDataMap null");
            return;
        }
        // Updates are always dispatched on the notify path, but removals are applied only when the
        // caller reports the map as changed; with changed false, a key missing from the new map
        // stays in memory.
        dispatchUpdatedConfigs(true, oldDataMap, dataMap);
        if (changed) {
            dispatchRemovedConfigs(true, oldDataMap, dataMap);
        }
    }

    @Override
    public void prepareStorageFetch() {
        // Rebuilds the map from the primary store, then reconciles memory on the non-notify path:
        // entries are set in memory directly and listeners are told per key.
        ConcurrentHashMap<String, TabConfigInfo> dataMap = loadStorageData();
        if (dataMap == null) {
            log("fetchStorageData-----newDataMap null");
            return;
        }
        log("fetchStorageData-----newDataMap Size = " + dataMap.size());
        ConcurrentHashMap<String, TabConfigInfo> oldDataMap = getMemoryDataMap(TabConfigDataType.ConfigKey);
        if (oldDataMap == null) {
            log("fetchStorageData-----oldDataMap null");
            return;
        }
        log("fetchStorageData-----oldDataMap Size = " + oldDataMap.size());
        dispatchUpdatedConfigs(false, oldDataMap, dataMap);
        dispatchRemovedConfigs(false, oldDataMap, dataMap);
    }

    @Override
    public void fetchStorageData() {
        // There are three outcomes. Nothing stored resets the control info. Undecodable bytes
        // reset it and delete the stored entry, so later fetches do not decode them again. Decoded
        // bytes are copied into the existing control info.
        byte[] storageBytes = getBytesValue(secondaryStorage, "control_data", defaultControlBytes);
        if (storageBytes == null) {
            controlInfo.reset();
            log("fetchStorageControlInfo-----return by controlInfoBytes null");
            return;
        }
        ConfigControlInfo controlInfo = TabConfigConverter.decodeControlInfo(storageBytes);
        if (controlInfo == null) {
            this.controlInfo.reset();
            removeValue(secondaryStorage, "control_data");
            log("fetchStorageControlInfo-----return by decodeTabConfigControlInfo null");
            return;
        }
        releaseControlInfo(controlInfo);
    }

    @Override
    public void onDataVersionChanged(long versionCode) {
        putLongValue(secondaryStorage, "data_version", versionCode);
    }

    @Override
    public void applyDataVersion(long versionCode) {
        updateDataVersion(versionCode);
    }

    @NonNull
    public final ConcurrentHashMap<String, TabConfigInfo> loadStorageData() {
        ConcurrentHashMap<String, TabConfigInfo> newDataMap = new ConcurrentHashMap<>();
        // The result is keyed by each decoded info's own key, not by the storage key, so if two
        // stored entries decode to the same info key, the one later in the key array wins.
        String[] dataKeyList = getAllKeys(primaryStorage);
        if (dataKeyList == null || dataKeyList.length <= 0) {
            log("loadStorageData-----return by storageAllKeys empty");
            return newDataMap;
        }
        log("loadStorageData-----storageAllKeys length = " + dataKeyList.length);
        for (String dataKey : dataKeyList) {
            if (TextUtils.isEmpty(dataKey)) {
                continue;
            }
            byte[] storageBytes = getBytesValue(primaryStorage, dataKey, defaultDataBytes);
            if (storageBytes == null) {
                continue;
            }
            // Entries that fail to decode, or decode without a key, are removed from the store, so
            // loading also prunes it.
            TabConfigInfo info = TabConfigConverter.decodeConfigInfo(storageBytes, getCachedValue(dataKey));
            if (info == null) {
                removeValue(primaryStorage, dataKey);
                log("loadStorageData-----decodeConfigInfo null, dataKey = " + dataKey);
                continue;
            }
            String infoKey = info.getKey();
            if (!TextUtils.isEmpty(infoKey)) {
                newDataMap.put(infoKey, info);
            } else {
                removeValue(primaryStorage, dataKey);
                log("loadStorageData-----configInfoKey empty, dataKey = " + dataKey);
            }
        }
        return newDataMap;
    }

    // Stores the entries of newDataMap that are missing from or differ in oldDataMap.
    public final void dispatchUpdatedConfigs(boolean notify, ConcurrentHashMap<String, TabConfigInfo> oldDataMap,
                                        ConcurrentHashMap<String, TabConfigInfo> newDataMap) {
        if (oldDataMap == null || newDataMap == null) {
            return;
        }
        Set<String> infoKeys = newDataMap.keySet();
        if (infoKeys == null || infoKeys.isEmpty()) {
            return;
        }
        // Iterates a copy of the key set, so the loop runs over a fixed set of keys while entries
        // are being put.
        Set<String> changedDataKeys = new HashSet<String>(infoKeys);
        for (String infoKey : changedDataKeys) {
            if (TextUtils.isEmpty(infoKey)) {
                continue;
            }
            TabConfigInfo newInfo = newDataMap.get(infoKey);
            if (newInfo == null) {
                continue;
            }
            TabConfigInfo oldInfo = oldDataMap.get(infoKey);
            // A key absent from oldDataMap gives oldInfo null, which equals treats as different,
            // so new keys count as updates. Example: old {a:A1, b:B} and new {a:A2, c:C} update a
            // and c.
            if (newInfo.equals(oldInfo)) {
                continue;
            }
            // With notify true, the base class's putDataAndNotify handles the put; otherwise the
            // entry is set only in memory and notifyInfoChanged is called directly.
            if (notify) {
                putDataAndNotify(TabConfigDataType.ConfigKey, infoKey, newInfo);
            } else {
                putMemoryData(TabConfigDataType.ConfigKey, infoKey, newInfo);
                notifyInfoChanged(infoKey);
            }
        }
    }

    // Drops the entries of oldDataMap that newDataMap no longer contains.
    public final void dispatchRemovedConfigs(boolean notify, ConcurrentHashMap<String, TabConfigInfo> oldDataMap,
                                        ConcurrentHashMap<String, TabConfigInfo> newDataMap) {
        if (oldDataMap == null || newDataMap == null) {
            return;
        }
        Set<String> infoKeys = oldDataMap.keySet();
        if (infoKeys == null || infoKeys.isEmpty()) {
            return;
        }
        Set<String> removedDataKeys = new HashSet<String>(infoKeys);
        for (String infoKey : removedDataKeys) {
            // Only keys the new map lacks are dropped; in the example above, that is just b.
            if (TextUtils.isEmpty(infoKey) || newDataMap.containsKey(infoKey)) {
                continue;
            }
            if (notify) {
                // Mirrors dispatchUpdatedConfigs: discardMemoryData on the notify path, otherwise
                // removeMemoryData plus a direct notifyInfoChanged.
                discardMemoryData(TabConfigDataType.ConfigKey, infoKey);
            } else {
                removeMemoryData(TabConfigDataType.ConfigKey, infoKey);
                notifyInfoChanged(infoKey);
            }
        }
    }

    @Override
    public void releaseControlInfo(ConfigControlInfo controlInfo) {
        if (controlInfo == null) {
            return;
        }
        log("updateControlInfo = " + controlInfo.toString());
        // Copies the four fields into the existing controlInfo object instead of replacing it, so
        // code holding that object sees the new values.
        this.controlInfo.update(controlInfo.getData(), controlInfo.isEnableReport(), controlInfo.getRollInterval(),
                controlInfo.getReportInterval());
    }

    public final Object getCachedValue(String key) {
        if (!isValidKey(key)) {
            return null;
        }
        // Null for an empty key, or when the provider gave no extras.
        return dataMap != null ? dataMap.get(key) : null;
    }

    @Override
    public boolean isValidKey(String key) {
        return !TextUtils.isEmpty(key);
    }

    // Tells the config info listeners of a key, unless the data host has the key locked.
    public void notifyInfoChanged(String infoKey) {
        if (TextUtils.isEmpty(infoKey)) {
            return;
        }
        if (componentContext.containsData(TabConfigDataType.ConfigKey, infoKey)) {
            return;
        }
        ConfigEventManager eventManager = getEventManager();
        if (eventManager == null) {
            return;
        }
        eventManager.dispatchInfoChanged(infoKey);
    }

    @Override
    @Nullable
    public TabConfigInfo getData(TabConfigDataType unused, String infoKey) {
        // Ignores the data type argument and decodes straight from the primary store on each call,
        // bypassing the memory map.
        if (!isValidKey(infoKey)) {
            return null;
        }
        byte[] storageBytes = getBytesValue(primaryStorage, infoKey, defaultDataBytes);
        if (storageBytes == null) {
            return null;
        }
        return TabConfigConverter.decodeConfigInfo(storageBytes, getCachedValue(infoKey));
    }

    @Override
    public void onDataPut(TabConfigInfo configInfo) {
        if (configInfo == null) {
            return;
        }
        String infoKey = configInfo.getKey();
        if (TextUtils.isEmpty(infoKey)) {
            return;
        }
        // If encoding fails, nothing is stored and no listener is told.
        byte[] storageBytes = TabConfigConverter.encodeConfigInfo(configInfo);
        if (storageBytes == null) {
            return;
        }
        // Written before notifying, so a listener that reads back through getData, which decodes
        // from the primary store, finds the new bytes.
        putBytesValue(primaryStorage, infoKey, storageBytes);
        notifyInfoChanged(infoKey);
    }

    @Override
    public void onDataRemoved(TabConfigInfo configInfo) {
        if (configInfo == null) {
            return;
        }
        String infoKey = configInfo.getKey();
        if (TextUtils.isEmpty(infoKey)) {
            return;
        }
        // Removed before notifying, for the same ordering reason as onDataPut.
        removeValue(primaryStorage, infoKey);
        notifyInfoChanged(infoKey);
    }

    @Override
    public void onControlInfoChanged(ConfigControlInfo controlInfo) {
        // Stored under control_data, the key that fetchStorageData decodes on the next load.
        byte[] storageBytes = TabConfigConverter.encodeControlInfo(controlInfo);
        if (storageBytes == null) {
            return;
        }
        putBytesValue(secondaryStorage, "control_data", storageBytes);
    }
}
