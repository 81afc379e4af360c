/*
 * Shared reply handling for uploads. A reply counts as success only when the code is 200, the body
 * parses as JSON and its "ret" is 0; that case calls onSendSucceeded. Every other case reports an
 * exception code with batchSize as the affected count and calls onSendFailed. Subclasses decide
 * what success and failure do to stored events.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.ResultCallback;

import org.json.JSONObject;

public abstract class SendTask implements ResultCallback {
    public Context context;

    public int batchSize = 1;

    public String name;

    public SendTask(Context context, String name, int batchSize) {
        this.context = context;
        this.name = name;
        this.batchSize = batchSize;
    }

    @Override
    public void onResponse(int retCode, String result, Throwable e) {
        OdkPlayerLogger.debug(name + " return code: " + retCode + " result :" + result);
        if (retCode == 200 && !TextUtils.isEmpty(result)) {
            try {
                JSONObject resultJson = new JSONObject(result);
                // A missing "ret" counts like a non-zero one. A "ret" that is not an int throws
                // and ends in the catch as 4006.
                if (resultJson.has("ret") && resultJson.getInt("ret") == 0) {
                    // 包上报由于服务端拒绝而未成功
                    if (resultJson.has("e")) {
                        // 发送包异常数据上报
                        ExceptionReportManager.getInstance(context).reportException(null,
                                4007, name + " error data msg e :" + resultJson.optInt("e"), batchSize);
                    }
                    // A reply with "e" is reported as 4007 but still counts as success; the
                    // subclass decides how to record it.
                    onSendSucceeded(resultJson);
                } else {
                    ExceptionReportManager.getInstance(context).reportException(null,
                            4003, "prase result ret != 0 , result = " + result,
                            batchSize);
                    onSendFailed();
                }
            } catch (Throwable ee) {
                // This catch also covers exceptions thrown inside onSendSucceeded, so onSendFailed
                // can run after success handling has begun.
                OdkPlayerLogger.error("on event send callback", ee);
                ExceptionReportManager.getInstance(context).reportException(ee, 4006,
                        "prase result error : " + ee.toString() + " , result = " + result, batchSize);
                onSendFailed();
            }
        } else {
            handleErrorResponse(retCode, result, e);
            onSendFailed();
        }

    }

    private void handleErrorResponse(int retCode, String result, Throwable e) {
        // -1 is reported as 4005 with the throwable, and 4008 through 4012 under their own code.
        // Any other non-200 becomes 4004 with the code in the message, so 404 gives 4004.
        if (retCode == -1) {
            ExceptionReportManager.getInstance(context).reportException(e, 4005, result, batchSize);
        } else if (retCode == 4008) {
            ExceptionReportManager.getInstance(context).reportException(null, 4008, result, batchSize);
        } else if (retCode == 4012) {
            ExceptionReportManager.getInstance(context).reportException(null, 4012, result, batchSize);
        } else if (retCode == 4011) {
            ExceptionReportManager.getInstance(context).reportException(null, 4011, result, batchSize);
        } else if (retCode == 4010) {
            ExceptionReportManager.getInstance(context).reportException(null, 4010, result, batchSize);
        } else if (retCode == 4009) {
            ExceptionReportManager.getInstance(context).reportException(null, 4009, result, batchSize);
        } else if (retCode != 200) {
            ExceptionReportManager.getInstance(context).reportException(e, 4004,
                    "error reponse code is " + retCode,
                    batchSize);
        } else if (TextUtils.isEmpty(result)) {
            ExceptionReportManager.getInstance(context).reportException(e, 4006,
                    "server return data is empty",
                    batchSize);
        }
    }

    public abstract void onSendSucceeded(JSONObject result);

    public abstract void onSendFailed();

}
