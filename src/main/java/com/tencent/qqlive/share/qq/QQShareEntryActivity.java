/*
 * A transparent activity that receives share parameters through its intent, starts a QQ or Qzone
 * share through the Tencent SDK, and then finishes. onCreate reads the params, the action and the
 * ShareContent from the intent, creates the SDK instance, and picks the share method from the
 * action string. The SDK result comes back through onActivityResult, which passes request codes
 * 10103 and 10104 on to the SDK and finishes after any result. ShareUiListener reports cancel,
 * success and error to QQShareManager. Touch and configuration events are also sent to
 * ClickReporter.
 */
package com.tencent.qqlive.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.tencent.connect.common.UIListenerManager;
import com.tencent.qqlive.share.ShareContent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.report.click.ClickReporter;
import e.n.u.share.ShareConfig;
import share.qq.QQShareManager;

import java.lang.ref.WeakReference;

public class QQShareEntryActivity extends FragmentActivity {
    private static final String LOG_TAG = "QQShareEntryActivity";
    public String action = null;

    public Tencent tencent;
    public Bundle params;
    public ShareContent shareContent;

    public void shareQq() {
        if (tencent != null) {
            // The label "shareToQQ" appears only in the listener's log lines.
            tencent.shareToQQ(this, params, new ShareUiListener(this, "shareToQQ", shareContent));
        }
    }

    public void shareQzone() {
        if (tencent != null) {
            tencent.shareToQzone(this, params, new ShareUiListener(this, "shareToQZone", shareContent));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are passed to the SDK; any other result still reaches
        // finish() below.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen underneath stays visible.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        if (intent != null) {
            params = intent.getBundleExtra("key_params");
            action = intent.getStringExtra("key_action");
            shareContent = intent.getParcelableExtra("key_sharedata");
        }

        this.tencent = Tencent.createInstance(ShareConfig.uin, ShareConfig.getApplication());
        // finish() only schedules the close, so return to skip the action dispatch below. shareQq
        // and shareQzone check only that tencent is non-null.
        if (null == this.tencent || null == this.params) {
            finish();
            return;
        }

        // With a null or unrecognised action, neither branch runs and the transparent activity
        // stays open.
        if ("share_qq".equals(action)) {
            shareQq();
        } else if ("share_qzone".equals(action)) {
            shareQzone();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK's listener slots for request codes 11104 and 11103 are set to null when the
        // activity is destroyed.
        UIListenerManager.getInstance().setListenerWithRequestcode(11104, null);
        UIListenerManager.getInstance().setListenerWithRequestcode(11103, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before dispatch with result false and a true flag, then again after dispatch with
        // the real result and a false flag, so the reporter brackets each touch event.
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

    private static class ShareUiListener implements IUiListener {

        /**
         * A weak reference, so a listener held by the SDK does not keep a destroyed activity from
         * being garbage collected.
         */
        public WeakReference<Activity> activityRef;
        public String shareType;
        public ShareContent content;

        public ShareUiListener(Activity activity, String shareType, ShareContent content) {
            this.activityRef = new WeakReference<>(activity);
            this.shareType = shareType;
            this.content = content;
        }

        @Override
        public void onCancel() {
            Log.i(LOG_TAG, "share " + shareType + " onCancel");
            QQShareManager.getInstance().notifyShareCancel();
        }

        @Override
        public void onComplete(Object response) {
            Log.i(LOG_TAG, "share " + shareType + " onComplete");
            QQShareManager.getInstance().notifyShareSuccess();
        }

        @Override
        public void onError(UiError error) {
            Log.e(LOG_TAG, "share " + shareType + " onError = " + error.errorMessage);
            QQShareManager.getInstance().notifyError(error.errorCode);
            // Only the error path finishes the activity here; cancel and complete depend on
            // onActivityResult to close it.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
            }
        }
    }
}
