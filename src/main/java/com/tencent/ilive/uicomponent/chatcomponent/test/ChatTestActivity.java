/*
 * Shows a test screen that inflates its layout and keeps the relative container found in it, while
 * passing every touch event and configuration change to the shared click reporter.
 */
package com.tencent.ilive.uicomponent.chatcomponent.test;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.res.ids2.ChatLayoutIds;
import app.res.ids2.ViewIds;
import app.report.click.ClickReporter;

public class ChatTestActivity extends AppCompatActivity {
    public RelativeLayout chatContainer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ChatLayoutIds.layout_chat_test_acitivity);
        chatContainer = (RelativeLayout) findViewById(ViewIds.chat_test_container);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called twice per event, once before normal dispatch and once after it
        // with the dispatch result, so it can bracket each touch.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean b = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, b, false);
        return b;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reported only after the superclass has applied the new configuration.
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
