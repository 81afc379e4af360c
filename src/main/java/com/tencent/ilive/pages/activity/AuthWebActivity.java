/*
 * A web page activity that registers a JS module named "verify", through which page script starts
 * face verification and gets the result back through a callback bridge. The steps run in this
 * order: initIntentData reads a flag from the page url into showActionBar and copies it into
 * showTitleBar. onCreate then takes bizContext from LyricManager, tints the status bar and hides
 * the action bar when the flag is off. Every touch and configuration change is also reported to
 * ClickReporter.
 */
package com.tencent.ilive.pages.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.ilive.faceverifycomponent_interface.VerifyMode;
import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.player.lyrics.LyricManager;
import e.n.e.fenrerix.auth.AuthJsBridge;
import com.tencent.videolivekaibo.R;

import welnotro.res.ViewIds;
import app.session.AppSession;
import app.live.api.login.LoginService2;
import app.common.DisplayUtils;
import e.n.f.faceverify.FaceVerifier;
import app.videostate.res.log.DebugLog;
import app.lyric.config.LyricConfig;
import app.report.click.ClickReporter;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

import java.util.Map;

public class AuthWebActivity extends BaseWebActivity {

    /**
     * Starts true and is cleared only by parseShowActionBarFlag; showTitleBar and
     * hideActionBarIfNeeded both read it.
     */
    public boolean showActionBar = true;
    /**
     * Set in onCreate from LyricManager's config. faceVerify reads the country code and package
     * name through it, so it must be set before the page calls faceVerify.
     */
    public LyricConfig bizContext;

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Parses the url field once the base class has handled the intent, so the next line copies
        // the parsed flag into showTitleBar.
        parseShowActionBarFlag();
        showTitleBar = showActionBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_pullfresh_webview;
    }

    @Override
    public void initJsModules() {
        super.initJsModules();
        // Adds the verify module after the base class's modules.
        registerJsModule(createJsInterface());
    }

    /**
     * Only the exact value "16777216" for the query parameter "_wv" turns the bar off. For
     * example, "...?_wv=16777216" sets false, while "...?_wv=1" or a url without the parameter
     * leaves it true. A parse exception is printed and also leaves it unchanged.
     */
    public void parseShowActionBarFlag(){
        try {
            Uri uri = Uri.parse(url);
            String extString = uri.getQueryParameter("_wv");
            if (TextUtils.equals("16777216", extString)){
                showActionBar = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AuthJavascriptInterface createJsInterface() {
        // Binds the module to the base activity's webClient.
        return new AuthJavascriptInterface(webClient);
    }

    public class AuthJavascriptInterface extends BaseJsModule {

        public AuthJavascriptInterface(BaseWebClient client) {
            super(client);
        }

        @Override
        public void onJsCreate() {

        }

        @Override
        public String getName() {
            return "verify";
        }

        @Override
        public void onJsDestroy() {

        }

        @NewJavascriptInterface
        public void faceVerify(Map<String, String> params) {
            if (params == null) {
                DebugLog.error(AuthWebActivity.this.TAG,"faceVerify-> params is null");
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(entry.getKey())
                        .append("=")
                        .append(entry.getValue())
                        .append(", ");
            }

            String callback = params.get("callback");
            String app_id = params.get("app_id");
            String number = params.get("number");
            String face_id = params.get("face_id");
            String msg = params.get("msg");
            String nonce = params.get("nonce");
            String sign = params.get("sign");
            String order_no = params.get("order_no");

            // This chain expects the source, the login service and its login info all to be
            // present.
            long sdkAppid = LyricManager.getInstance().getSource().getService(LoginService2.class).getLoginInfo().sdkAppId;

            FaceVerifier faceVerifier = LyricManager.getInstance().getSource().getService(FaceVerifier.class);
            faceVerifier.startFaceVerify(AuthWebActivity.this, face_id, order_no, bizContext.getService(AppSession.class).getCountryCode(),
                    nonce, String.valueOf(sdkAppid), sign, VerifyMode.REFLECTION, bizContext.getService(AppSession.class).getPackageName(),
                    new AuthJsBridge(AuthJavascriptInterface.this, callback));
        }

        @NewJavascriptInterface
        public void onVerifyFinish(Map<String, String> params) {
            // Only logs what the page sends; a null map is ignored.
            if (params != null) {
                DebugLog.info(AuthWebActivity.this.TAG, "finish " + params.toString());
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back hides the web component rather than finishing the activity. With no component, back
        // does nothing.
        if (webComponent != null) {
            webComponent.hide();
        }
    }

    /********actionbar设置** start*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity (saved state present) finishes at once, before bizContext is set or
        // the status bar is changed.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        bizContext = LyricManager.getInstance().getConfig();
        setTransparentStatusBar();
        hideActionBarIfNeeded();
    }

    public final void hideActionBarIfNeeded() {
        if (!showActionBar) {
            // The action bar view must exist in the layout; a null result from findViewById would
            // throw here.
            View actionBar = findViewById(ViewIds.action_bar);
            actionBar.setVisibility(View.GONE);
        }
    }

    public void setTransparentStatusBar() {
        DisplayUtils.setStatusBarColor(this, Color.WHITE);
        // On API 23 and above, the light-status-bar flag makes the status bar icons dark on the
        // white bar. setSystemUiVisibility replaces any other system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DisplayUtils.setStatusBarColor(this, Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    /********actionbar设置** end*/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event twice: once before dispatch (result false, last flag true), then again
        // with the real result (last flag false).
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reports the new configuration after the base class has applied it.
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
