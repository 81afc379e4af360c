package app.report;

import android.app.Activity;

import app.base.framework.core.report.lifecycle.PageLifecycle;

import app.report.api.ReportApi;

public final class PageNoneCallback extends PageLifecycle.PageCallback {

    /**
     * Calls super first, then binds the page_none page id to each activity that starts.
     */
    @Override
    public void onPageStarted(Activity activity) {
        super.onPageStarted(activity);
        ReportApi.bindPageId(activity, "page_none");
    }
}
