/*
 * Routes toggle events to listeners through two notifiers registered in initNotifiers: a per-key
 * ToggleInfoListenerManager under Info and a ToggleCommonListenerManager under Common. Add and
 * remove calls are forwarded to the matching notifier. Each notify method returns early when its
 * notifier has no listeners; otherwise it wraps the event in a task and passes it to executeTask.
 * When the task runs, it takes the notifier back through getReferent. If that is null the task
 * stops; otherwise the notifier calls accept on its listeners.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.api.ITabToggleListen;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

import java.util.EnumMap;

public final class ToggleEventManager extends BaseEventManager<TabConfigHost, TabDependInjector, TabToggleEventType> implements ITabToggleListen, EmptyTag {

    public ToggleEventManager(@NonNull TabConfigHost setup, @NonNull TabDependInjector injector) {
        super(setup, injector);
    }

    @NonNull
    @Override
    public Class<TabToggleEventType> getEventType() {
        return TabToggleEventType.class;
    }

    /**
     * The instanceof check also fails for a null notifier, so a missing or wrongly typed Common
     * slot turns this call into a no-op.
     */
    @Override
    public void addToggleEventListener(ITabToggleEventListener listener) {
        Notifier notifier = getNotifier(TabToggleEventType.Common);
        if (notifier instanceof ToggleCommonListenerManager) {
            ((ToggleCommonListenerManager) notifier).addListener(listener);
        }
    }

    /**
     * Key and listener are forwarded unchecked; a missing or wrongly typed Info slot makes this a
     * no-op.
     */
    @Override
    public void addToggleInfoListener(String key, ITabToggleInfoListener listener) {
        Notifier notifier = getNotifier(TabToggleEventType.Info);
        if (notifier instanceof ToggleInfoListenerManager) {
            ((ToggleInfoListenerManager) notifier).addListener(key, listener);
        }
    }

    /**
     * ToggleDataStorage.evictToggleInfo reaches per-key listeners through this method. Checking
     * isEmpty(key) first avoids scheduling a task for a key that nobody listens to.
     */
    public void notifyToggleInfoChanged(String key) {
        Notifier notifier = getNotifier(TabToggleEventType.Info);
        if (!(notifier instanceof ToggleInfoListenerManager)) {
            return;
        }
        ToggleInfoListenerManager listenerManager = (ToggleInfoListenerManager) notifier;
        if (listenerManager.isEmpty(key)) {
            return;
        }
        executeTask(new ToggleInfoChangedTask(listenerManager, key));
    }

    @Override
    public void removeToggleEventListener(ITabToggleEventListener listener) {
        Notifier notifier = getNotifier(TabToggleEventType.Common);
        if (notifier instanceof ToggleCommonListenerManager) {
            ((ToggleCommonListenerManager) notifier).removeListener(listener);
        }
    }

    @Override
    public void removeToggleInfoListener(String key, ITabToggleInfoListener listener) {
        Notifier notifier = getNotifier(TabToggleEventType.Info);
        if (notifier instanceof ToggleInfoListenerManager) {
            ((ToggleInfoListenerManager) notifier).removeListener(key, listener);
        }
    }

    /**
     * Every notifier lookup in this class expects exactly these two types under these two event
     * types. Putting anything else here silently turns the matching add, remove and notify methods
     * into no-ops.
     */
    @Override
    public void initNotifiers(@NonNull EnumMap<TabToggleEventType, Notifier> notifiers) {
        notifiers.put(TabToggleEventType.Info, new ToggleInfoListenerManager());
        notifiers.put(TabToggleEventType.Common, new ToggleCommonListenerManager());
    }

    /**
     * Key and info are captured when the call is made and reach listeners unchanged, including
     * null.
     */
    public void notifyGetToggleInfo(String key, TabToggleInfo info) {
        Notifier notifier = getNotifier(TabToggleEventType.Common);
        if (!(notifier instanceof ToggleCommonListenerManager)) {
            return;
        }
        ToggleCommonListenerManager listenerManager = (ToggleCommonListenerManager) notifier;
        if (listenerManager.isEmpty()) {
            return;
        }
        executeTask(new ToggleInfoRequestedTask(listenerManager, key, info));
    }

    @NonNull
    @Override
    public String getTag() {
        return "TabToggleEventManager";
    }

    /**
     * The error reaches listeners unchanged, including null.
     */
    public void notifyToggleRequestFinished(TabNetworkError error) {
        Notifier notifier = getNotifier(TabToggleEventType.Common);
        if (!(notifier instanceof ToggleCommonListenerManager)) {
            return;
        }
        ToggleCommonListenerManager listenerManager = (ToggleCommonListenerManager) notifier;
        if (listenerManager.isEmpty()) {
            return;
        }
        executeTask(new ToggleRequestFinishedTask(listenerManager, error));
    }

    /**
     * Carries the request result from notifyToggleRequestFinished. run hands this task to the
     * notifier, which calls accept once per listener.
     */
    private static class ToggleRequestFinishedTask extends BaseEventManager.ListenerAdapter<ToggleCommonListenerManager, ITabToggleEventListener> {

        public final TabNetworkError error;

        public ToggleRequestFinishedTask(ToggleCommonListenerManager notifier, TabNetworkError error) {
            super(notifier);
            this.error = error;
        }

        @Override
        public void run() {
            ToggleCommonListenerManager notifier = getReferent();
            if (notifier == null) {
                return;
            }
            notifier.notifyListeners(this);
        }

        @Override
        public void accept(@NonNull ITabToggleEventListener listener) {
            listener.onToggleRequestFinished(error);
        }
    }

    private static class ToggleInfoRequestedTask extends BaseEventManager.ListenerAdapter<ToggleCommonListenerManager, ITabToggleEventListener> {

        public final String key;

        public final TabToggleInfo info;

        public ToggleInfoRequestedTask(ToggleCommonListenerManager notifier, String key, TabToggleInfo info) {
            super(notifier);
            this.key = key;
            this.info = info;
        }

        @Override
        public void run() {
            ToggleCommonListenerManager notifier = getReferent();
            if (notifier == null) {
                return;
            }
            notifier.notifyListeners(this);
        }

        @Override
        public void accept(@NonNull ITabToggleEventListener listener) {
            listener.onGetToggleInfoInvoked(key, info);
        }
    }

    /**
     * Carries one toggle key from notifyToggleInfoChanged.
     */
    private static class ToggleInfoChangedTask extends BaseEventManager.ListenerAdapter<ToggleInfoListenerManager, ITabToggleInfoListener> {

        public final String key;

        public ToggleInfoChangedTask(ToggleInfoListenerManager notifier, String key) {
            super(notifier);
            this.key = key;
        }

        @Override
        public void run() {
            ToggleInfoListenerManager notifier = getReferent();
            if (notifier == null) {
                return;
            }
            // Passing key limits delivery to listeners registered under that key.
            notifier.notifyListeners(this, key);
        }

        @Override
        public void accept(@NonNull ITabToggleInfoListener listener) {
            listener.onToggleInfoChanged(key);
        }
    }
}
