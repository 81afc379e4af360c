/*
 * Shows a web page with the commodity JavaScript module registered on top of the base web modules,
 * and forwards each touch event and configuration change to the click reporter.
 */
package com.tencent.ilive.pages.fenrerix.activity;

import android.content.res.Configuration;
import android.view.MotionEvent;

import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.js.ComodityJavascriptInterface;

import app.report.click.ClickReporter;

public class CommodityWebActivity extends WebActivity {

    @Override
    public void initJsModules() {
        super.initJsModules();
        registerJsModule(new ComodityJavascriptInterface(webClient));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter sees each touch twice: before dispatch with false and true, then after
        // dispatch with the real handled result and false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean ret = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, ret, false);
        return ret;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
