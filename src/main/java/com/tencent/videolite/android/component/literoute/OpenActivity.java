/*
 * A trampoline activity with no UI. On create it reads an action URL from its launching intent and
 * passes it, with any "refParams" extra, to ActionRouter, then finishes at once. It also reports
 * touches and configuration changes to the click reporter.
 */
package com.tencent.videolite.android.component.literoute;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import app.route.ActionRouter;
import app.trace.Trace;
import app.report.click.ClickReporter;

import java.io.Serializable;

public class OpenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpToTarget(this);
        finish();
    }

    public final void jumpToTarget(Context context) {
        Trace.beginTrace("event_action_trace", "jumpToTarget", "");
        // A null context is traced as illegal and nothing is routed. refParams is null when the
        // intent has no extras.
        if (context == null) {
            Trace.traceIllegal("event_action_exception", "jumpToTarget", "context is empty");
            return;
        }
        // 在 intent 中取出 actionUrl 参数
        String actionUrl = this.getActionUrl();
        Serializable refParamsSerializable =
                getIntent().getExtras() != null ? getIntent().getExtras().getSerializable("refParams") : null;
        ActionRouter.jumpToTarget(context, actionUrl, refParamsSerializable);
    }

    @Nullable
    public final String getActionUrl() {
        // The "action_key" string extra wins. If it is missing or empty, the intent's data URI
        // string is used instead. If both are empty, the intent is traced and that empty or null
        // value is returned.
        String actionUrl = null;
        try {
            actionUrl = getIntent().getStringExtra("action_key");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(actionUrl)) {
            actionUrl = getIntent().getDataString();
        }
        if (TextUtils.isEmpty(actionUrl)) {
            Trace.traceIllegal("event_action_exception", "getUrl", getIntent().toString());
        }

        return actionUrl;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
