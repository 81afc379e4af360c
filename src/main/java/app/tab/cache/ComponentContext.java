/*
 * Keeps a component's runtime context: the current setting, the injected dependencies, the logger
 * taken from them, an event manager built by the subclass, and one key-to-value table per constant
 * of the subclass's data enum. Subclasses supply the enum class, the key check, the event manager
 * and the log tag. Callers read and write entries through containsData, getData and putData. Each
 * of these checks the key, picks the table for the type, and holds one shared read/write lock only
 * around the table access.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 特化组件的运行时上下文，按数据类型保存命中后固定的数据
 *
 * @param <Setting>       配置类型。不同组件存在不同配置字段，泛型抽象
 * @param <DependInjector>依赖注入类型。不同组件可取其中必要的实现
 * @param <EventType>     事件类型。不同组件存在不同事件类型，由泛型抽象
 * @param <EventManager>  事件管理器类型。不同组件的事件管理器类型不同
 * @param <DataType>      运行时数据类型
 * @param <DataKey>       运行时数据Key
 * @param <Data>          运行时数据值类型
 */
public abstract class ComponentContext<Setting extends TabSettings,//
        DependInjector extends TabDependInjector,//
        EventType extends Enum<EventType>,//
        EventManager extends BaseEventManager<Setting, DependInjector, EventType>,//
        DataType extends Enum<DataType>,//
        DataKey,//
        Data> {

    /**
     * 特化组件的配置
     */
    @NonNull
    public Setting setting;

    /**
     * 特化组件的依赖注入
     */
    @NonNull
    public final DependInjector injector;

    /**
     * 日志打印器
     */
    @Nullable
    public final ITabLog logger;

    /**
     * 事件管理器
     */
    @NonNull
    public final EventManager eventManager;

    /**
     * 按数据类型划分的命中后固定数据
     */
    @NonNull
    public final EnumMap<DataType, HashMap<DataKey, Data>> fixedAfterHitDataMap;

    /**
     * 读锁
     */
    @NonNull
    public final ReentrantReadWriteLock.ReadLock readLock;

    /**
     * 写锁
     */
    @NonNull
    public final ReentrantReadWriteLock.WriteLock writeLock;

    /**
     * Enum class reported by getDataTypeClass; the EnumMap and initDataMaps both need it, so it is
     * assigned before either of them.
     */
    @NonNull
    public final Class<DataType> dataTypeClass;

    /**
     * Field order matters here: logger must be set before anything calls logInfo, and
     * dataTypeClass before the EnumMap is built. createEventManager and getDataTypeClass are
     * subclass methods run from this constructor, before the subclass's own constructor body.
     */
    public ComponentContext(@NonNull Setting setting, @NonNull DependInjector injector) {
        this.setting = setting;
        this.injector = injector;
        this.logger = injector.getLogImpl();
        this.eventManager = createEventManager(this.setting, this.injector);
        this.dataTypeClass = getDataTypeClass();
        this.fixedAfterHitDataMap = new EnumMap<>(this.dataTypeClass);

        // One lock backs both views, so getData and containsData can run together while putData
        // excludes them and other writers on every table.
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();

        // Gives every data-type constant an empty table up front, so later lookups by a non-null
        // type find a map rather than null.
        initDataMaps();
    }

    /**
     * Puts a fresh empty HashMap for each enum constant; calling it again replaces each type's
     * table with a new empty one and drops the entries stored before.
     */
    public final void initDataMaps() {
        Set<DataType> dataTypes = EnumSet.allOf(dataTypeClass);
        // An enum with no constants leaves the EnumMap empty, so getDataMap then returns null and
        // each accessor logs and returns early.
        if (dataTypes == null || dataTypes.isEmpty()) {
            logInfo("createFixedAfterHitDataTypeMap-----dataTypes empty");
            return;
        }

        for (DataType dataType : dataTypes) {
            if (dataType == null) {
                logInfo("createFixedAfterHitDataTypeMap-----dataType null");
                continue;
            }

            fixedAfterHitDataMap.put(dataType, new HashMap<>());
        }
    }

    @NonNull
    public EventManager getEventManager() {
        return eventManager;
    }

    /**
     * 是否已包含该Key的命中后固定数据
     */
    public boolean containsData(DataType dataType, DataKey dataKey) {
        // Keys the subclass rejects never reach the table, so they read as absent.
        if (!isValidKey(dataKey)) {
            return false;
        }

        // A null type yields a null table here, which is logged and reported as absent.
        HashMap<DataKey, Data> dataMap = getDataMap(dataType);
        if (dataMap == null) {
            logInfo("isContainsFixedAfterHitKey-----fixedAfterHitDataMap null");
            return false;
        }

        readLock.lock();
        try {
            // Tests key presence, not value: after putData(type, key, null) this returns true
            // while getData returns null, since HashMap stores null values.
            return dataMap.containsKey(dataKey);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 更新ComponentContext的配置Setting及EventManager的配置Setting
     */
    public void updateSetting(@NonNull Setting newSetting) {
        // Assigns first, then hands the same object to the event manager so both hold one setting;
        // the logInfo call below already formats with the new values.
        this.setting = newSetting;
        eventManager.updateSetting(this.setting);

        logInfo("updateSetting-----finish");
    }

    /**
     * 取该数据类型对应的数据表
     */
    public final HashMap<DataKey, Data> getDataMap(DataType dataType) {
        // Returns the live table held in fixedAfterHitDataMap; code that uses it directly does not
        // go through the lock the accessors take.
        if (dataType == null) {
            return null;
        }

        return fixedAfterHitDataMap.get(dataType);
    }

    /**
     * 用于外部获取数据
     */
    @Nullable
    public Data getData(DataType dataType, DataKey dataKey) {
        // Same order as containsData: key check, table lookup, then the read-locked get. Example:
        // after putData(T, "k", v), getData(T, "k") gives v, while getData(null, "k") logs and
        // gives null.
        if (!isValidKey(dataKey)) {
            return null;
        }

        HashMap<DataKey, Data> dataMap = getDataMap(dataType);
        if (dataMap == null) {
            logInfo("getFixedAfterHitData-----fixedAfterHitDataMap null");
            return null;
        }

        readLock.lock();
        try {
            return dataMap.get(dataKey);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 用于写FixedAfterHitDataMap
     */
    public void putData(DataType dataType, DataKey dataKey, Data data) {
        if (!isValidKey(dataKey)) {
            return;
        }

        HashMap<DataKey, Data> dataMap = getDataMap(dataType);
        if (dataMap == null) {
            logInfo("putFixedAfterHitData-----fixedAfterHitDataMap null");
            return;
        }

        // A second put on the same key replaces the value; while it runs the write lock blocks
        // readers on all tables, not only this one.
        writeLock.lock();
        try {
            dataMap.put(dataKey, data);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * key是否有效
     */
    public abstract boolean isValidKey(DataKey dataKey);

    @NonNull
    public abstract EventManager createEventManager(@NonNull Setting setting, @NonNull DependInjector injector);

    @NonNull
    public abstract Class<DataType> getDataTypeClass();

    @NonNull
    public abstract String getLogTag();

    /**
     * A null logger turns every log call into a no-op.
     */
    public void logInfo(String info) {
        if (logger == null) {
            return;
        }

        // Each line carries the current setting's environment, app id, account id and device id
        // alongside the message, formatted by StringOrDefault.formatLog under the tag from
        // getLogTag.
        logger.i(getLogTag(), StringOrDefault.formatLog(//
                setting.getEnvironment(), //
                setting.getAppId(), //
                setting.getAccountId(), //
                setting.getDeviceId(), //
                info));
    }

}
