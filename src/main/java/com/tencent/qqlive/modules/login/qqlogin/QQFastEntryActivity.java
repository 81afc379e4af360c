/*
 * A short-lived activity that starts a QQ login through the shared fast-login manager and closes
 * once the result comes back. On creation it starts single sign-on when the intent asks for
 * QR-code login or QQ is installed; otherwise it reports failure code -3 and finishes. The result
 * delivered to onActivityResult is handed to the manager, and then the activity finishes itself.
 * Lifecycle steps are logged, and touches and configuration changes go to the click reporter.
 */
package com.tencent.qqlive.modules.login.qqlogin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import app.report.click.ClickReporter;
import e.n.u.e.b.qqlogin.QQFastLoginManager;
import login.core.Logger2;

public final class QQFastEntryActivity extends Activity {
    private static final String TAG = "QQFastEntryActivity";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger2.info(TAG, "onActivityResult requestCode:" + requestCode +
                " resultCode:" + resultCode +
                "isfinish:" + isFinishing() + this);
        // A result that arrives while the activity is already finishing is only logged; otherwise
        // it goes to the manager and the activity then closes itself.
        if (!isFinishing()) {
            QQFastLoginManager.getInstance().handleActivityResult(this,
                    requestCode, resultCode, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Logger2.info(TAG,"onBackPressed");
            super.onBackPressed();
        } catch (Exception e) {
            Logger2.errorWithThrowable(TAG, e);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.info(TAG, "onCreate: " + this);
        super.onCreate(savedInstanceState);

        boolean qrCodeLogin = false;
        // With no intent, or no extra, QR-code login stays false and the install check decides.
        if(getIntent() != null){
            qrCodeLogin = getIntent().getBooleanExtra("KEY_QQ_QRCODE_LOGIN", false);
        }
        // 扫码登录不需要判断是否安装qq
        if (qrCodeLogin || QQFastLoginManager.getInstance().getHandle(this).isQQInstalled(this)){
            QQFastLoginManager.getInstance().notifyLoginStart();
            QQFastLoginManager.getInstance().doSsoLogin(this, qrCodeLogin);
        } else {
            // This path reports code -3 and finishes without starting any login.
            QQFastLoginManager.getInstance().handleLoginFail(-3, "qq not install");
            Logger2.info(TAG, "onCreate qq not install: " + this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        Logger2.info(TAG, "onDestroy: " + this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Logger2.info(TAG, "onResume: " + this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Logger2.info(TAG, "onStart: " + this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger2.info(TAG, "onStop: " + this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before dispatch with false and true, then after with the dispatch result and
        // false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean isDisPatch = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, isDisPatch, false);
        return isDisPatch;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
