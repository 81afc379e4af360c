/*
 * Tracks every activity through the Application activity lifecycle callbacks, and all of its state
 * lives in static fields. It keeps a stack of live activities, a per-activity status map, and
 * counts of created and started activities. When the started count drops to zero the app is marked
 * background, and the next resume marks it foreground. Each change is reported once to the app
 * state listener. The first resume also fires the init callback's onReady. An instance must be
 * registered with the Application to receive the callbacks, and constructing it registers a screen
 * receiver.
 */
package com.tencent.videolite.android.component.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import base.common.framework.component.app.lifecycle.ActivityStateManager;
import app.lifecycle.AppLifecycle;
import app.lifecycle.AppStateListenerBase;
import base.common.framework.component.app.lifecycle.Component;
import app.core.AppContext;
import app.trace.Trace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;
import java.util.List;

public class CommonLifeCycle implements
        Application.ActivityLifecycleCallbacks {

    /**
     * These are the values stored in activityStatuses. The annotation is kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityLifeStatus {
        int STATUS_CREATED = 0;
        int STATUS_STARTED = 1;
        int STATUS_RESUMED = 2;
        int STATUS_PAUSED = 3;
        int STATUS_STOPPED = 4;
        int STATUS_DESTROYED = 5;
    }

    /**
     * Maps an activity's hashCode to its latest status value. Entries are put on each callback and
     * removed on destroy. Unlike activityStack, it is not locked.
     */
    public static SparseArray<Integer> activityStatuses = new SparseArray<>();
    /**
     * Created minus destroyed activities. startedCount is started minus stopped, clamped at zero.
     */
    public static int activityCount = 0;
    public static int startedCount = 0;

    /**
     * Set by any resume and cleared when startedCount reaches zero. A resume while it is false
     * reports foreground.
     */
    public static boolean isResumed = false;
    public static boolean isForeground = false;
    public static boolean isBackground = false;
    /**
     * Stays true until the first onActivityResumed finishes. While it is true, starts call
     * onFirstActivityStarted and the resume fires the init callback.
     */
    public static boolean isFirstRun = true;


    /**
     * Create, destroy and getTopActivity lock on this list itself. The newest activity sits at the
     * end.
     */
    public static final LinkedList<Activity> activityStack = new LinkedList<Activity>();

    public CommonLifeCycle() {
        registerScreenReceiver();
    }

    public static int getActivityCount() {
        return activityCount;
    }

    /**
     * Asks every tracked activity to finish. Entries leave the stack only later, in
     * onActivityDestroyed.
     */
    public static void finishAllActivities() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
    }

    /**
     * The isBackground and isForeground flags latch, so the listener never sees two background or
     * two foreground events in a row.
     */
    public static void onAppBackground() {
        if (isBackground) {
            return;
        }
        isBackground = true;
        isForeground = false;
        AppStateListenerBase.getInstance().onAppBackground();
    }

    public static void onAppForeground() {
        if (isForeground) {
            return;
        }
        isForeground = true;
        isBackground = false;
        AppStateListenerBase.getInstance().onAppForeground();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ++activityCount;
        synchronized (activityStack) {
            activityStack.add(activity);
        }
        ActivityStateManager.getInstance().onActivityCreated(activity);
        activityStatuses.put(activity.hashCode(), ActivityLifeStatus.STATUS_CREATED);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        --activityCount;
        ActivityStateManager.getInstance().onActivityDestroyed(activity);
        // If startedCount is zero here, the activity was destroyed while no activity was started,
        // and that is reported as a background destroy.
        if (startedCount == 0) {
            AppStateListenerBase.getInstance().onActivityDestroyedInBackground();
        }
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
        activityStatuses.remove(activity.hashCode());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityStateManager.getInstance().onActivityPaused(activity);
        activityStatuses.put(activity.hashCode(), ActivityLifeStatus.STATUS_PAUSED);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStateManager.getInstance().onActivityResumed(activity);
        // This runs on the first resume only and does nothing if no init callback is set.
        if (isFirstRun) {
            AppLifecycle.InitCallback initCallback = AppLifecycle.getInitCallback();
            if (initCallback != null) {
                initCallback.onReady();
            }
        }
        // Example: A starts and resumes (started 1, foreground reported). B starts (2), then A
        // stops (1), so nothing changes. B stops (0), so background is reported. The next resume
        // reports foreground.
        if (!isResumed) {
            onAppForeground();
        }
        isResumed = true;
        isFirstRun = false;
        activityStatuses.put(activity.hashCode(), ActivityLifeStatus.STATUS_RESUMED);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
        ActivityStateManager.getInstance().onActivityStarted(activity);
        if (isFirstRun) {
            AppStateListenerBase.getInstance().onFirstActivityStarted();
        }
        activityStatuses.put(activity.hashCode(), ActivityLifeStatus.STATUS_STARTED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedCount;
        // The clamp keeps an unmatched stop from pushing the count below zero, which would hide
        // later zero checks.
        if (startedCount < 0) {
            startedCount = 0;
        }
        ActivityStateManager.getInstance().onActivityStopped(activity);
        if (startedCount == 0) {
            isResumed = false;
            CommonLifeCycle.onAppBackground();
        }
        activityStatuses.put(activity.hashCode(), ActivityLifeStatus.STATUS_STOPPED);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * Public alias for onAppBackground and subject to the same latch.
     */
    public static void triggerBackground() {
        onAppBackground();
    }

    public static Activity getTopActivity() {
        synchronized (activityStack) {
            // Walks from newest to oldest and returns the first activity that is not finishing.
            // From API 17 it also skips destroyed ones, since isDestroyed exists only from that
            // level. Returns null if none qualifies.
            for (int i = activityStack.size() - 1; i >= 0; --i) {
                Activity activity = activityStack.get(i);
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isFinishing() && !activity.isDestroyed())
                        || (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isFinishing())) {
                    return activity;
                }
            }
            return null;
        }
    }

    public static boolean isAppOnTop() {
        try {
            ActivityManager am = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);

            if (am != null) {
                String packageName = AppContext.get().getPackageName();
                // Asks for up to 10 running tasks and checks whether the first task's top activity
                // package starts with this app's package name. No tasks, or any exception, yields
                // false.
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);

                if (taskInfo != null && taskInfo.size() > 0) {
                    ComponentName componentInfo = taskInfo.get(0).topActivity;
                    return componentInfo.getPackageName().startsWith(packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registers a receiver for screen-off and user-present broadcasts on the app context. A
     * failure is traced and swallowed. Each new instance registers its own receiver.
     */
    public static void registerScreenReceiver() {
        IntentFilter lockFilter = new IntentFilter();
        lockFilter.addAction(Intent.ACTION_SCREEN_OFF);
        lockFilter.addAction(Intent.ACTION_USER_PRESENT);
        Component lockReceiver = new Component();

        try {
            AppContext.get().registerReceiver(lockReceiver, lockFilter);
        } catch (Exception e) {
            Trace.traceIllegal("CommonLifeCycle", "", "registerLockReceiver error : " + e.getMessage());
        }
    }
}
