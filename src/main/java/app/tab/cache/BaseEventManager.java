/*
 * Base for a per-component event manager that keeps one notifier per value of an enum event type,
 * held in an EnumMap that the subclass fills through initNotifiers during construction. It takes
 * its logger and thread implementations from the injector, and either may be null; logging and
 * executeTask then do nothing. updateSetting only swaps the setting used for log context.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.EnumMap;

public abstract class BaseEventManager<
        Setting extends TabSettings,
        DependInjector extends TabDependInjector,
        EventType extends Enum<EventType>> {

    @NonNull
    public Setting setting;

    @NonNull
    public final DependInjector injector;

    @Nullable
    public final ITabLog logger;

    @Nullable
    public final ITabThread thread;

    @NonNull
    public final Class<EventType> eventType;

    @NonNull
    public final EnumMap<EventType, Notifier> notifiers;

    /**
     * getEventType and initNotifiers are called from this constructor, so their overrides run
     * before subclass fields are initialised.
     */
    public BaseEventManager(@NonNull Setting setting, @NonNull DependInjector injector) {
        this.setting = setting;
        this.injector = injector;
        this.logger = injector.getLogImpl();
        this.thread = injector.getThreadImpl();
        this.eventType = getEventType();
        this.notifiers = new EnumMap<>(eventType);
        initNotifiers(notifiers);
    }

    /**
     * Called by the owning context when a component switches guid or environment, so that later
     * log lines carry the new identifiers.
     */
    public void updateSetting(@NonNull Setting setting) {
        this.setting = setting;
        log("updateSetting-----finish");
    }

    @NonNull
    public abstract Class<EventType> getEventType();

    public abstract void initNotifiers(@NonNull EnumMap<EventType, Notifier> notifiers);

    /**
     * Returns null for a null event type or for a type that initNotifiers did not register.
     */
    @Nullable
    public Notifier getNotifier(EventType eventType) {
        return eventType == null ? null : notifiers.get(eventType);
    }

    public void log(String str) {
        if (logger == null) {
            return;
        }
        Setting curSetting = setting;
        logger.i(getTag(), StringOrDefault.formatLog(curSetting.getEnvironment(),
                curSetting.getAppId(), curSetting.getAccountId(), curSetting.getDeviceId(), str));
    }

    @NonNull
    public abstract String getTag();

    /**
     * Hands the runnable to the injector's execNotifyTask. Without a thread implementation the
     * task is discarded, not run inline.
     */
    public void executeTask(@NonNull Runnable runnable) {
        if (thread == null) {
            return;
        }
        thread.execNotifyTask(runnable);
    }

    /**
     * Pairs a weak reference to a notifier, through WeakRefTask, with the ListenerCallback
     * contract. Subclasses implement accept to deliver one event to one listener.
     */
    protected static abstract class ListenerAdapter<EventNotifier extends Notifier<EventListener>, EventListener>
            extends WeakRefTask<EventNotifier> implements ListenerCallback<EventListener> {

        public ListenerAdapter(EventNotifier notifier) {
            super(notifier);
        }

    }
}
