/*
 * Keeps process-wide tracking state in static fields: the per-activity timer map, the count of
 * started activities, the foreground flag and the app key. ActivityLifecycleTracker reads and
 * updates these on each lifecycle callback.
 */
package pageview.tracking;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;

public class TrackingState
{

    public static HashMap<Activity, ActivityPageTimer> activityTimers;
    public static int activityCount = 0;
    public static boolean foreground = false;
    public static String appKey = "";

    public static HashMap getActivityTimers()
    {
        return activityTimers;
    }

    public static int getActivityCount()
    {
        return activityCount;
    }

    public static int incrementActivityCount()
    {
        // Returns the count from before the increment; decrementActivityCount likewise returns the
        // value from before its decrement.
        return activityCount++;
    }

    public static int decrementActivityCount()
    {
        return activityCount--;
    }

    public static boolean isForeground()
    {
        return foreground;
    }

    public static String getAppKey()
    {
        return appKey;
    }

    public static HashMap setActivityTimers(HashMap timers)
    {
        activityTimers = timers;

        return activityTimers;
    }

    public static int setActivityCount(int count)
    {
        activityCount = count;

        return activityCount;
    }

    public static boolean setForeground(boolean isForeground)
    {
        foreground = isForeground;
        return foreground;
    }

    public static void init(final Application application, final String appKey)
    {
        // Replaces any existing timer map, then seeds the app key as both referring page and
        // current page id so the first page's start event has a source. The callbacks are
        // registered last, so events flow only after this state is set.
        activityTimers = new HashMap();
        TrackingState.appKey = appKey;

        PageState.setRefPageId(TrackingState.appKey);
        PageState.recordPageId(TrackingState.appKey);

        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }
}
