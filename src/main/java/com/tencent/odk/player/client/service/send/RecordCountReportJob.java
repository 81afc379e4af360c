/*
 * Reports a count of cached records to the boss report URL as an encoded parameter string. The
 * report is skipped entirely while offline, and CacheUploadCallback handles the reply.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.repository.AppInfo;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.HttpSender;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

/**
 * 上报缓存记录数的任务
 */
public class RecordCountReportJob implements Runnable {

    public Context context;

    public long count = 0;

    public RecordCountReportJob(Context context, long count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public void run() {
        if (!NetworkMonitor.getInstance(context).isConnected()) {
            return;
        }

        try {

            String params = buildReportParams();
            // The string is sent as bytes in the platform default charset. Exceptions from
            // building or sending are only logged.
            HttpSender.send(StatConfig.getBossReportUrl(), params.getBytes(), new CacheUploadCallback(context, params));
        } catch (Throwable e) {
            OdkPlayerLogger.error("send record num", e);
        }
    }

    private String buildReportParams() {
        StringBuilder sb = new StringBuilder();
        sb.append("BossId=YOUR_BOSS_ID&");
        sb.append("Pwd=YOUR_BOSS_PASSWORD&");
        sb.append("count=").append(count).append("&");
        sb.append("appkey=").append(AppInfo.getAppKey(context)).append("&");
        sb.append("ui=").append(AppInfo.getUserId(context)).append("&");
        sb.append("alverex=").append("&");
        sb.append("omgbizid=").append("&");
        sb.append("ov=").append(AppInfoRepository.getOsVersion(context)).append("&");
        // Any '&' in the device model becomes '-', so the model value cannot split into an extra
        // parameter.
        sb.append("md=").append(AppInfoRepository.getDeviceModel(context).replaceAll("&", "-")).append("&");
        sb.append("appid=").append("&");
        sb.append("av=").append(AppInfoRepository.getAppVersion(context)).append("&");
        sb.append("sv=").append("4.2.9.004").append("&");
        // Math.random() lies in [0, 1), so scaling by Long.MAX_VALUE and rounding gives a
        // non-negative value, and each report carries a fresh random _dc.
        long rand = Math.round(Math.random() * Long.MAX_VALUE);
        sb.append("_dc=").append(rand);

        return CommonUtils.encodeParams(sb.toString());

    }
}
