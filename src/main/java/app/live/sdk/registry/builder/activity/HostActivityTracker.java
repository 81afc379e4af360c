/*
 * Connects the live SDK's activity tracking to the host's lifecycle classes. Foreground listeners
 * are wrapped in AppStateListenerBase callbacks and kept in a map so they can be unregistered
 * later, while the activity queries read CommonLifeCycle directly. The map is the only state here,
 * and every access to it is locked on the map itself.
 */
package app.live.sdk.registry.builder.activity;

import android.app.Activity;
import android.content.Context;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;

import app.lifecycle.AppStateListenerBase;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.lifecycle.ForegroundListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live SDK's activity tracker over the host app's lifecycle: the host's activity stack (oldest
 * first), its top activity, and its foreground / background switches for the listeners.
 */
public class HostActivityTracker implements ActivityTracker {
    /**
     * Maps each registered listener to its wrapper. AppStateListenerBase holds the wrapper, not
     * the listener, so removing a listener needs this lookup.
     */
    public final Map<ForegroundListener, AppStateListenerBase.ConfigResetCallback> callbacks = new HashMap<>();

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        // Unregisters every wrapper and empties the map, so the host keeps no callback that was
        // added through this tracker.
        synchronized (callbacks) {
            for (AppStateListenerBase.ConfigResetCallback callback : callbacks.values()) {
                AppStateListenerBase.getInstance().removeListener(callback);
            }
            callbacks.clear();
        }
    }

    @Override
    public void addListener(final ForegroundListener listener) {
        if (listener == null) {
            return;
        }
        AppStateListenerBase.ConfigResetCallback callback = new AppStateListenerBase.ConfigResetCallback() {
            @Override
            public void onAppForeground() {
                listener.onForeground();
            }

            @Override
            public void onAppBackground() {
                listener.onSwitchBackground();
            }
        };
        synchronized (callbacks) {
            // A listener already in the map is not registered again, so adding it twice still
            // gives one call per switch; the wrapper just built is dropped.
            if (callbacks.containsKey(listener)) {
                return;
            }
            callbacks.put(listener, callback);
        }
        // Registered with the host outside the lock, after the map entry exists.
        AppStateListenerBase.getInstance().addListener(callback);
    }

    @Override
    public List<WeakReference<Activity>> getActivities() {
        List<WeakReference<Activity>> activities = new ArrayList<>();
        // Copied under the stack's own lock into fresh weak references, so the returned list does
        // not keep activities alive and later stack changes do not alter it.
        synchronized (CommonLifeCycle.activityStack) {
            for (Activity activity : CommonLifeCycle.activityStack) {
                activities.add(new WeakReference<>(activity));
            }
        }
        return activities;
    }

    @Override
    public Activity getTopActivity() {
        return CommonLifeCycle.getTopActivity();
    }

    @Override
    public void removeListener(ForegroundListener listener) {
        AppStateListenerBase.ConfigResetCallback callback;
        synchronized (callbacks) {
            callback = callbacks.remove(listener);
        }
        // An unknown or already removed listener gives null here, and nothing is unregistered.
        if (callback != null) {
            AppStateListenerBase.getInstance().removeListener(callback);
        }
    }
}
