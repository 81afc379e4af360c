/*
 * Base class that turns an HTTP reply for an event upload into one onSuccess or onFailure call.
 * onResponse accepts only status 200 with a non-empty JSON body whose ret is 0. Every other
 * outcome is reported to ExceptionReportManager with an error code and the batch's eventCount,
 * then passed to onFailure with that same code. Subclasses supply the two callbacks and can read
 * context, sendName and eventCount.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;

/**
 * 发送任务回掉
 */
public abstract class SendCallback implements HttpCallback {
    public Context context;
    /**
     * Label used in debug logs and in the 4007 report message.
     */
    public String sendName;
    /**
     * 本次发送的事件数
     */
    public int eventCount = 1;

    /**
     * 构造函数
     *
     * @param ctx       应用上下文
     * @param name      发送类型名字
     * @param evdCount  事件数
     */
    public SendCallback(Context ctx, String name, int evdCount) {
        context = ctx;
        sendName = name;
        eventCount = evdCount;
    }

    /**
     * 错误码处理
     */
    private void reportErrorCode(int httpStatsCode, String responseText, Throwable error) {
        // -1 is the only special status that forwards the Throwable, as 4005; statuses 4008
        // through 4012 are reported and passed on unchanged, with no Throwable.
        if (httpStatsCode == -1) {
            ExceptionReportManager.getInstance(context).reportBatchException(error, 4005, responseText, eventCount);
            onFailure(4005);
        } else if (httpStatsCode == 4008) {
            ExceptionReportManager.getInstance(context).reportBatchException(null, 4008, responseText, eventCount);
            onFailure(4008);
        } else if (httpStatsCode == 4012) {
            ExceptionReportManager.getInstance(context).reportBatchException(null, 4012, responseText, eventCount);
            onFailure(4012);
        } else if (httpStatsCode == 4011) {
            ExceptionReportManager.getInstance(context).reportBatchException(null, 4011, responseText, eventCount);
            onFailure(4011);
        } else if (httpStatsCode == 4010) {
            ExceptionReportManager.getInstance(context).reportBatchException(null, 4010, responseText, eventCount);
            onFailure(4010);
        } else if (httpStatsCode == 4009) {
            ExceptionReportManager.getInstance(context).reportBatchException(null, 4009, responseText, eventCount);
            onFailure(4009);
        } else if (httpStatsCode != 200) { // 错误码上报
            ExceptionReportManager.getInstance(context).reportBatchException(error, 4004, "error reponse code is " + httpStatsCode, eventCount);
            onFailure(4004);
        } else if (TextUtils.isEmpty(responseText)) {
            ExceptionReportManager.getInstance(context).reportBatchException(error, 4006, "server return data is empty", eventCount);
            onFailure(4006);
        }
    }

    @Override
    public void onResponse(int httpStatsCode, String responseText, Throwable error) {

        // http返回成功
        if (httpStatsCode == 200 && !TextUtils.isEmpty(responseText)) {
            try {
                JSONObject retStr = new JSONObject(responseText);
                // 处理成功
                if (retStr.has("ret") && retStr.getInt("ret") == 0) {
                    // 有e提示码，需要上报
                    if (retStr.has("e")) {
                        // A server e code is reported as 4007 but does not stop onSuccess.
                        ExceptionReportManager.getInstance(context).reportBatchException(null, 4007, sendName + " error data msg e :" + retStr.optInt("e"), eventCount);
                    }
                    onSuccess(retStr);
                } else {
                    // 上报服务器返回的结果错误
                    ExceptionReportManager.getInstance(context).reportBatchException(null, 4003, "prase result ret != 0 , result = " + responseText, eventCount);
                    onFailure(4003);
                }
            } catch (Throwable e) {
                // 上报服务器返回的结果错误
                OdkLogger.error("on event send callback", e);
                // Malformed JSON, or a ret that is not a number, lands here and is reported as
                // 4006.
                ExceptionReportManager.getInstance(context).reportBatchException(e, 4006, "prase result error : " + e.toString() + " , result = " + responseText, eventCount);
                onFailure(4006);
            }
        } else {
            OdkLogger.debug(sendName + " return code: " + httpStatsCode + " result :" + responseText + " , error : " + error);
            // 错误码上报
            reportErrorCode(httpStatsCode, responseText, error);
        }
    }

    /**
     * 错误报告
     *
     * @param errorCode 报告的错误码信息
     */
    public abstract void onFailure(int errorCode);

    /**
     * 成功时调用，子类可置入各自的处理过程。
     *
     * @param promt 从服务器端返回的数据。
     */
    public abstract void onSuccess(JSONObject promt);

}
