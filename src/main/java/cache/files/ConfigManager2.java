/*
 * Shared configuration object, created once, that stores its settings in a PrefStore named by the
 * inherited prefsName.
 */
package cache.files;

import sdk.net.core.base.store.ConfigListener;
import sdk.net.core.base.store.PrefStore;

/**
 * 配置文件管理类
 */

public final class ConfigManager2 extends BaseConfig implements ConfigListener {

    /**
     * volatile lets the double-checked locking publish a fully constructed instance.
     */
    public static volatile ConfigManager2 instance;

    public static ConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2();
                }
            }
        }
        return instance;
    }


    public ConfigManager2() {
        prefStore = new PrefStore(prefsName);
        // The null arguments stand for no specific change, so the initial read runs once before
        // any change notification arrives.
        onSharedPreferenceChanged(null, null); // 第一次主动读配置
    }

}
