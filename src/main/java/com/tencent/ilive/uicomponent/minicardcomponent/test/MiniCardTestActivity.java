/*
 * Test screen that shows the mini card test layout and forwards each touch event and configuration
 * change to the shared ClickReporter.
 */
package com.tencent.ilive.uicomponent.minicardcomponent.test;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import app.report.click.ClickReporter;
import com.tencent.videolivekaibo.R;

public class MiniCardTestActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minicard_test_activity_layout);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ClickReporter is called before dispatch, with third argument false and fourth true, and
        // again afterwards with the real handled result and fourth argument false.
        ClickReporter.instance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean b = super.dispatchTouchEvent(ev);
        ClickReporter.instance().onActivityDispatchTouchEvent(this, ev, b, false);
        return b;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.instance().onConfigurationChanged(this, newConfig);
    }
}
