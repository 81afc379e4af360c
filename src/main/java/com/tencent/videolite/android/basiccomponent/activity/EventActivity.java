/*
 * Supplies page identity for page-view tracking. The page name is the activity's canonical class
 * name mapped through PageViewFacade, and no extra page parameters are given. The static
 * pageListener is shared by all subclasses and is called after super.onCreate, so the activity is
 * already created when the callback receives it.
 */
package com.tencent.videolite.android.basiccomponent.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ui.factory.ViewCallback;
import pageview.tracking.PageInfoProvider;
import pageview.tracking.PageViewFacade;
import app.report.click.ClickReporter;

import java.util.HashMap;

/**
 * Base activity that reports its page name to pageListener once created, and passes touches and
 * configuration changes to ClickReporter.
 */
public class EventActivity extends FragmentActivity implements PageInfoProvider {
    /**
     * The last value set wins, and null turns the callback off.
     */
    public static ViewCallback pageListener;

    public static void setPageListener(ViewCallback viewCallback) {
        pageListener = viewCallback;
    }

    @Override
    public String getPageName() {
        // getCanonicalName returns null for local and anonymous classes, so such an activity
        // passes null to the mapping.
        return PageViewFacade.getMappedParam(getClass().getCanonicalName());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The field is copied to a local, so a concurrent reset to null between the check and the
        // call cannot throw.
        ViewCallback viewCallback = pageListener;
        if (viewCallback != null) {
            viewCallback.onResult(this, getPageName());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // ClickReporter hears about each touch before dispatch and again afterwards, the second time with
        // the real dispatch result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, motionEvent, false, true);
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, motionEvent, dispatchTouchEvent, false);
        return dispatchTouchEvent;
    }

    @Override
    public HashMap<String, String> getPageParams() {
        // Null means the page reports no extra parameters. Subclasses can override this to add
        // some.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, configuration);
    }
}
