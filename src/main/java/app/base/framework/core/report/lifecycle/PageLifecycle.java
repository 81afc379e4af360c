/*
 * Fans out page-start events from the application's activities to registered PageCallbacks through
 * one shared singleton. The first addCallback that finds an Application registers a single
 * ActivityWatcher. On each activity start, that watcher calls dispatchPageStarted, which calls
 * every callback in the list.
 */
package app.base.framework.core.report.lifecycle;

import android.app.Activity;
import android.app.Application;

import app.common.observer.ListenerList;
import app.core.AppContext;
import app.lifecycle.LifecycleCallbacks;

/**
 * Tells page callbacks (the report layer) when a page starts. It follows the activities of the
 * application from the first callback on.
 */
public class PageLifecycle {

    public static final PageLifecycle instance = new PageLifecycle();

    public static PageLifecycle getInstance() {
        return instance;
    }

    public final ListenerList<PageCallback> callbacks = new ListenerList<>();
    public boolean registered;

    /**
     * The lock covers only the registered flag, so concurrent first adds register one watcher. If
     * the application is still null, registration waits for a later addCallback.
     */
    public void addCallback(PageCallback callback) {
        callbacks.add(callback);
        synchronized (this) {
            Application application = AppContext.getApplication();
            if (!registered && application != null) {
                application.registerActivityLifecycleCallbacks(new ActivityWatcher(this));
                registered = true;
            }
        }
    }

    /**
     * The watcher stays registered even when the last callback is removed.
     */
    public void removeCallback(PageCallback callback) {
        callbacks.remove(callback);
    }

    public void dispatchPageStarted(Activity activity) {
        for (PageCallback callback : callbacks.getListeners()) {
            callback.onPageStarted(activity);
        }
    }

    /**
     * Every hook does nothing; a subclass overrides what it needs.
     */
    public abstract static class PageCallback {
        public void onPageStarted(Activity activity) {
        }
    }

    public static class ActivityWatcher extends LifecycleCallbacks.Adapter {
        public final PageLifecycle owner;

        public ActivityWatcher(PageLifecycle owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // This runs on every activity start, including a return from the background, so one
            // page can be reported many times.
            owner.dispatchPageStarted(activity);
        }
    }
}
