/*
 * Runs QQ login inside a short-lived activity. On create it builds a Tencent instance from the
 * shared app id. If the caller allows session reuse and the stored session is valid, it broadcasts
 * that session as a formatted string to its own package and finishes. Otherwise it starts the SDK
 * login, whose result comes back through onActivityResult to the QqLoginListener. Touch and
 * configuration events are also passed on to ClickReporter.
 */
package com.tencent.kaibo.openlive.livecomponent.qqsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.log.api.Logger2;
import app.share.qq.QqAppIdHolder;
import app.share.qq.QqLoginListener;
import app.report.click.ClickReporter;

public class OpenLiveQQLoginActivity extends Activity {

    public Tencent tencent;
    public IUiListener uiListener;

    /**
     * onCreate fills the placeholders in order: open id, access token, then expiry; ret is fixed
     * at 0 in this string.
     */
    public String sessionDataFormat = "{\"ret\":0,\"openid\":%s,\"access_token\":%s,\"expires_in\":%d}";

    public OpenLiveQQLoginActivity() {
        // The listener is built in the constructor, so it exists before onCreate starts a login
        // and before any activity result can arrive.
        uiListener = new QqLoginListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ login request code
        if (requestCode == 11101) {
            // Only results with this code go to the SDK, which reports them to uiListener; every
            // result still reaches the superclass afterwards.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean useSession = false;
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent, useSession stays false and a fresh login always runs; with an
            // intent, a missing extra defaults to reusing the session.
            useSession = intent.getBooleanExtra("key_use_session", true);
        }
        tencent = Tencent.createInstance(QqAppIdHolder.appId, getApplicationContext());
        if (tencent != null) {
            // Reuse needs both the caller's flag and a session the SDK still considers valid.
            if (useSession && tencent.isSessionValid()) {
                String data = String.format(sessionDataFormat, tencent.getOpenId()
                        , tencent.getAccessToken(), tencent.getExpiresIn());
                Logger2.logVerbose("OpenLiveQQLoginActivity", "mTencent.isSessionValid()");
                Intent sessionIntent = new Intent("qq.auth.login");
                // Setting the package keeps this broadcast inside the app.
                sessionIntent.setPackage(getPackageName());
                sessionIntent.putExtra("result", 0);
                sessionIntent.putExtra("data", data);
                sendBroadcast(sessionIntent);
                this.finish();
            } else {
                // Starts interactive login with scope "all"; the outcome returns through
                // onActivityResult rather than here.
                tencent.login(this, "all", this.uiListener);
            }

        } else {
            // With no instance, nothing is started and the activity stays open.
            Logger2.logVerbose("OpenLiveQQLoginActivity", "mTencent == null");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called once before dispatch and once after with the handled result, so
        // it sees both phases of each event.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    /**
     * 通知ClickReporter Configuration改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
