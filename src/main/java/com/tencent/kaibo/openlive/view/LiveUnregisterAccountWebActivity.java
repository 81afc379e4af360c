/*
 * Opens the live account-deregistration page in the SDK's WebActivity. It adds an account JS
 * module on top of the base modules, sets result code 101 as soon as it is created, and forwards
 * touches and configuration changes to ClickReporter.
 */
package com.tencent.kaibo.openlive.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.js.AccountJavaScriptInterface;

import app.report.click.ClickReporter;

/**
 * 直播注销账号的 WebActivity
 */
public class LiveUnregisterAccountWebActivity extends WebActivity {

    @Override
    public void initJsModules() {
        // Base modules are registered first; the account module is then built on the activity's
        // webClient.
        super.initJsModules();
        //注册账号JS
        AccountJavaScriptInterface accountJavaScriptInterface = new AccountJavaScriptInterface(webClient);
        registerJsModule(accountJavaScriptInterface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation, so the caller receives 101 however the activity closes, unless a result
        // is set again later.
        setResult(101);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ClickReporter sees the event twice: before dispatch with (false, true), and after
        // dispatch with the real return value and false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(LiveUnregisterAccountWebActivity.this, ev, false, true);

        boolean retVal = super.dispatchTouchEvent(ev);

        ClickReporter.getInstance().onActivityDispatchTouchEvent(LiveUnregisterAccountWebActivity.this, ev, retVal, false);

        return retVal;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(LiveUnregisterAccountWebActivity.this, newConfig);
    }
}
