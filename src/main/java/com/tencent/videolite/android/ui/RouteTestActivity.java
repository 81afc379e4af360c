/*
 * Hosts a page with a visible title bar and wires a single click target when the activity is
 * created. Every touch and configuration change is forwarded to the click reporter, in the same
 * way as the personal-center screen.
 */
package com.tencent.videolite.android.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolivekaibo.R;

import app.core.lite.main.ui.RouteToHomeListener;
import app.report.click.ClickReporter;

/**
 * Debug page titled "跳转测试". Its only wired control is the b0 view, handled by
 * RouteToHomeListener.
 */
public class RouteTestActivity extends TitleBarActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click target is looked up only after super.onCreate has returned.
        findViewById(R.id.b0).setOnClickListener(new RouteToHomeListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // It only defers to the superclass, so a new intent changes nothing on this page.
        super.onNewIntent(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called before the dispatch with a false result and after it with the
        // real result.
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

    @Override
    public String getTitleText() {
        return "跳转测试";
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hl;
    }
}
