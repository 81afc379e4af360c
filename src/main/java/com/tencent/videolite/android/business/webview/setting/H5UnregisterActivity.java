/*
 * An H5 page activity that always reports result code 101 to its caller when it closes, and
 * reports touch and configuration events to the click reporter.
 */
package com.tencent.videolite.android.business.webview.setting;

import android.content.res.Configuration;
import android.view.MotionEvent;

import app.report.click.ClickReporter;

import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;

public class H5UnregisterActivity extends H5BaseActivity {
    @Override
    public void finish() {
        // The result must be set before super.finish(), or it would not reach the calling
        // activity.
        setResult(101);
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called twice per touch: before dispatch with the last flag true, and
        // after with the real dispatch result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
