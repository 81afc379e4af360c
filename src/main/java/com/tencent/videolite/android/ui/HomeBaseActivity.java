/*
 * This is the shared base for the home screen. Authorization is read from a config flag, and
 * requests are posted as numbered messages to a main-looper handler that is given this activity. A
 * reused launchGuard dialog suppresses repeated authorization requests, and a remote switch lets a
 * duplicate launcher instance finish itself in onCreate. Subclasses supply onAuthorizedReady.
 */
package com.tencent.videolite.android.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;

import app.report.click.ClickReporter;
import app.label.view.LoadingDialogUtils;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.log.api.Logger2;
import app.remoteconfig.AppConfig;
import app.core.AppContext;
import app.trace.Trace;
import app.glue.PrivacyDialog;
import app.core.lite.main.ui.HomeMessageHandler;

public abstract class HomeBaseActivity extends CommonActivity {

    public static final String TAG = "HomeBaseActivity";
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new HomeMessageHandler(this, Looper.getMainLooper());
    /**
     * It is created on the first sendLoginRequired and then reused, so its showing state can block
     * repeat requests.
     */
    public PrivacyDialog launchGuard;

    public boolean isLoggedIn() {
        // Authorization here depends only on the userAuthorizationPdpa config value, not on any
        // account session.
        return BusinessConfigKeys.userAuthorizationPdpa.get().booleanValue();
    }

    public boolean checkTaskRoot() {
        // This applies only when the remote switch is on: an instance started with the MAIN action
        // and LAUNCHER category that is not its task's root finishes itself and returns false.
        if (AppConfig.solveHomeActivityRepeat.isEnabled()) {
            boolean isTaskRoot = isTaskRoot();
            boolean hasLauncherCategory = getIntent().hasCategory(Intent.CATEGORY_LAUNCHER);
            // getAction can be null, so it is checked before equals is called.
            boolean hasMainAction = getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN);
            Logger2.logVerbose(TAG, "home activity isTaskRoot = " + isTaskRoot + "  hasLauncherCategory = " + hasLauncherCategory + " hasMainAction = " + hasMainAction);
            if (!isTaskRoot && hasLauncherCategory && hasMainAction) {
                Logger2.logInfo(TAG, "home activity is not task root");
                finish();
                return false;
            }
        }
        return true;
    }

    public final void sendRefreshMessage() {
        Message message = new Message();
        message.what = 1004;
        mHandler.sendMessage(message);
    }

    public abstract void onAuthorizedReady();

    public void forcePortrait() {
        // The orientation changes only when the current configuration is landscape; otherwise the
        // requested orientation is left as is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void logAppAuthorized() {
        LoadingDialogUtils.dismissLoadingSafely();
        // The launch trace starts only in debug builds.
        if (AppContext.isDebug()) {
            Trace.beginTrace("launch_Live", this.getClass().getSimpleName() + "create", "onAppAuthorized()");
        }
    }


    public void sendLoginRequired() {
        if (launchGuard == null) {
            launchGuard = new PrivacyDialog();
        }
        // While the dialog is showing, message 1001 is not posted again, so repeated resumes or
        // refreshes do not queue duplicate requests.
        if (launchGuard.isShowing()) {
            return;
        }
        Message message = new Message();
        message.what = 1001;
        mHandler.sendMessage(message);
    }

    public void sendUpdateMessage() {
        mHandler.sendEmptyMessage(1000);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is not checked, so a subclass's onCreate keeps running after
        // finish() was requested.
        checkTaskRoot();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean returnValue = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, returnValue, false);
        return returnValue;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
