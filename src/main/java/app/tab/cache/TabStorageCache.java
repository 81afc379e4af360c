/*
 * Abstract base cache that keeps one in-memory ConcurrentHashMap per constant of an enum data
 * type, backed by a primary and a secondary key-value storage built by the injector's storage
 * factory. fetchStorage locks the primary storage and decides whether to reload (always on the
 * initial fetch, otherwise only while in use and when the stored version is newer). It then copies
 * the stored version into memory, runs the subclass hooks prepareStorageFetch and
 * fetchStorageData, and unlocks in a finally block. initUse, startUse and stopUse move a
 * ToggleUseState under its own monitor, and isUsing gates both later fetches and getEventManager.
 * Subclasses supply the data type class, storage names, control info, key validation and change
 * callbacks.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorage;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorageFactory;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TabStorageCache<
                Setting extends TabSettings,
                DependInjector extends TabDependInjector,
                Context extends
                        ComponentContext<
                                Setting,
                                DependInjector,
                                EventType,
                                EventManager,
                                DataType,
                                DataKey,
                                Data>,
                EventType extends Enum<EventType>,
                EventManager extends BaseEventManager<Setting, DependInjector, EventType>,
                DataType extends Enum<DataType>,
                DataKey,
                Data,
                ControlInfo>
        {
    /**
     * One map per enum constant, filled by createDataTypeMaps during construction; a type without
     * an entry makes every memory operation for it a logged no-op.
     */
    @NonNull public final EnumMap<DataType, ConcurrentHashMap<DataKey, Data>> dataTypeMaps;
    @NonNull public final Setting setting;
    @NonNull public final DependInjector dependInjector;
    @Nullable public final ITabLog logger;
    @Nullable public final ITabStorageFactory storageFactory;
    @Nullable public final ITabStorage primaryStorage;
    @Nullable public final ITabStorage secondaryStorage;
    @NonNull public final Context componentContext;
    @NonNull public final EventManager eventManager;
    @NonNull public final ControlInfo controlInfo;
    @NonNull public final Class<DataType> dataTypeClass;
    /**
     * Lifecycle flags, also used as the lock object for initUse, startUse and stopUse.
     */
    @NonNull public final ToggleUseState useState;
    /**
     * Written only through synchronized setMemoryDataVersion, read without locking by
     * getMemoryDataVersion.
     */
    public long dataVersion;

    /**
     * Order matters: logger and setting are assigned before anything that logs or builds storage
     * names, and dataTypeClass before the EnumMap that needs it. The overridden getDataTypeClass,
     * createControlInfo and storage-name methods run here, before a subclass's own field
     * initialisers and constructor body, so they must not rely on subclass instance fields.
     */
    public TabStorageCache(@NonNull Setting setting, @NonNull DependInjector dependInjector, @NonNull Context componentContext) {
        this.useState = new ToggleUseState();
        this.setting = setting;
        this.dependInjector = dependInjector;
        this.logger = this.dependInjector.getLogImpl();
        this.storageFactory = this.dependInjector.getStorageFactoryImpl();
        this.componentContext = componentContext;
        this.eventManager = componentContext.getEventManager();
        this.dataTypeClass = getDataTypeClass();
        this.dataTypeMaps = new EnumMap<>(dataTypeClass);
        this.controlInfo = createControlInfo();
        this.primaryStorage = createStorage(getPrimaryStorageName());
        this.secondaryStorage = createStorage(getSecondaryStorageName());
        createDataTypeMaps();
    }

    public final void createDataTypeMaps() {
        // EnumSet.allOf holds every constant, so an enum with no constants leaves dataTypeMaps
        // empty.
        Set<? extends DataType> dataTypes = EnumSet.allOf(dataTypeClass);
        if (dataTypes == null || dataTypes.isEmpty()) {
            log("createDataTypeMap-----dataTypes empty");
            return;
        }
        for (DataType dataType : dataTypes) {
            if (dataType == null) {
                log("createDataTypeMap-----dataType null");
                continue;
            }
            dataTypeMaps.put(dataType, new ConcurrentHashMap<>());
        }
    }

    @Nullable
    public final ITabStorage createStorage(String storageName) {
        // An empty base name yields no storage, so the matching field stays null and every storage
        // helper that receives it does nothing.
        if (TextUtils.isEmpty(storageName)) {
            return null;
        }
        // Each of the four settings passes through StringOrDefault.orDefault with its own fallback
        // label, giving base_environment_appId_accountId_deviceId; for example base "cfg" with
        // parts P, A, B and C gives "cfg_P_A_B_C".
        storageName = storageName + "_" + StringOrDefault.orDefault(TabEnvironment.toStorageName(setting.getEnvironment()), "EmptyEnvironment") + "_" +
                StringOrDefault.orDefault(setting.getAppId(), "EmptyAppId") + "_" +
                StringOrDefault.orDefault(setting.getAccountId(), "EmptySceneId") + "_" +
                StringOrDefault.orDefault(setting.getDeviceId(), "EmptyGuid");
        return createFactoryStorage(storageName);
    }

    public final synchronized void setMemoryDataVersion(long dataVersion) {
        this.dataVersion = dataVersion;
        log("putMemoryDataVersion-----dataVersion = " + dataVersion);
    }

    public synchronized Data removeMemoryData(DataType dataType, DataKey dataKey) {
        if (!isValidKey(dataKey)) {
            return null;
        }
        ConcurrentHashMap<DataKey, Data> memoryDataMap = getMemoryDataMap(dataType);
        if (memoryDataMap == null) {
            log("removeMemoryData-----memoryDataMap null");
            return null;
        }
        return memoryDataMap.remove(dataKey);
    }

    public long getMemoryDataVersion() {
        return dataVersion;
    }

    /**
     * Returns true only when data was actually reloaded. The primary storage is locked before the
     * try and always unlocked in finally, even when a hook throws. The stored version is copied
     * first, then prepareStorageFetch and fetchStorageData run in that order.
     */
    public synchronized boolean fetchStorage(boolean isInitFetch) {
        startFetchStorage();
        try {
            if (!isNeedToFetchStorage(isInitFetch)) {
                log("fetchStorage-----return by is not need");
                return false;
            }
            log("fetchStorage-----is need to fetch");
            fetchStorageDataVersion();
            prepareStorageFetch();
            fetchStorageData();
            return true;
        } finally {
            endFetchStorage();
        }
    }

    public final void fetchStorageDataVersion() {
        long storageDataVersion = getStorageDataVersion();
        log("fetchStorageDataVersion-----storageDataVersion = " + storageDataVersion);
        setMemoryDataVersion(storageDataVersion);
    }

    public final void endFetchStorage() {
        unlockStorage(primaryStorage);
        log("fetchStorageEnd");
    }

    public final boolean isNeedToFetchStorage(boolean isInitFetch) {
        if (isInitFetch) {
            log("isNeedToFetchStorage-----return true by is init fetch");
            return true;
        }
        if (!isUsing()) {
            log("isNeedToFetchStorage-----return false by is not using");
            return false;
        }
        long memoryDataVersion = getMemoryDataVersion();
        long storageDataVersion = getStorageDataVersion();
        // For example, memory version 3 and stored version 5 triggers a reload, while equal
        // versions or a higher memory version (5 against 3) skip it.
        if (memoryDataVersion < storageDataVersion) {
            log("isNeedToFetchStorage-----return true by storageDataVersion had upgrade, memoryDataVersion = " + memoryDataVersion + ", storageDataVersion = " + storageDataVersion);
            return true;
        } else {
            log("isNeedToFetchStorage-----return false by storageDataVersion not upgrade, memoryDataVersion = " + memoryDataVersion + ", storageDataVersion = " + storageDataVersion);
            return false;
        }
    }

    public final void startFetchStorage() {
        lockStorage(primaryStorage);
        log("fetchStorageStart");
    }

    /**
     * Returns null unless the cache is in use, so callers must handle null before startUse and
     * after the state stops being active.
     */
    @Nullable
    public EventManager getEventManager() {
        if (!isUsing()) {
            return null;
        }
        return eventManager;
    }

    public final void unlockStorage(@Nullable ITabStorage storage) {
        if (storage == null) {
            return;
        }
        storage.unlock();
    }

    @Nullable
    public Data getMemoryData(DataType dataType, DataKey dataKey) {
        if (!isValidKey(dataKey)) {
            return null;
        }
        ConcurrentHashMap<DataKey, Data> memoryDataMap = getMemoryDataMap(dataType);
        if (memoryDataMap == null) {
            log("getMemoryData-----memoryDataMap null");
            return null;
        }
        return memoryDataMap.get(dataKey);
    }

    /**
     * A null argument is ignored. The new object goes to releaseControlInfo, while
     * onControlInfoChanged receives the controlInfo field created in the constructor.
     */
    public synchronized void updateControlInfo(ControlInfo newControlInfo) {
        if (newControlInfo == null) {
            return;
        }
        releaseControlInfo(newControlInfo);
        onControlInfoChanged(controlInfo);
    }

    /**
     * The memory version is stored before onDataVersionChanged runs, so the callback sees the
     * updated value through getMemoryDataVersion.
     */
    public synchronized void updateDataVersion(long dataVersion) {
        setMemoryDataVersion(dataVersion);
        onDataVersionChanged(dataVersion);
    }

    public synchronized void putMemoryData(DataType dataType, DataKey dataKey, Data data) {
        // Invalid keys and null data are dropped silently, since ConcurrentHashMap rejects null
        // values.
        if (!isValidKey(dataKey) || data == null) {
            return;
        }
        ConcurrentHashMap<DataKey, Data> memoryDataMap = getMemoryDataMap(dataType);
        if (memoryDataMap == null) {
            log("putMemoryData-----memoryDataMap null");
            return;
        }
        memoryDataMap.put(dataKey, data);
    }

    /**
     * onDataPut still runs when the data type has no map, because only the key and data checks are
     * repeated here and putMemoryData's missing-map case returns quietly.
     */
    public synchronized void putDataAndNotify(DataType dataType, DataKey dataKey, Data data) {
        if (!isValidKey(dataKey) || data == null) {
            return;
        }
        putMemoryData(dataType, dataKey, data);
        onDataPut(data);
    }

    public synchronized void discardMemoryData(DataType dataType, DataKey dataKey) {
        if (!isValidKey(dataKey)) {
            return;
        }
        // onDataRemoved receives null when the key was absent or the type has no map.
        Data removedData = removeMemoryData(dataType, dataKey);
        onDataRemoved(removedData);
    }

    public ConcurrentHashMap<DataKey, Data> getMemoryDataMap(DataType type) {
        if (type == null) {
            return null;
        }
        return dataTypeMaps.get(type);
    }

    /**
     * Despite its parameter name, this trims whichever storage it is given; trimStorages passes
     * both.
     */
    public final void trimStorage(@Nullable ITabStorage primaryStorage) {
        if (primaryStorage == null) {
            return;
        }
        primaryStorage.trim();
    }

    public void trimStorages() {
        trimStorage(primaryStorage);
        trimStorage(secondaryStorage);
    }

    public void log(String message) {
        if (logger == null) {
            return;
        }
        String logTag = getLogTag();
        // Every message is prefixed with environment, app, account and device from the settings,
        // so lines from caches of different accounts can be told apart.
        message = StringOrDefault.formatLog(setting.getEnvironment(), setting.getAppId(), setting.getAccountId(), setting.getDeviceId(), message);
        logger.i(logTag, message);
    }

    @Nullable
    public String[] getAllKeys(@Nullable ITabStorage storage) {
        if (storage == null) {
            return null;
        }
        return storage.allKeys();
    }

    public long getLongValue(@Nullable ITabStorage storage, String key, long defValue) {
        if (storage == null || TextUtils.isEmpty(key)) {
            return defValue;
        }
        return storage.getLong(key, defValue);
    }

    public void putLongValue(@Nullable ITabStorage storage, String key, long value) {
        if (storage == null || TextUtils.isEmpty(key)) {
            return;
        }
        storage.putLong(key, value);
    }

    public byte[] getBytesValue(@Nullable ITabStorage storage, String key, byte[] defValue) {
        if (storage == null || TextUtils.isEmpty(key)) {
            return defValue;
        }
        byte[] value = storage.getByteArray(key);
        // A missing entry (null from storage) falls back to defValue, so callers never see null
        // unless defValue itself is null.
        return value == null ? defValue : value;
    }

    public void putBytesValue(@Nullable ITabStorage storage, String key, byte[] value) {
        if (storage == null || TextUtils.isEmpty(key)) {
            return;
        }
        storage.putByteArray(key, value);
    }

    public void removeValue(@Nullable ITabStorage storage, String key) {
        if (storage == null || TextUtils.isEmpty(key)) {
            return;
        }
        storage.remove(key);
    }

    public final void lockStorage(@Nullable ITabStorage storage) {
        if (storage == null) {
            return;
        }
        storage.lock();
    }

    /**
     * Runs the initial fetch once. If fetchStorage throws, markInitialized is not reached and the
     * next call retries. While holding the useState monitor this also takes this object's monitor
     * inside fetchStorage.
     */
    public void initUse() {
        synchronized (useState) {
            if (useState.isInitialized()) {
                log("initUse-----return by isCalledInitUse");
                return;
            }
            fetchStorage(true);
            useState.markInitialized();
            log("initUse-----finish");
        }
    }

    public boolean isUsing() {
        return useState.isActive();
    }

    /**
     * Only records the started flag; whether isUsing then reports true depends on ToggleUseState.
     */
    public void startUse() {
        synchronized (useState) {
            if (useState.isStarted()) {
                log("startUse-----return by isCalledStartUse");
                return;
            }
            useState.markStarted();
            log("startUse-----finish");
        }
    }

    public void stopUse() {
        synchronized (useState) {
            if (useState.isStopped()) {
                log("stopUse-----return by isCalledStopUse");
                return;
            }
            useState.markStopped();
            log("stopUse-----finish");
        }
    }

    @Nullable
    public ITabStorage createFactoryStorage(@NonNull String storageName) {
        // Without a storage factory both storages are null, leaving the cache memory-only.
        if (storageFactory == null) {
            return null;
        }
        return storageFactory.create(storageName);
    }

    /**
     * Public pair for callers that need the same primary-storage lock fetchStorage takes; each
     * lock should be matched by an unlock.
     */
    public void unlockPrimaryStorage() {
        unlockStorage(primaryStorage);
    }

    public void lockPrimaryStorage() {
        lockStorage(primaryStorage);
    }

    public abstract void applyDataVersion(long dataVersion);

    public abstract void applyControlInfo(ControlInfo controlInfo);

    public abstract void handleMemoryDataMap(boolean isInitFetch, ConcurrentHashMap<DataKey, Data> memoryDataMap);

    @Nullable
    public abstract Data getData(DataType dataType, DataKey dataKey);

    /**
     * Gates every memory read, write and removal, so keys rejected here never reach the maps.
     */
    public abstract boolean isValidKey(DataKey dataKey);

    public abstract void onControlInfoChanged(ControlInfo controlInfo);

    @NonNull
    public abstract ControlInfo createControlInfo();

    public abstract void releaseControlInfo(ControlInfo controlInfo);

    public abstract void onDataVersionChanged(long dataVersion);

    public abstract void fetchStorageData();

    public abstract void prepareStorageFetch();

    /**
     * Compared against the memory version to decide whether a non-initial fetch reloads, and
     * copied into memory at the start of every fetch.
     */
    public abstract long getStorageDataVersion();

    public abstract @NonNull Class<DataType> getDataTypeClass();

    @NonNull
    public abstract String getSecondaryStorageName();

    @NonNull
    public abstract String getPrimaryStorageName();

    @NonNull
    public abstract String getLogTag();

    public abstract void onDataRemoved(Data data);

    public abstract void onDataPut(Data data);
}
