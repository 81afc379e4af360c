/*
 * Handles the HTTP reply to the cached-record-count report sent by RecordCountReporter: failures
 * are only logged, while a reply with status 200 and a non-empty body makes StatDispatcher mark
 * the resend time.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;

/**
 * 上报缓存记录数的协助任务
 */
public class CacheReportCallback implements HttpCallback {
    public Context context = null;
    /**
     * 构造函数
     *
     * @param ctx     应用上下文
     * @param content 待上报数据
     */
    public CacheReportCallback(Context ctx, String content) {
        this.context = ctx;
    }

    @Override
    public void onResponse(int httpCode, String result, Throwable error) {
        // The empty-body check runs first, so even a 200 reply without a body counts as a failure
        // and never marks the resend time.
        if (TextUtils.isEmpty(result)) {
            OdkLogger.error("上报缓存记录数失败，错误码："
                    + httpCode + ",错误信息为空");
            return;
        }
        if (httpCode != 200) {
            OdkLogger.error("上报缓存记录数失败，错误码："
                    + httpCode + ",错误信息：" + result);
            return;
        }
        // 上报成功，设置上报时间
        StatDispatcher.getInstance(context).markResendTime();
    }
}
