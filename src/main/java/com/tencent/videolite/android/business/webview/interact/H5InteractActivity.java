/*
 * Hosts the interactive H5 page. It supplies its own layout and binds the web view found in it. It
 * also passes every touch event and configuration change on to the shared click reporter.
 */
package com.tencent.videolite.android.business.webview.interact;

import com.tencent.videolivekaibo.R;

import android.content.res.Configuration;
import android.view.MotionEvent;

import app.resource2.ViewIds;
import app.report.click.ClickReporter;
import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;

public class H5InteractActivity extends H5BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_interact_h5;
    }

    @Override
    public void inflateContent() {
        // The cast needs the view with this id in the layout to be an H5InteractView. It fills the
        // inherited webView field.
        webView = (H5InteractView) findViewById(ViewIds.h5_view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called once before dispatch and once after it; the second call carries
        // whether the event was consumed.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, dispatchTouchEvent, false);
        return dispatchTouchEvent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
