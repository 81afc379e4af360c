/*
 * Handles the reply to a cached-record-count report. Only a 200 reply with a non-empty body marks
 * the resend as sent on StatManager; any other reply only logs a warning.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.ResultCallback;

/**
 * 缓存上报回调
 */
public class CacheUploadCallback implements ResultCallback {

    public Context context;

    public CacheUploadCallback(Context context, String reportParams) {
        this.context = context;

    }

    @Override
    public void onResponse(int retCode, String result, Throwable e) {
        // The empty body is checked first, so a non-200 reply with no body logs the empty-message
        // warning.
        if (TextUtils.isEmpty(result)) {
            OdkPlayerLogger.warn("上报缓存记录数失败，错误码：" + retCode + "," + "错误信息为空");
            return;
        } else if (retCode != 200) {
            OdkPlayerLogger.warn("上报缓存记录数失败，错误码：" + retCode + "," + "错误信息：" + result);
            return;
        }

        StatManager.getInstance(context).markResendSent();
    }

}
