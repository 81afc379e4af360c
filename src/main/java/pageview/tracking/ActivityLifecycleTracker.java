/*
 * Drives page-view tracking from activity lifecycle callbacks. A timer is created for each
 * activity that implements PageInfoProvider; resume sends a page start event and pause sends a
 * stay event through that timer. The started and stopped callbacks keep a count of visible
 * activities in TrackingState. The first start after the app was in the background resets the page
 * step, and the last stop resets the referring page and page id to the app key.
 */
package pageview.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle)
    {
        // Creates the timer map when none exists yet; TrackingState.init normally creates it.
        if (TrackingState.getActivityTimers() == null) {
            TrackingState.setActivityTimers(new HashMap());
        }
        // Only activities implementing PageInfoProvider get a timer, and the pause and resume
        // callbacks skip any activity that has none.
        if (!(activity instanceof PageInfoProvider)) {
            return;
        }
        TrackingState.getActivityTimers().put(activity, new ActivityPageTimer());
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        if (TrackingState.getActivityTimers() == null) {
            return;
        }
        TrackingState.getActivityTimers().remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        if (TrackingState.getActivityTimers() == null || TrackingState.getActivityTimers().isEmpty()) {
            return;
        }
        // The cast to PageInfoProvider below holds because a timer is only stored for such
        // activities.
        ActivityPageTimer timer = (ActivityPageTimer) TrackingState.getActivityTimers().get(activity);
        if (timer == null) {
            return;
        }
        timer.reportPageStay((PageInfoProvider) activity, activity);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        if (TrackingState.getActivityTimers() == null || TrackingState.getActivityTimers().isEmpty()) {
            return;
        }
        ActivityPageTimer timer = (ActivityPageTimer) TrackingState.getActivityTimers().get(activity);
        if (timer == null) {
            return;
        }
        timer.reportPageStart((PageInfoProvider) activity, activity);
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // Runs before onActivityResumed, so a page step reset here applies to the start event of
        // the first page shown after returning from the background.
        TrackingState.incrementActivityCount();
        if (!TrackingState.isForeground()) {
            PageState.setPageStep(0);
        }

        TrackingState.setForeground(true);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        TrackingState.decrementActivityCount();
        // Clamps the count at zero in case stops outnumber starts.
        if (TrackingState.getActivityCount() < 0) {
            TrackingState.setActivityCount(0);
        }
        // No visible activity remains, so the app is marked as background. The app key becomes the
        // referring page and page id, the call type becomes self and the source is emptied for
        // whatever is shown next.
        if (TrackingState.getActivityCount() == 0) {
            TrackingState.setForeground(false);
            PageState.setRefPageId(TrackingState.getAppKey());
            PageState.recordPageId(TrackingState.getAppKey());
            PageState.setCallType(ParamKeys.stripPrefix(ParamKeys.selfKey));
            PageState.setFrom("");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
    }
}
