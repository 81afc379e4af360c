/*
 * Web activity that intercepts schema messages whose URL contains the aisee feedback scheme,
 * notifying the registered AppEnvironment instead of handling the URL, and passes touch and
 * configuration events to the click reporter.
 */
package com.tencent.videolite.android.business.webview.aisee;

import android.content.res.Configuration;
import android.os.Message;
import android.view.MotionEvent;

import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;

import net.telmeza.AppEnvironment;
import net.telmeza.ServiceRegistry;
import app.report.click.ClickReporter;

public class H5AiseeActivity extends H5BaseActivity {

    @Override
    public boolean shouldInterceptSchema(Message msg) {
         String url = (String) msg.obj;
         // Returns true, marking the URL as handled, even when no AppEnvironment is registered;
         // msg.obj must be a non-null String, or the cast or indexOf throws.
         if (url.indexOf("aisee://feedback") != -1) {
             AppEnvironment env = ServiceRegistry.get(AppEnvironment.class);
             if (env != null) {
                 env.notifyUpdate(false, 3);
             }
             return true;
         }
         return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.instance().onActivityDispatchTouchEvent(H5AiseeActivity.this,ev,false,true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.instance().onActivityDispatchTouchEvent(H5AiseeActivity.this,ev,result,false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.instance().onActivityConfigurationChanged(H5AiseeActivity.this, newConfig);
    }
}
