/*
 * Hosts a test screen showing the anchor info test layout and reports every touch dispatch and
 * configuration change to ClickReporter.
 */
package com.tencent.ilive.uicomponent.anchorinfocomponent.test;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.videolivekaibo.R;
import app.report.click.ClickReporter;

public class AnchorInfoTestActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.anchor_info_test_layout);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch twice: before dispatch with false and true, then after it with the
        // real consumed result and false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
        boolean isConsume = super.dispatchTouchEvent(event);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, event, isConsume, false);
        return isConsume;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
