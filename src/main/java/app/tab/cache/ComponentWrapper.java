/*
 * Holds one component built by the subclass through createComponent and forwards refresh start,
 * parameter updates, guid and environment switches and profile updates to it. Every forwarding
 * method is synchronized on the wrapper, so calls made through one wrapper run one at a time; the
 * wrapper keeps no other state.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

/**
 * The type parameters tie setting, injector, context, events, data, storage, fetcher, roller and
 * manager into one family, so createComponent must return a component built over the same types
 * the wrapper names.
 */
public abstract class ComponentWrapper<//
        Setting extends TabSettings,//
        DependInjector extends TabDependInjector,//
        Context extends ComponentContext<Setting, DependInjector, EventType, EventManager,//
                DataType, DataKey, Data>,//
        EventType extends Enum<EventType>,//
        EventManager extends BaseEventManager<Setting, DependInjector, EventType>,//
        DataType extends Enum<DataType>,//
        DataKey,//
        Data,//
        ControlInfo,//
        DataStorage extends TabStorageCache<Setting, DependInjector, Context, EventType, EventManager,//
                DataType, DataKey, Data, ControlInfo>,//
        DataFetcher extends ToggleComponent<Setting, DependInjector, Context, EventType, EventManager,//
                DataType, DataKey, Data, ControlInfo>,//
        DataRoller extends BaseRoller<Setting, DependInjector, Context, EventType, EventManager,//
                DataType, DataKey, Data>,//
        DataManager extends ManagerBase<Setting, DependInjector, Context, EventType, EventManager,//
                DataType, DataKey, Data, ControlInfo, DataStorage, DataFetcher, DataRoller>,//
        Component extends BaseComponent<Setting, DependInjector, Context, EventType, EventManager,//
                DataType, DataKey, Data, ControlInfo, DataStorage, DataFetcher, DataRoller,//
                DataManager>> {

    /**
     * 特化组件实例引用
     */
    @NonNull
    public final Component component;

    /**
     * @param setting  特化组件配置信息
     * @param injector 依赖注入实例
     */
    public ComponentWrapper(@NonNull Setting setting, @NonNull DependInjector injector) {
        // Runs the subclass factory during this constructor, before the subclass's own fields are
        // set; the reference is final and is never replaced afterwards.
        this.component = createComponent(setting, injector);

    }

    /**
     * 特化组件实例创建
     */
    @NonNull
    public abstract Component createComponent(@NonNull Setting setting, @NonNull DependInjector injector);

    /**
     * @param tabRefreshListener 刷新回调，可为空
     * @functionality 启动数据更新
     */
    public synchronized void start(@Nullable ITabRefreshListener tabRefreshListener) {
        // The listener, which may be null, is passed through unchanged.
        component.startRefresh(tabRefreshListener);
    }

    /**
     * Key and value go to updateModelParam as given; no checks happen here.
     */
    public synchronized void setModelParam(String key, String value) {
        component.updateModelParam(key, value);
    }

    public synchronized void setExtraParam(String key, String value) {
        component.updateExtraParam(key, value);
    }

    /**
     * Returns whatever the component reports for the switch; the wrapper adds only the lock.
     */
    public synchronized boolean switchGuid(@Nullable String guid, @Nullable ITabRefreshListener tabRefreshListener) {
        return component.switchGuid(guid, tabRefreshListener);
    }

    public synchronized boolean switchEnvironment(@Nullable TabEnvironment environment, @Nullable ITabRefreshListener tabRefreshListener) {
        return component.switchEnvironment(environment, tabRefreshListener);
    }

    /**
     * The first argument, s, and config go straight to updateProfile.
     */
    public synchronized void setProfiles(String s, String config) {
        component.updateProfile(s, config);
    }

}
