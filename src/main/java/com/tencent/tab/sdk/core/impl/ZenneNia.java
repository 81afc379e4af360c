/*
 * Entry point that builds the Toggle and Config modules from one shared setting and one dependency
 * injector, then forwards lifecycle and parameter calls to whichever modules exist. The
 * constructor chooses the modules from the setting's module type. Each module gets its own
 * settings object: app id, key, scene, guid, environment and timeout come from the shared setting,
 * and the rest comes from the module-specific setting or from ToggleConstants defaults. start,
 * refresh, switchEnvironment, switchGuid and the parameter setters reach Toggle first, then
 * Config, and skip any module that was not created. The parameter setters, start and the switch
 * methods synchronize on this instance; refresh and the getters do not.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfig;
import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.config.TabModuleType;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import app.tab.cache.ConfigDataProvider;
import app.tab.cache.ConfigApi;
import app.tab.cache.TabConfigHost;
import app.tab.cache.ToggleConstants;
import app.tab.cache.ToggleApi;

import java.util.Map;
import java.util.Set;

/**
 * sdk的入口类，使用SDK必须有这个类的实例，用于创建子模块的实例
 */
public final class ZenneNia {

    public @NonNull final ZenneNiaSetting mSetting;         // 设置
    public @NonNull final TabDependInjector mDependInjector;         // 依赖的实现类
    /**
     * Not final, and stays null when the module type excludes Config or is null. getTabConfig
     * hands it out as ITabConfig.
     */
    public @Nullable ConfigApi mConfigImpl;          // Config模块的实现
    public @Nullable ToggleApi mToggleImpl;            // Toggle模块的实现

    // 构造函数
    public ZenneNia(@NonNull ZenneNiaSetting setting,
                  @NonNull TabDependInjector dependInjector) {
        mSetting = setting;
        mDependInjector = dependInjector;
        // Modules are created only here, so the module type and the module-specific settings are
        // read only at construction.
        createImpl();
    }

    /**
     * 创建Impl: Toggle、Config等
     */
    private void createAllImpl() {
        // All creates Toggle before Config.
        createToggleImpl();
        createConfigImpl();
    }

    /**
     * 创建Config模块
     */
    private void createConfigImpl() {
        mConfigImpl = new ConfigApi(generateTabConfigComponentSetting(mSetting),
                mDependInjector);
    }

    /**
     * 创建Impl: Toggle、Config等
     */
    private void createImpl() {
        TabModuleType moduleType = mSetting.getTabModuleType();
        // A null module type creates neither module. Every forwarding method then does nothing,
        // and both getters return null.
        if (moduleType == null) {
            return;
        }
        switch (moduleType) {
            case All: {
                createAllImpl();
                break;
            }
            case Toggle: {
                createToggleImpl();
                break;
            }
            case Config: {
                createConfigImpl();
                break;
            }
            // Any other enum constant is treated the same as All.
            default: {
                createAllImpl();
                break;
            }
        }
    }

    /**
     * 创建Toggle模块
     */
    private void createToggleImpl() {
        mToggleImpl = new ToggleApi(generateTabToggleComponentSetting(mSetting),
                mDependInjector);
    }

    /**
     * Config设置类中的值转化为接口需要的的设置类中的值
     */
    @NonNull
    private ConfigDataProvider generateTabConfigComponentSetting(@NonNull ZenneNiaSetting setting) {
        // Without a Config setting, initiative update and auto poll default to on and auto report
        // to off. The remaining sets and maps come from ToggleConstants, which are used for Config
        // too.
        ZenneNiaConfigSetting configSetting = setting.getZenneNiaConfigSetting();
        // 设置默认值
        boolean defaultInitiativeUpdate = configSetting == null ?
                true : configSetting.isInitiativeUpdate();
        boolean defaultAutoReport = configSetting == null ?
                false : configSetting.isAutoReport();
        boolean defaultAutoPoll = configSetting == null ? true : configSetting.isAutoPoll();
        Set<String> defaultFixedAfterHitKeys = configSetting == null ?
                ToggleConstants.DEFAULT_FIXED_AFTER_HIT_KEYS : configSetting.getFixedAfterHitKeys();
        Map<String, String> defaultProfiles = configSetting == null ?
                ToggleConstants.DEFAULT_PROFILES : configSetting.getProfiles();
        Map<String, String> defaultModelParams = configSetting == null ?
                ToggleConstants.DEFAULT_MODEL_PARAMS : configSetting.getModelParams();
        Map<String, String> defaultExtraParams = configSetting == null ?
                ToggleConstants.DEFAULT_EXTRA_PARAMS : configSetting.getExtraParams();


        Map<String, Object> defaultConfigValues = configSetting == null ?
                ToggleConstants.DEFAULT_CONFIG_VALUES : configSetting.getDefaultConfigValues();

        // 创建Config 模块设置
        return new  ConfigDataProvider.ConfigBuilder()
                .setAppId(setting.getAppId())
                .setAppKey(setting.getAppKey())
                .setSceneId(setting.getSceneId())
                .setGuid(setting.getGuid())
                .setEnvironment(setting.getEnvironment())
                .setRequestTimeout(setting.getRequestTimeout())
                .setInitiativeUpdate(defaultInitiativeUpdate)
                .setAutoReport(defaultAutoReport)
                .setAutoPoll(defaultAutoPoll)
                .setFixedAfterHitKeys(defaultFixedAfterHitKeys)
                .setProfiles(defaultProfiles)
                .setModelParams(defaultModelParams)
                .setExtraParams(defaultExtraParams)
                .setDefaultConfigValues(defaultConfigValues)
                .build();
    }

    /**
     * Toggle设置类中的值转化为接口需要的的设置类中的值
     */
    @NonNull
    private TabConfigHost generateTabToggleComponentSetting(@NonNull ZenneNiaSetting setting) {
        // Uses the same fallbacks as the Config path, plus DEFAULT_TOGGLE_ON_KEYS for the keys
        // that default to on; there are no default config values here.
        ZenneNiaToggleSetting toggleSetting = setting.getZenneNiaToggleSetting();

        boolean defaultInitiativeUpdate = toggleSetting == null ?
                true : toggleSetting.isInitiativeUpdate();
        boolean defaultAutoReport = toggleSetting == null ?
                false : toggleSetting.isAutoReport();
        boolean defaultAutoPoll = toggleSetting == null ?
                true : toggleSetting.isAutoPoll();
        Set<String> defaultFixedAfterHitKeys = toggleSetting == null ?
                ToggleConstants.DEFAULT_FIXED_AFTER_HIT_KEYS : toggleSetting.getFixedAfterHitKeys();
        Map<String, String> defaultProfiles = toggleSetting == null ?
                ToggleConstants.DEFAULT_PROFILES : toggleSetting.getProfiles();
        Map<String, String> defaultModelParams = toggleSetting == null ?
                ToggleConstants.DEFAULT_MODEL_PARAMS : toggleSetting.getModelParams();
        Map<String, String> defaultExtraParams = toggleSetting == null ?
                ToggleConstants.DEFAULT_EXTRA_PARAMS : toggleSetting.getExtraParams();
        Set<String> defaultDefaultOnKeys = toggleSetting == null ?
                ToggleConstants.DEFAULT_TOGGLE_ON_KEYS : toggleSetting.getDefaultToggleOnKeys();

        // 创建Toggle模块设置
        return new  TabConfigHost.ToggleBuilder()
                .setAppId(setting.getAppId())
                .setAppKey(setting.getAppKey())
                .setSceneId(setting.getSceneId())
                .setGuid(setting.getGuid())
                .setEnvironment(setting.getEnvironment())
                .setRequestTimeout(setting.getRequestTimeout())
                .setInitiativeUpdate(defaultInitiativeUpdate)
                .setAutoReport(defaultAutoReport)
                .setAutoPoll(defaultAutoPoll)
                .setFixedAfterHitKeys(defaultFixedAfterHitKeys)
                .setProfiles(defaultProfiles)
                .setModelParams(defaultModelParams)
                .setExtraParams(defaultExtraParams)
                .setDefaultToggleOnKeys(defaultDefaultOnKeys)
                .build();
    }

    /**
     * set extra param for all module
     */
    private synchronized void setAllExtraParam(String key, String value) {
        // Called while already holding this instance's lock. Java monitors are reentrant, so the
        // nested synchronized setters proceed without blocking.
        setToggleExtraParam(key, value);
        setConfigExtraParam(key, value);
    }

    /**
     * set model params for all module
     */
    private synchronized void setAllModelParam(String key, String value) {
        setToggleModelParam(key, value);
        setConfigModelParam(key, value);
    }

    /**
     * set profile for all module
     */
    private synchronized void setAllProfiles(String key, String value) {
        setToggleProfiles(key, value);
        setConfigProfiles(key, value);
    }

    /**
     * set extra param for Config module
     */
    private synchronized void setConfigExtraParam(String key, String value) {
        // Skips silently when Config was not created, so a Config-only parameter sent to a
        // Toggle-only instance is dropped.
        if (mConfigImpl != null) {
            mConfigImpl.setExtraParam(key, value);
        }
    }

    /**
     * set model params for Config module
     */
    private synchronized void setConfigModelParam(String key, String value) {
        if (mConfigImpl != null) {
            mConfigImpl.setModelParam(key, value);
        }
    }

    /**
     * set profile for Config module
     */
    private synchronized void setConfigProfiles(String key, String value) {
        if (mConfigImpl != null) {
            mConfigImpl.setProfiles(key, value);
        }
    }

    /**
     * set extra param for Toggle module
     */
    private synchronized void setToggleExtraParam(String key, String value) {
        if (mToggleImpl != null) {
            mToggleImpl.setExtraParam(key, value);
        }
    }

    /**
     * set model params for Toggle module
     */
    private synchronized void setToggleModelParam(String key, String value) {
        if (mToggleImpl != null) {
            mToggleImpl.setModelParam(key, value);
        }
    }

    /**
     * set profile for Toggle module
     */
    private synchronized void setToggleProfiles(String key, String value) {
        if (mToggleImpl != null) {
            mToggleImpl.setProfiles(key, value);
        }
    }

    /**
     * 获取Config模块的实例（可能返回Null）
     */
    @Nullable
    public ITabConfig getTabConfig() {
        // Returns the live module, which callers can use directly without going through this
        // instance's lock.
        return mConfigImpl;
    }

    /**
     * 获取Toggle模块的实例（可能返回Null）
     */
    @Nullable
    public ITabToggle getTabToggle() {
        return mToggleImpl;
    }

    /**
     *  刷新各个子模块的数据
     */
    public void refresh() {
        // Passes null for both listeners.
        refresh(null, null);
    }

    /**
     * 使用指定的 callback 执行 refresh()
     */
    public void refresh(@Nullable ITabRefreshListener toggleGetListener,
                        @Nullable ITabRefreshListener configGetListener) {
        // Because this method is not synchronized, each field is read once into a local, and the
        // null check and the call use the same reference.
        ToggleApi toggleImpl = mToggleImpl;
        if (toggleImpl != null) {
            toggleImpl.refresh(toggleGetListener);
        }
        ConfigApi configImpl = mConfigImpl;
        if (configImpl != null) {
            configImpl.refresh(configGetListener);
        }
    }

    /**
     * 为指定模块设置 extra param
     *
     * @param moduleType 分类
     * @param key 键
     * @param value 值
     */
    public synchronized void setExtraParam(TabModuleType moduleType,
                                           String key, String value) {
        // Unlike the default branch, a null type sets nothing at all instead of falling back to
        // All.
        if (moduleType == null) {
            return;
        }
        // Example: Toggle updates only the Toggle module, Config only the Config module, and All
        // or any other non-null type updates Toggle, then Config.
        switch (moduleType) {
            case All: {
                setAllExtraParam(key, value);
                break;
            }
            case Toggle: {
                setToggleExtraParam(key, value);
                break;
            }
            case Config: {
                setConfigExtraParam(key, value);
                break;
            }
            default: {
                setAllExtraParam(key, value);
                break;
            }
        }
    }

    /**
     * 为指定模块设置 model param
     *
     * @param moduleType 分类
     * @param key 键
     * @param value 值
     */
    public synchronized void setModelParam(TabModuleType moduleType,
                                           String key, String value) {
        if (moduleType == null) {
            return;
        }
        // Dispatches the same way as setExtraParam: null does nothing, and the default branch
        // behaves like All.
        switch (moduleType) {
            case All: {
                setAllModelParam(key, value);
                break;
            }
            case Toggle: {
                setToggleModelParam(key, value);
                break;
            }
            case Config: {
                setConfigModelParam(key, value);
                break;
            }
            default: {
                setAllModelParam(key, value);
                break;
            }
        }
    }

    /**
     * 为指定模块设置 profile
     *
     * @param moduleType 分类
     * @param key 键
     * @param value 值
     */
    public synchronized void setProfiles(TabModuleType moduleType,
                                         String key, String value) {
        if (moduleType == null) {
            return;
        }
        // Dispatches the same way as setExtraParam: null does nothing, and the default branch
        // behaves like All.
        switch (moduleType) {
            case All: {
                setAllProfiles(key, value);
                break;
            }
            case Toggle: {
                setToggleProfiles(key, value);
                break;
            }
            case Config: {
                setConfigProfiles(key, value);
                break;
            }
            default: {
                setAllProfiles(key, value);
                break;
            }
        }
    }

    /**
     * 获取SDK的版本号
     */
    @NonNull
    public String getSDKVersion() {
        // A fixed string, returned without consulting the setting or the modules.
        return "3.1.0.4";
    }

    /**
     * 启动SDK，让各个子模块执行开始的动作
     */
    public synchronized void start() {
        // Delegates to the two-listener overload with nulls. The lock is reentrant, so the nested
        // synchronized call runs on the same monitor.
        start(null, null);
    }

    /**
     * 使用指定的 callback 执行 start()
     */
    public synchronized void start(@Nullable ITabRefreshListener toggleGetListener,
                      @Nullable ITabRefreshListener configGetListener) {
        // Toggle starts before Config, and each module receives only its own listener.
        if (mToggleImpl != null) {
            mToggleImpl.start(toggleGetListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.start(configGetListener);
        }
    }

    /**
     * 自定义软件环境切换
     */
    public synchronized void switchEnvironment(TabEnvironment environment) {
        switchEnvironment(environment, null, null);
    }

    /**
     * 自定义软件环境切换
     */
    public synchronized void switchEnvironment(TabEnvironment environment, @Nullable ITabRefreshListener toggleGetListener,
                              @Nullable ITabRefreshListener configGetListener) {
        // The environment goes to each created module; this method does not write it into
        // mSetting.
        if (mToggleImpl != null) {
            mToggleImpl.switchEnvironment(environment, toggleGetListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.switchEnvironment(environment, configGetListener);
        }
    }

    /**
     * guid（用户设备标识）切换
     */
    public synchronized void switchGuid(String guid) {
        switchGuid(guid, null, null);
    }

    /**
     * guid（用户设备标识）切换
     */
    public synchronized void switchGuid(String guid, @Nullable ITabRefreshListener toggleGetListener,
                       @Nullable ITabRefreshListener configGetListener) {
        // Uses the same order and listener routing as switchEnvironment; the guid goes only to the
        // modules, not into mSetting.
        if (mToggleImpl != null) {
            mToggleImpl.switchGuid(guid, toggleGetListener);
        }
        if (mConfigImpl != null) {
            mConfigImpl.switchGuid(guid, configGetListener);
        }
    }

}
