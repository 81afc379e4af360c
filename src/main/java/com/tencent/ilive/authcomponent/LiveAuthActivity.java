/*
 * Web activity that hosts the face verification page and exposes a JavaScript module named verify
 * to it. Through the module, the page can start face verification, bind a login listener, report
 * the final result or ask to leave. Each method reads string parameters from the map it receives
 * and passes them to the AuthManager singleton. Touch events and configuration changes are also
 * forwarded to ClickReporter.
 */
package com.tencent.ilive.authcomponent;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import e.n.e.auth.AuthManager;
import e.n.e.auth.AuthWebCallbackImpl;
import e.n.e.auth.AuthWebListenerImpl;
import app.videostate.res.log.DebugLog;
import app.report.click.ClickReporter;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

import java.util.Map;

/**
 * clintPage：前端人脸认证页面
 */
public class LiveAuthActivity extends BaseWebActivity {

    private static final String TAG = "LiveAuthActivity";

    @Override
    public void initJsModules() {
        super.initJsModules();
        registerJsModule(new AuthJavascriptInterface(webClient));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ClickReporter sees each event twice: once before dispatch, and once after with the value
        // super returned, which is then passed back unchanged.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
        boolean needReportSlide = super.dispatchTouchEvent(event);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, event, needReportSlide, false);
        return needReportSlide;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    /**
     * This is an inner class, not a static one, so faceVerify can pass the enclosing activity as
     * LiveAuthActivity.this.
     */
    public class AuthJavascriptInterface extends BaseJsModule {

        public AuthJavascriptInterface(BaseWebClient host) {
            super(host);
        }

        @Override
        public String getName() {
            // Module name exposed to the page.
            return "verify";
        }

        @Override
        public void onJsCreate() {
            // do nothing
        }

        @Override
        public void onJsDestroy() {
            // do nothing
        }

        /**
         * 前端请求跳转页面，page 为空或为 main 时通知回调
         *
         * @param params 前端传递进来的参数
         */
        @NewJavascriptInterface
        public void jumpToSpecifiedPage(Map<String, String> params) {
            // 1. 判断前端传递过来的参数是否为空
            if (null == params) {
                AuthManager.getInstance().getAuthInfo().getLogger().e(TAG, "jumpToSpecifiedPage-> params is null");
                return;
            }

            String jsParams = "";

            // 打印出前端参数
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Builds key=value pairs, each followed by a comma. For example, {page=main}
                // becomes "page=main, ", and the order follows the map's iteration.
                jsParams = jsParams + entry.getKey() + "=" + entry.getValue() + ", ";
            }
            AuthManager.getInstance().getAuthInfo().getLogger().i(TAG, "jumpToSpecifiedPage-> jsParams: " + jsParams);

            String page = params.get("page");
            // TextUtils.isEmpty treats a missing key as empty, so no page, an empty page or main
            // all trigger notifyCallback; any other page is only logged.
            if (TextUtils.isEmpty(page) || TextUtils.equals(page, "main")) {
                AuthManager.getInstance().notifyCallback();
            }
        }

        /**
         * 触发人脸认证
         *
         * @param params 前端传递过来的参数
         */
        @NewJavascriptInterface
        public void faceVerify(Map<String, String> params) {
            // 1. 判断前端传递过来的参数是否为空
            if (null == params) {
                AuthManager.getInstance().getAuthInfo().getLogger().e(TAG, "faceVerify-> params is null");
                return;
            }

            String jsParams = "";

            // 只打印参数名，签名等参数值不写入日志
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // With keys callback and sign, the log shows "callback, sign, " and no values.
                jsParams = jsParams + entry.getKey() + ", ";
            }
            AuthManager.getInstance().getAuthInfo().getLogger().i(TAG, "faceVerify-> jsParams: " + jsParams);

            // The keys map to initialize arguments as follows: face_id to openid, order_no to
            // verifyType, nonce to token and sign to orderSign. A missing key yields null.
            String callbackId = params.get("callback");// 前端回调对象
            String appid = params.get("app_id");
            String appuin = params.get("number");
            String openid = params.get("face_id");
            String openkey = params.get("msg");
            String token = params.get("nonce");
            String orderSign = params.get("sign");
            String verifyType = params.get("order_no");
            // The identity argument is the server time held by AuthInfo, written as a decimal
            // string.
            String identityId = String.valueOf(AuthManager.getInstance().getAuthInfo().getServerTime());

            // Pairs this module with the page's callback id.
            AuthWebCallbackImpl authWebCallback = new AuthWebCallbackImpl(this, callbackId);
            AuthManager.getInstance().getAuthInfo().initialize(LiveAuthActivity.this, openid, verifyType, token,
                    identityId, orderSign, authWebCallback);
        }


        /**
         * 调用QQ授权
         *
         * @param params 前端传递过来的QQ登录授权的回调名称
         */
        @NewJavascriptInterface
        public void loginConnectQQ(Map<String, String> params) {
            DebugLog.info(TAG, "loginConnectQQ");
            // 前端传递过来的回调对象
            String callbackId = params.get("callback");

            // The listener pairs this module with the callback id and is stored on AuthInfo
            // through setOption.
            AuthWebListenerImpl authWebListener = new AuthWebListenerImpl(this, callbackId);
            AuthManager.getInstance().getAuthInfo().setOption(authWebListener);
        }


        /**
         * 人脸认证结束后的回调
         *
         * @param params 前端参数
         */
        @NewJavascriptInterface
        public void onVerifyFinish(Map<String, String> params) {
            // 1. 判断前端传递过来的参数是否为空
            if (null == params) {
                AuthManager.getInstance().getAuthInfo().getLogger().e(TAG, "onVerifyFinish-> params is null");
                return;
            }

            String jsParams = "";

            // 打印出前端参数
            for (Map.Entry<String, String> entry : params.entrySet()) {
                jsParams = jsParams + entry.getKey() + "=" + entry.getValue() + ", ";
            }
            AuthManager.getInstance().getAuthInfo().getLogger().i(TAG, "onVerifyFinish-> jsParams: " + jsParams);

            String errorCode = params.get("result");
            String errorMsg = params.get("msg");
            // result and msg are forwarded as raw strings, and each is null when absent.
            AuthManager.getInstance().handleResult(errorCode, errorMsg);
        }
    }
}
