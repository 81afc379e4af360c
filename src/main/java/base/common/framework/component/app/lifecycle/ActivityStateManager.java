/*
 * A process-wide singleton maps each activity to the lifecycle state it last reported, from 0
 * (created) to 4 (stopped). Every change is synchronized on the instance, so callbacks from
 * different threads do not corrupt the map.
 */
package base.common.framework.component.app.lifecycle;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the lifecycle state of every living activity, as the application's lifecycle callbacks
 * report it. Activities are held weakly; a destroyed one is dropped.
 */
public class ActivityStateManager {
    public static final int STATE_CREATED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_RESUMED = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;

    private static final ActivityStateManager INSTANCE = new ActivityStateManager();

    /**
     * Activity does not override equals, so keys compare by identity, and an entry also disappears
     * once its activity is garbage collected, even if onActivityDestroyed never arrived.
     */
    private final Map<Activity, Integer> states = new WeakHashMap<>();

    public static ActivityStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onActivityCreated(Activity activity) {
        states.put(activity, STATE_CREATED);
    }

    public synchronized void onActivityStarted(Activity activity) {
        states.put(activity, STATE_STARTED);
    }

    public synchronized void onActivityResumed(Activity activity) {
        states.put(activity, STATE_RESUMED);
    }

    public synchronized void onActivityPaused(Activity activity) {
        states.put(activity, STATE_PAUSED);
    }

    public synchronized void onActivityStopped(Activity activity) {
        states.put(activity, STATE_STOPPED);
    }

    public synchronized void onActivityDestroyed(Activity activity) {
        // Removing the entry rather than storing a destroyed state keeps the map to living
        // activities; removing an activity that is not in the map does nothing.
        states.remove(activity);
    }
}
