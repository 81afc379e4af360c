/*
 * Lazily created configuration singleton backed by a preference store.
 */
package wns.client;

import cache.files.BaseConfig;
import sdk.net.core.base.store.PrefStore;

public class WnsSingleton extends BaseConfig {
    public static volatile WnsSingleton instance;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static WnsSingleton getInstance() {
        if (instance == null) {
            synchronized (WnsSingleton.class) {
                if (instance == null) {
                    instance = new WnsSingleton();
                }
            }
        }
        return instance;
    }

    public WnsSingleton() {
        // The store is named by BaseConfig's shared prefsName.
        this.prefStore = new PrefStore(BaseConfig.prefsName);
        // Runs the change callback once with null arguments, after prefStore has been assigned.
        this.onSharedPreferenceChanged(null, null);
    }

}
