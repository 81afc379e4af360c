package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs one component's data: the storage it serves from, the fetcher that asks the server and the
 * roller that polls. startUse loads the stored data, asks for all data once and starts polling;
 * each answer replaces the data (a full answer also drops keys it lacks) and its version.
 */
public abstract class ManagerBase<
        Setting extends TabSettings,
        DependInjector extends TabDependInjector,
        ContextType extends ComponentContext<Setting, DependInjector, EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends BaseEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data,
        ControlInfo,
        DataStorage extends TabStorageCache<Setting, DependInjector, ContextType, EventType, EventManager,
                DataType, DataKey, Data, ControlInfo>,
        DataFetcher extends ToggleComponent<Setting, DependInjector, ContextType, EventType, EventManager,
                DataType, DataKey, Data, ControlInfo>,
        DataRoller extends BaseRoller<Setting, DependInjector, ContextType, EventType, EventManager,
                DataType, DataKey, Data>> {

    /**
     * The version asked for by a full refresh: the server then sends all data.
     */
    public static final long DEFAULT_DATA_VERSION = 0L;

    @NonNull
    public final Setting setting;

    @NonNull
    public final DependInjector injector;

    @Nullable
    public final ITabLog logger;

    @Nullable
    public final ITabReport report;

    @Nullable
    public final ITabThread thread;

    @NonNull
    public final ContextType componentContext;

    @NonNull
    public final ToggleUseState useState = new ToggleUseState();

    /**
     * The roller's step listener: each poll step refreshes this manager.
     */
    @NonNull
    public final ToggleStepHandler stepListener;

    @NonNull
    public final DataStorage storage;

    @NonNull
    public final DataFetcher fetcher;

    @NonNull
    public final DataRoller roller;

    /**
     * The create methods run from here, so they may only use their argument and the fields set
     * before them (setting, injector, stepListener).
     */
    public ManagerBase(@NonNull Setting setting, @NonNull DependInjector injector, @NonNull ContextType context) {
        this.setting = setting;
        this.injector = injector;
        this.logger = injector.getLogImpl();
        this.report = injector.getReportImpl();
        this.thread = injector.getThreadImpl();
        this.componentContext = context;
        this.stepListener = new ToggleStepHandler(this);
        this.storage = createStorage(context);
        this.fetcher = createDataFetcher(context);
        this.roller = createReportFetcher(context);
    }

    @NonNull
    public abstract DataStorage createStorage(@NonNull ContextType context);

    @NonNull
    public abstract DataFetcher createDataFetcher(@NonNull ContextType context);

    @NonNull
    public abstract DataRoller createReportFetcher(@NonNull ContextType context);

    @NonNull
    public abstract String getManagerName();

    /**
     * Posts a storage reload (see EmptyTaskBase).
     */
    public abstract void scheduleEmptyTask();

    public abstract void refreshWithVersion(@Nullable ITabRefreshListener listener, long version);

    /**
     * Seconds between two polls.
     */
    public abstract int getRefreshInterval();

    public abstract boolean isNonEmptyKey(DataKey key);

    /**
     * Whether the key is fixed after its first read.
     */
    public abstract boolean isKeyValid(@NonNull DataKey key);

    public static void refresh(ManagerBase owner) {
        owner.refreshWithVersion(null, owner.getDataVersion());
    }

    public void startUse(@Nullable ITabRefreshListener listener) {
        synchronized (useState) {
            if (useState.isStarted()) {
                logInfo("startUse-----return by isCalledStartUse");
                return;
            }
            storage.initUse();
            storage.startUse();
            fetcher.initUse();
            fetcher.startUse();
            roller.initUse();
            roller.startUse();
            useState.markInitialized();
            useState.markStarted();
        }
        refreshWithVersion(listener, DEFAULT_DATA_VERSION);
        roller.startRoll(getRefreshInterval());
        logInfo("startUse-----finish");
    }

    public void stopUse() {
        synchronized (useState) {
            if (useState.isStopped()) {
                logInfo("stopUse-----return by isCalledStopUse");
                return;
            }
            useState.markStopped();
        }
        roller.stopUse();
        fetcher.stopUse();
        storage.stopUse();
        logInfo("stopUse-----finish");
    }

    public boolean isInUse() {
        return useState.isActive();
    }

    public boolean isDefaultVersion(long version) {
        return version == DEFAULT_DATA_VERSION;
    }

    public long getDataVersion() {
        return storage.getMemoryDataVersion();
    }

    @Nullable
    public EventManager getEventManager() {
        return storage.getEventManager();
    }

    /**
     * A fixed-after-hit key (the setting's list) keeps the value it had at its first read for as
     * long as this manager lives; other keys read the current data.
     */
    @Nullable
    public Data getData(DataType dataType, DataKey key) {
        if (!isNonEmptyKey(key)) {
            return null;
        }
        if (componentContext.containsData(dataType, key)) {
            return componentContext.getData(dataType, key);
        }
        Data data = storage.getMemoryData(dataType, key);
        if (isKeyValid(key)) {
            componentContext.putData(dataType, key, data);
        }
        return data;
    }

    /**
     * Reloads the stored data when another writer stored a newer version; true when it did.
     */
    public boolean isRequestSuccess() {
        return storage.fetchStorage(false);
    }

    /**
     * Takes the server's answer: a valid one sets the control info, the data and its version; a
     * full answer (default version asked) also drops the keys it lacks.
     */
    public void handleResponse(boolean isDefaultVersion, @Nullable TabNetworkBytesResponse response) {
        if (!isInUse()) {
            logInfo("handleResponse-----return by is not using");
            return;
        }
        if (!fetcher.isValidData(response)) {
            logInfo("handleResponse-----return by invalid data");
            return;
        }
        storage.applyControlInfo(fetcher.parseControlInfo(response));
        applyData(isDefaultVersion, fetcher.loadData(response), fetcher.getDataVersion(response));
    }

    public final void applyData(@Nullable ConcurrentHashMap<DataKey, Data> dataMap, long dataVersion) {
        applyData(false, dataMap, dataVersion);
    }

    public final void applyData(boolean isFullData, @Nullable ConcurrentHashMap<DataKey, Data> dataMap, long dataVersion) {
        storage.handleMemoryDataMap(isFullData, dataMap);
        storage.applyDataVersion(dataVersion);
    }

    public void postTask(Runnable task) {
        if (thread == null) {
            logInfo("postTask-----return by thread null");
            return;
        }
        thread.execWorkTask(task);
    }

    public void logInfo(String message) {
        if (logger == null) {
            return;
        }
        logger.i(getManagerName(), StringOrDefault.formatLog(setting.getEnvironment(), setting.getAppId(),
                setting.getAccountId(), setting.getDeviceId(), message));
    }

    /**
     * Reloads the stored data if a newer version was stored meanwhile.
     */
    public static class EmptyTaskBase<M extends ManagerBase> extends WeakRefTask<M> {
        public EmptyTaskBase(M manager) {
            super(manager);
        }

        public M getManager() {
            return getReferent();
        }

        @Override
        public void run() {
            M manager = getManager();
            if (manager != null) {
                manager.isRequestSuccess();
            }
        }
    }

    public abstract static class StorageTaskBase<M extends ManagerBase> extends WeakRefTask<M> {
        public StorageTaskBase(M manager) {
            super(manager);
        }

        public M getManager() {
            return getReferent();
        }
    }

    public abstract static class NetworkTaskBase<M extends ManagerBase> extends WeakRefTask<M> {
        public NetworkTaskBase(M manager) {
            super(manager);
        }

        public M getManager() {
            return getReferent();
        }
    }
}
