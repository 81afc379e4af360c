/*
 * Base for a component that owns one setting, one component context, its event manager and one
 * swappable data manager. startRefresh marks the component as started and starts the current data
 * manager. switchGuid and switchEnvironment replace the whole data manager: they stop the old one,
 * derive a new setting, push it into the context, build a new manager and start it only if
 * startRefresh ran earlier. A read/write lock guards each swap of setting and dataManager, while
 * the parameter-editing methods synchronize on the instance and change maps inside the current
 * setting in place.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BaseComponent<
        Setting extends TabSettings,
        DependInjector extends TabDependInjector,

        ContextType extends ComponentContext<Setting, DependInjector, EventType,
                EventManager, DataType, DataKey, Data>,

        EventType extends Enum<EventType>,
        EventManager extends BaseEventManager<Setting, DependInjector, EventType>,

        DataType extends Enum<DataType>,
        DataKey,
        Data,
        ControlInfo,
        DataStorage extends TabStorageCache<Setting, DependInjector, ContextType,
                EventType, EventManager, DataType, DataKey, Data, ControlInfo>,

        DataFetcher extends ToggleComponent<Setting, DependInjector, ContextType,
                EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataRoller extends BaseRoller<Setting, DependInjector, ContextType, EventType,
                EventManager, DataType, DataKey, Data>,
        DataManager extends ManagerBase<Setting, DependInjector, ContextType, EventType,
                EventManager, DataType, DataKey, Data, ControlInfo, DataStorage,
                DataFetcher, DataRoller>> {

    /**
     * Replaced wholesale by each successful switch; readers such as log copy it to a local first
     * so all fields they read come from one setting.
     */
    @NonNull
    public Setting setting;

    @NonNull
    public final DependInjector injector;

    @Nullable
    public final ITabLog logger;

    @NonNull
    public final ContextType componentContext;

    @NonNull
    public final EventManager eventManager;

    /**
     * Reassigned only while the write lock is held; read it through getDataManager.
     */
    @NonNull
    public DataManager dataManager;

    /**
     * Set once by startRefresh and never cleared here; a switch consults it to decide whether the
     * freshly built manager is started.
     */
    @NonNull
    public final AtomicBoolean started;

    @NonNull
    public final ReentrantReadWriteLock.ReadLock readLock;

    @NonNull
    public final ReentrantReadWriteLock.WriteLock writeLock;

    /**
     * copySetting, createComponentContext and createDataManager are overridable and run inside
     * this constructor, so overrides must not depend on subclass fields, which are not yet
     * initialised at that point.
     */
    public BaseComponent(@NonNull Setting setting, @NonNull DependInjector injector) {
        this.setting = copySetting(setting);
        this.injector = injector;
        this.logger = this.injector.getLogImpl();
        this.started = new AtomicBoolean(false);
        // The context is built before the event manager is read from it, and the data manager is
        // built last because it takes the context.
        this.componentContext = createComponentContext(this.setting, this.injector);
        this.eventManager = this.componentContext.getEventManager();
        this.dataManager = createDataManager(this.setting, this.injector, this.componentContext);
        // The locks are created after createDataManager returns, so code run during construction
        // cannot call getDataManager.
        ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
        this.readLock = readWriteLock.readLock();
        this.writeLock = readWriteLock.writeLock();
    }

    @NonNull
    public abstract Setting copySetting(@NonNull Setting setting);

    /**
     * The read lock makes the returned reference the one published by the latest completed switch.
     * Callers that already hold the write lock can still call this, because ReentrantReadWriteLock
     * lets the writer take the read lock.
     */
    @NonNull
    public DataManager getDataManager() {
        readLock.lock();
        try {
            return dataManager;
        } finally {
            readLock.unlock();
        }
    }

    @NonNull
    public abstract String getTag();

    @NonNull
    public abstract ContextType createComponentContext(@NonNull Setting curSetting,
                                                       @NonNull DependInjector injector);

    @NonNull
    public abstract DataManager createDataManager(@NonNull Setting curSetting,
                                                  @NonNull DependInjector injector,
                                                  @NonNull ContextType context);

    @NonNull
    public EventManager getEventManager() {
        return eventManager;
    }

    /**
     * Edits the extra-header map of the current setting in place: a null value removes the key,
     * any other value replaces it. A null map or an empty key makes the call a no-op. Whether an
     * edit survives a later switch depends on what createSettingForGuid or
     * createSettingForEnvironment return.
     */
    public synchronized void updateExtraParam(String key, String value) {
        Map<String, String> extraHeaders = setting.getExtraHeaders();
        if (extraHeaders == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            extraHeaders.remove(key);
        } else {
            extraHeaders.put(key, value);
        }
    }

    public synchronized void updateModelParam(String key, String value) {
        Map<String, String> customParams = setting.getCustomParams();
        if (customParams == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            customParams.remove(key);
        } else {
            customParams.put(key, value);
        }
    }

    /**
     * Sets started before taking the write lock, so a switch that finishes after this point also
     * starts its new manager.
     */
    public void startRefresh(@Nullable ITabRefreshListener listener) {
        log("start-----set true start");
        started.set(true);
        log("start-----set true end");
        writeLock.lock();
        try {
            getDataManager().startUse(listener);
        } finally {
            writeLock.unlock();
        }
        log("start-----finish");
    }

    /**
     * Returns true only when the id differed and the data manager was replaced. For example, a
     * current device id "a" and a requested "a" return false with nothing stopped; a requested "b"
     * stops the old manager, builds a new one for "b", and starts it only if startRefresh ran
     * earlier.
     */
    public boolean switchGuid(@Nullable String guid, @Nullable ITabRefreshListener listener) {
        boolean isChanged = false;
        writeLock.lock();
        try {
            String originTargetGuid = StringOrDefault.orDefault(setting.getDeviceId(), "");
            String targetGuid = StringOrDefault.orDefault(guid, "");
            // Both ids go through orDefault with the same fallback before comparison, so a null
            // request is compared in the same normalised form as the stored id.
            if (originTargetGuid.equals(targetGuid)) {
                log("switchGuid-----guid equals, finalTargetGuid = " + targetGuid);
                return false;
            }
            // The old manager is stopped before the replacement exists, so at no point are two
            // managers in use.
            DataManager oldDataManager = getDataManager();
            oldDataManager.stopUse();

            // The context gets the new setting before createDataManager runs, so the new manager
            // is built against the new id rather than the old one.
            Setting nextSetting = createSettingForGuid(setting, targetGuid);
            componentContext.updateSetting(nextSetting);
            DataManager newDataManager = createDataManager(nextSetting, injector, componentContext);

            // Both fields are published together while the write lock is still held;
            // getDataManager therefore never returns the new manager paired with the old setting.
            setting = nextSetting;
            dataManager = newDataManager;
            // A component that has not been started yet keeps the new manager idle until
            // startRefresh is called.
            if (started.get()) {
                newDataManager.startUse(listener);
                log("switchGuid-----startUse, finalTargetGuid = " + targetGuid);
            }
            log("switchGuid-----finish, finalTargetGuid = " + targetGuid);
            isChanged = true;
        } finally {
            writeLock.unlock();
        }
        return isChanged;
    }

    @NonNull
    public abstract Setting createSettingForGuid(@NonNull Setting origin, @Nullable String newGuid);

    /**
     * Same swap sequence as switchGuid, keyed on the environment instead of the device id; it
     * returns false when the two environments are equal.
     */
    public boolean switchEnvironment(@Nullable TabEnvironment environment, @Nullable ITabRefreshListener listener) {
        boolean isChanged = false;
        writeLock.lock();
        try {
            // Both sides are deep-copied, and the copies are compared with TabEnvironment.equals.
            // The copied target is also what goes into the new setting, so the caller's object is
            // not stored.
            TabEnvironment originTargetEnvironment = TabEnvironment.deepCopy(setting.getEnvironment());
            TabEnvironment targetEnvironment = TabEnvironment.deepCopy(environment);
            if (originTargetEnvironment.equals(targetEnvironment)) {
                log("switchEnvironment-----environment equals, finalTargetEnvironment = " + targetEnvironment);
                return false;
            }
            DataManager oldDataManager = getDataManager();
            oldDataManager.stopUse();

            Setting nextSetting = createSettingForEnvironment(setting, targetEnvironment);
            componentContext.updateSetting(nextSetting);
            DataManager newDataManager = createDataManager(nextSetting, injector, componentContext);

            setting = nextSetting;
            dataManager = newDataManager;
            if (started.get()) {
                newDataManager.startUse(listener);
                log("switchEnvironment-----startUse, finalTargetEnvironment = " + targetEnvironment);
            }
            log("switchEnvironment-----finish, finalTargetEnvironment = " + targetEnvironment);
            isChanged = true;
        } finally {
            writeLock.unlock();
        }
        return isChanged;
    }

    @NonNull
    public abstract Setting createSettingForEnvironment(@NonNull Setting setting, @Nullable TabEnvironment newEnvironment);

    /**
     * Same put-or-remove rule as updateExtraParam, applied to the default-value map of the current
     * setting.
     */
    public synchronized void updateProfile(String key, String value) {
        Map<String, String> defaultValues = setting.getDefaultValues();
        if (defaultValues == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            defaultValues.remove(key);
        } else {
            defaultValues.put(key, value);
        }
    }

    /**
     * Sends an info-level line through logger.i, formatted with environment, app id, account id
     * and device id. It does nothing when the injector supplied no logger.
     */
    public void log(String str) {
        if (logger == null) {
            return;
        }
        // Reading the field once keeps all four identifiers consistent even if a switch replaces
        // the setting concurrently.
        Setting curSetting = setting;
        logger.i(getTag(), StringOrDefault.formatLog(curSetting.getEnvironment(),
                curSetting.getAppId(), curSetting.getAccountId(), curSetting.getDeviceId(), str));
    }
}
