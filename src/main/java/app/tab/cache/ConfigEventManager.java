/*
 * Routes config events to two listener registries, chosen by event type in initNotifiers: per-key
 * info listeners under Info and general config event listeners under Common. Each dispatch method
 * looks up its registry and returns early when it is missing, of another type, or empty. Otherwise
 * it queues a task through executeTask. Each task stores its payload, resolves its registry
 * through getReferent when it runs, and hands itself to the registry's notifyListeners, whose
 * accept callback forwards the payload to a listener. Adding and removing listeners goes straight
 * to the matching registry.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.api.ITabConfigListen;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.EnumMap;

public final class ConfigEventManager extends BaseEventManager<ConfigDataProvider, TabDependInjector, TabConfigEventType> implements Marker, ITabConfigListen {

    @Override
    @NonNull
    public String getTag() {
        return "TabConfigEventManager";
    }

    @Override
    @NonNull
    public Class<TabConfigEventType> getEventType() {
        return TabConfigEventType.class;
    }

    @Override
    public void initNotifiers(@NonNull EnumMap<TabConfigEventType, Notifier> notifiers) {
        // These two entries are the only notifiers registered, and every lookup below casts to the
        // class put here, so changing one means changing the matching instanceof checks too.
        notifiers.put(TabConfigEventType.Info, new ConfigInfoListenerManager());
        notifiers.put(TabConfigEventType.Common, new ConfigEventListeners());
    }

    public ConfigEventManager(@NonNull ConfigDataProvider dataSource, @NonNull TabDependInjector dependencies) {
        super(dataSource, dependencies);
    }

    public void dispatchConfigInfo(String configInfoKey, TabConfigInfo configInfo) {
        final Notifier notifier = getNotifier(TabConfigEventType.Common);
        // The instanceof test also rejects a null notifier, so no separate null check is needed.
        if (!(notifier instanceof ConfigEventListeners)) {
            return;
        }
        ConfigEventListeners listenerCore = (ConfigEventListeners) notifier;
        if (listenerCore.isEmpty()) {
            return;
        }
        // The key and info are captured now; listeners receive them when the queued task runs, not
        // during this call.
        executeTask(new ConfigInfoTask(listenerCore, configInfoKey, configInfo));
    }

    public void dispatchRequestFinished(TabNetworkError error) {
        final Notifier notifier = getNotifier(TabConfigEventType.Common);
        if (!(notifier instanceof ConfigEventListeners)) {
            return;
        }
        ConfigEventListeners listenerCore = (ConfigEventListeners) notifier;
        if (listenerCore.isEmpty()) {
            return;
        }
        executeTask(new ConfigErrorTask(listenerCore, error));
    }

    public void dispatchInfoChanged(String configInfoKey) {
        final Notifier notifier = getNotifier(TabConfigEventType.Info);
        if (!(notifier instanceof ConfigInfoListenerManager)) {
            return;
        }
        ConfigInfoListenerManager listenerCore = (ConfigInfoListenerManager) notifier;
        // No change task is queued for a key without listeners.
        if (listenerCore.isEmpty(configInfoKey)) {
            return;
        }
        executeTask(new ConfigInfoChangeTask(listenerCore, configInfoKey));
    }

    @Override
    public void addConfigEventListener(ITabConfigEventListener listener) {
        final Notifier notifier = getNotifier(TabConfigEventType.Common);
        // If the Common notifier is missing or of another type, the listener is silently not
        // registered.
        if (notifier instanceof ConfigEventListeners) {
            ((ConfigEventListeners) notifier).addListener(listener);
        }
    }

    @Override
    public void removeConfigEventListener(ITabConfigEventListener listener) {
        final Notifier notifier = getNotifier(TabConfigEventType.Common);
        if (notifier instanceof ConfigEventListeners) {
            ((ConfigEventListeners) notifier).removeListener(listener);
        }
    }

    @Override
    public void addConfigInfoListener(String infoKey, ITabConfigInfoListener listener) {
        final Notifier notifier = getNotifier(TabConfigEventType.Info);
        // Registration is per info key; dispatchInfoChanged reaches only listeners added under the
        // same key.
        if (notifier instanceof ConfigInfoListenerManager) {
            ((ConfigInfoListenerManager) notifier).addListener(infoKey, listener);
        }
    }

    @Override
    public void removeConfigInfoListener(String infoKey, ITabConfigInfoListener listener) {
        final Notifier notifier = getNotifier(TabConfigEventType.Info);
        if (notifier instanceof ConfigInfoListenerManager) {
            ((ConfigInfoListenerManager) notifier).removeListener(infoKey, listener);
        }
    }

    private static class ConfigInfoChangeTask extends ListenerAdapter<ConfigInfoListenerManager, ITabConfigInfoListener> {
        public final String key;

        public ConfigInfoChangeTask(ConfigInfoListenerManager eventHub, String infoKey) {
            super(eventHub);
            key = infoKey;
        }

        @Override
        public void accept(@NonNull ITabConfigInfoListener task) {
            task.onConfigInfoChanged(key);
        }

        @Override
        public void run() {
            // If the registry is gone when the task runs, the change is dropped without retry.
            final ConfigInfoListenerManager eventHub = getReferent();
            if (eventHub == null) {
                return;
            }
            // Passes the key so the registry can select that key's listeners; accept then calls
            // each one with the same key.
            eventHub.notifyListeners(this, key);
        }
    }

    private static class ConfigErrorTask extends ListenerAdapter<ConfigEventListeners, ITabConfigEventListener> {
        public final TabNetworkError error;

        public ConfigErrorTask(ConfigEventListeners eventNotifier, TabNetworkError error) {
            super(eventNotifier);
            this.error = error;
        }

        @Override
        public void accept(@NonNull ITabConfigEventListener task) {
            task.onConfigRequestFinished(error);
        }

        @Override
        public void run() {
            final ConfigEventListeners eventNotifier = getReferent();
            if (eventNotifier == null) {
                return;
            }
            // Unlike the change task, no key is passed here; the registry's listeners receive the
            // error through accept.
            eventNotifier.notifyListeners(this);
        }
    }

    private static class ConfigInfoTask extends ListenerAdapter<ConfigEventListeners, ITabConfigEventListener> {
        public final TabConfigInfo info;
        public final String key;

        public ConfigInfoTask(ConfigEventListeners eventNotifier, String infoKey, TabConfigInfo configInfo) {
            super(eventNotifier);
            key = infoKey;
            info = configInfo;
        }

        @Override
        public void accept(@NonNull ITabConfigEventListener task) {
            // Listeners get the key and info references captured in dispatchConfigInfo.
            task.onGetConfigInfoInvoked(key, info);
        }

        @Override
        public void run() {
            final ConfigEventListeners eventNotifier = getReferent();
            if (eventNotifier == null) {
                return;
            }
            eventNotifier.notifyListeners(this);
        }
    }
}
