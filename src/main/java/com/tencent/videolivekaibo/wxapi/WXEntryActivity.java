/*
 * Activity that receives WeChat SDK callbacks, locked to portrait. Both onCreate and onNewIntent
 * pass the current intent to LoginManager.handleWxIntent with this activity as the event handler.
 * A show-message request opens its extInfo as a URL. A share response that WeixinShareManager does
 * not handle is sent on as a package-local broadcast. Each onReq and onResp path ends with
 * finish(), and touch and configuration events also go to ClickReporter.
 */
package com.tencent.videolivekaibo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.log.api.Logger2;
import app.network.AppStateManager;
import login.core.LoginManager;
import share.weixin.WeixinShareManager;
import app.report.click.ClickReporter;

/**
 * 微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Any failure is swallowed by the Throwable catch and nothing opens, whether the message is
     * null, the media is not a WXAppExtendObject, or no activity matches the URI; an empty extInfo
     * opens nothing.
     */
    public final void openExtInfoUrl(ShowMessageFromWX.Req req) {
        try {
            WXAppExtendObject wxAppExtendObject = (WXAppExtendObject) req.message.mediaObject;
            if (!TextUtils.isEmpty(wxAppExtendObject.extInfo)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(wxAppExtendObject.extInfo));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the system resolves the target only from
                // the action, the browsable category and the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through the override below, so an IllegalStateException here falls back to
        // SCREEN_ORIENTATION_BEHIND.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LoginManager.getInstance(this).handleWxIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // The intent is replaced first so handleWxIntent sees the new one.
            setIntent(intent);
            LoginManager.getInstance(this).handleWxIntent(getIntent(), this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Other request types are not handled and only close the activity.
        if (req.getType() != ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            finish();
            return;
        }
        ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
        openExtInfoUrl(showReq);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A share that the host's manager did not send is the live part's (WxSdkImpl), which waits for
        // WeChat's answer as a broadcast
        if (!WeixinShareManager.getInstance().handleResponse(resp) && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Carries WeChat's errCode as weixin_result, and setPackage limits delivery to
            // receivers in this app's package.
            sendBroadcast(new Intent("com.tencent.huayang.share.action.WEIXIN_CALLBACK")
                    .putExtra("weixin_result", resp.errCode).setPackage(getPackageName()));
        }
        finish();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
            // The fallback orientation is set without a catch, and the exception is logged only
            // while the app is in the foreground.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
            if (AppStateManager.isForeground()) {
                Logger2.logWithThrowable("WXEntryActivity", e);
            }
        }
    }

    // Touch and configuration events are forwarded to the click reporter.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called before and after the super dispatch; the last flag marks the
        // phase, and the third argument is false before the real result is known.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false,true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result,false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
