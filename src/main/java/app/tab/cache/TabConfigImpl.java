/*
 * Implements the config API on top of BaseComponent by routing each call to one of two
 * collaborators. Listener add and remove calls go to the event manager, while value reads,
 * exposure reports and refresh go to the data manager. The remaining overrides are factories for
 * the types BaseComponent is parameterized with: the context, the data manager and copies of the
 * ConfigDataProvider setting.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfig;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Config组件实现类
 */
public final class TabConfigImpl
        extends BaseComponent<ConfigDataProvider, TabDependInjector, ConfigRollerInjector, TabConfigEventType, ConfigEventManager,
        TabConfigDataType, String, TabConfigInfo, ConfigControlInfo, ConfigDataStorage, ConfigFetcher,
        TabConfigDataRoller, ConfigDataManager>
        implements ITabConfig {

    /**
     * @param setting  特化组件配置信息
     * @param injector 依赖注入实例
     */
    public TabConfigImpl(@NonNull ConfigDataProvider setting, @NonNull TabDependInjector injector) {
        // All wiring is left to BaseComponent, which receives the setting and injector unchanged.
        super(setting, injector);
    }

    @Override
    public void addConfigEventListener(ITabConfigEventListener listener) {
        // Global listeners go to the event manager as given, with no null check here.
        getEventManager().addConfigEventListener(listener);
    }

    @Override
    public void addConfigInfoListener(String key, ITabConfigInfoListener listener) {
        // Per-key listeners are registered with the event manager under the given key.
        getEventManager().addConfigInfoListener(key, listener);
    }

    @Override
    public boolean getBoolByKey(@NonNull String key) {
        // Each typed getter from here down hands the key to the data manager and returns its
        // answer unchanged, so any default for a missing key comes from there.
        return getDataManager().getBoolByKey(key);
    }

    @Nullable
    @Override
    public byte[] getBytesByKey(@NonNull String key) {
        return getDataManager().getBytesByKey(key);
    }

    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key) {
        return getDataManager().getConfigInfoByKey(key);
    }

    @Override
    public double getDoubleByKey(@NonNull String key) {
        return getDataManager().getDoubleByKey(key);
    }

    @Override
    public float getFloatByKey(@NonNull String key) {
        return getDataManager().getFloatByKey(key);
    }

    @Override
    public int getIntByKey(@NonNull String key) {
        return getDataManager().getIntByKey(key);
    }

    @Nullable
    @Override
    public JSONArray getJSONArrayByKey(@NonNull String key) {
        return getDataManager().getJSONArrayByKey(key);
    }

    @Nullable
    @Override
    public JSONObject getJSONObjectByKey(@NonNull String key) {
        return getDataManager().getJSONObjectByKey(key);
    }

    @Override
    public long getLongByKey(@NonNull String key) {
        return getDataManager().getLongByKey(key);
    }

    @Nullable
    @Override
    public String getStringByKey(@NonNull String key) {
        return getDataManager().getStringByKey(key);
    }

    @Override
    public void refresh(@Nullable ITabRefreshListener listener) {
        // The refresh listener may be null and reaches the data manager unchanged.
        getDataManager().refresh(listener);
    }

    @Override
    public void removeConfigEventListener(ITabConfigEventListener listener) {
        getEventManager().removeConfigEventListener(listener);
    }

    @Override
    public void removeConfigInfoListener(String key, ITabConfigInfoListener listener) {
        getEventManager().removeConfigInfoListener(key, listener);
    }

    @Override
    public boolean reportExpose(@NonNull TabConfigInfo configInfo) {
        // The boolean result is the data manager's outcome for the exposure report.
        return getDataManager().reportExpose(configInfo);
    }

    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key, boolean expose) {
        // Overload that passes the caller's expose flag through to the data manager, unlike the
        // single-argument form.
        return getDataManager().getConfigInfoByKey(key, expose);
    }

    @NonNull
    @Override
    public ConfigRollerInjector createComponentContext(@NonNull ConfigDataProvider config, @NonNull TabDependInjector injector) {
        // Builds the context type this component is parameterized with from the setting and
        // injector.
        return new ConfigRollerInjector(config, injector);
    }

    @NonNull
    @Override
    public ConfigDataProvider createSettingForGuid(@NonNull ConfigDataProvider config, @Nullable String guid) {
        // Each setting factory starts from a new ConfigBuilder, so no builder state carries
        // between calls; this one copies config with the given guid.
        return new ConfigDataProvider.ConfigBuilder().copyWithGuid(config, guid);
    }

    @NonNull
    @Override
    public ConfigDataProvider createSettingForEnvironment(@NonNull ConfigDataProvider config, @Nullable TabEnvironment environment) {
        // Same pattern, copying config with the given environment.
        return new ConfigDataProvider.ConfigBuilder().copyWithEnvironment(config, environment);
    }

    @NonNull
    @Override
    public ConfigDataProvider copySetting(@NonNull ConfigDataProvider config) {
        // Plain copy of config through a fresh builder.
        return new ConfigDataProvider.ConfigBuilder().copyFrom(config);
    }

    @NonNull
    @Override
    public ConfigDataManager createDataManager(@NonNull ConfigDataProvider config, @NonNull TabDependInjector injector, @NonNull ConfigRollerInjector context) {
        // The data manager receives the same setting, injector and context instances passed in.
        return new ConfigDataManager(config, injector, context);
    }

    @NonNull
    @Override
    public String getTag() {
        // Fixed tag string returned by this override.
        return "TabConfigComponent";
    }
}
