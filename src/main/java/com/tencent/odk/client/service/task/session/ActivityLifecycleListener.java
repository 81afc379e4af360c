/*
 * Forwards Android activity lifecycle callbacks to a SessionManager. Resume and pause flip the
 * manager's resumed flag and pass the activity class name and current time on. Start and stop keep
 * a count of started activities. Through that count they tell the manager when the app returns to
 * the foreground and when it goes to the background.
 */
package com.tencent.odk.client.service.task.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

/**
 * Activity生命周期监听类
 */

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final SessionManager sessionManager;

    public ActivityLifecycleListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            // Cleared before the null check, so even a null activity marks the app as not resumed.
            sessionManager.getResumedFlag().compareAndSet(true, false);
            if (activity == null) {
                return;
            }
            String activityName = activity.getClass().getName();
            sessionManager.notifyActivityPaused(activityName, System.currentTimeMillis());
        } catch (Throwable e) {
            OdkLogger.error("onActivityPaused", e);
            ExceptionReportManager.getInstance(sessionManager.getContext()).reportException(e, 8001, "onActivityPaused error : " + e.toString());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            sessionManager.getResumedFlag().compareAndSet(false, true);
            if (activity == null) {
                return;
            }
            String activityName = activity.getClass().getName();
            sessionManager.notifyActivityResumed(activityName, System.currentTimeMillis());
        } catch (Throwable e) {
            OdkLogger.error("onActivityResumed", e);
            ExceptionReportManager.getInstance(sessionManager.getContext()).reportException(e, 8001, "onActivityResumed error : " + e.toString());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count starts at -1, so the very first start sees -1 and does not call
        // notifyAppResumed. compareAndSet then moves it to 0 and the increment makes it 1. A later
        // start at 0 signals a return from the background.
        if (sessionManager.getActivityCount().get() == 0) {
            sessionManager.notifyAppResumed(System.currentTimeMillis());
        }

        sessionManager.getActivityCount().compareAndSet(-1, 0);
        sessionManager.getActivityCount().getAndIncrement();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sessionManager.getActivityCount().getAndDecrement();
        // The decrement is undone by one when it goes below 0. Example: a stop at count 0 goes to
        // -1, back to 0, and still triggers notifyAppPaused.
        if (sessionManager.getActivityCount().get() < 0) {
            sessionManager.getActivityCount().getAndIncrement();
        }

        // Reaching 0 means the last started activity stopped, so the app is treated as
        // backgrounded.
        if (sessionManager.getActivityCount().get() == 0) {
            sessionManager.notifyAppPaused(System.currentTimeMillis());
        }
    }
}
