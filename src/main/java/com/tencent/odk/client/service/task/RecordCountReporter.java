/*
 * Runnable that reports the current cached record count, together with app, user and device
 * fields, as a form-encoded POST to the report URL from StatConfig. It returns early when
 * NetworkMonitor sees no network, builds the body in buildRequestParams, and hands the reply to
 * CacheReportCallback, which marks the resend time on success.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.HttpClient;
import com.tencent.odk.client.utils.OdkLogger;

/**
 * 协助上报缓存记录数的任务类
 */
public class RecordCountReporter implements Runnable {
    public Context context = null;
    public long count = 0;

    /**
     * 构造函数
     *
     * @param ctx   应用上下文
     * @param count 当前缓存记录数
     */
    public RecordCountReporter(Context ctx, long count) {
        this.context = ctx;
        this.count = count;
    }

    private String buildRequestParams() {
        StringBuilder builder = new StringBuilder();
        builder.append("BossId=YOUR_BOSS_ID&Pwd=YOUR_BOSS_PASSWORD&");
        builder.append("count=").append(count);
        builder.append("&appkey=").append(UserRepository.getAppKey(context));
        builder.append("&ui=").append(UserRepository.getUserId(context));
        builder.append("&alverex=").append("");
        builder.append("&omgbizid=").append("");
        builder.append("&ov=").append(DeviceInfo.getSdkVersion(context));
        // Ampersands in the model name are replaced so they cannot split the key=value pairs.
        builder.append("&md=").append(DeviceInfo.getDeviceModel(context).replaceAll("&", "-"));
        builder.append("&appid=").append("");
        builder.append("&av=").append(DeviceInfo.getHardwareId(context));
        builder.append("&sv=").append("5.1.9.012");
        // A random long from 0 to Long.MAX_VALUE, which makes otherwise identical bodies differ.
        builder.append("&_dc=").append(Math.round(Math.random() * Long.MAX_VALUE));
        return CommonUtils.sanitizeField(builder.toString());
    }

    @Override
    public void run() {
        // 检查网络是否可用
        if (!NetworkMonitor.getInstance(context).isNetworkReady()) {
            return;
        }
        try {
            String params = buildRequestParams();
            // getBytes() uses the platform default charset.
            byte[] postData = params.getBytes();
            HttpClient.send(StatConfig.getBossReportUrl(),
                    postData, new CacheReportCallback(context, params));
        } catch (Throwable thr) {
            // Any failure while building or sending is logged, and the count is not retried here.
            OdkLogger.error("send record num", thr);
        }
    }
}
