/*
 * Web activity that inflates the carrier layout, binds its web view as an H5CarrierView, and
 * reports touch and configuration events to the click reporter around normal handling.
 */
package com.tencent.videolite.android.business.webview.carrier;

import com.tencent.videolivekaibo.R;

import android.content.res.Configuration;
import android.view.MotionEvent;

import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;

import app.resource2.ViewIds;
import app.report.click.ClickReporter;

public class H5CarrierActivity extends H5BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_carrier_h5;
    }

    @Override
    public void inflateContent() {
        // The view with this id in the carrier layout must be an H5CarrierView, or this cast
        // throws ClassCastException.
        webView = (H5CarrierView) findViewById(ViewIds.h5_view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.instance().onActivityDispatchTouchEvent(H5CarrierActivity.this,ev,false,true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.instance().onActivityDispatchTouchEvent(H5CarrierActivity.this,ev,result,false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.instance().onActivityConfigurationChanged(H5CarrierActivity.this, newConfig);
    }
}
