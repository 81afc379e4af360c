/*
 * Test screen that wires four buttons to one click handler and reports clicks, touches and
 * configuration changes to ClickReporter. Every button click is reported, but the per-button
 * branches take no further action.
 */
package com.tencent.kaibo.openlive.test;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.res4.LayoutRes2;
import app.res4.ViewIds;
import app.report.click.ClickReporter;

public class TestLiveActivity extends FragmentActivity implements View.OnClickListener {
    public final void bindClickListeners() {
        findViewById(ViewIds.btn_wx).setOnClickListener(this);
        findViewById(ViewIds.btn_qq).setOnClickListener(this);
        findViewById(ViewIds.btn_start_live).setOnClickListener(this);
        findViewById(ViewIds.btn_h5).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (v.getId() == ViewIds.btn_wx) {

        } else if (v.getId() == ViewIds.btn_qq) {

        } else if (v.getId() == ViewIds.btn_start_live) {

        } else if (v.getId() == ViewIds.btn_h5) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_test_live);
        // Listeners are bound after setContentView because findViewById needs the inflated layout.
        bindClickListeners();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is reported twice: before dispatch with false and true, then after
        // dispatch with the real result and false.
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
