/*
 * Uploads one DailyStatStore. run builds a URL-style query from app and device details plus the
 * store's counters, then hands a ReportRequestJob to the task executor. That job's callback reads
 * the context and store back through the static getters.
 */
package com.tencent.odk.player.client.statistics;

import android.content.Context;
import android.os.Build;

import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.TaskExecutor;
import com.tencent.odk.player.client.repository.AppInfo;
import com.tencent.odk.player.client.repository.AppInfoRepository;

/**
 *  上报一份每日统计信息。
 */
class StatisticsReportJob implements Runnable {

    private Context context;
    private DailyStatStore store;

    StatisticsReportJob(Context context, DailyStatStore store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public void run() {
        try {
            // If building the query throws, the error is logged and nothing is sent, so no
            // callback runs for this store.
            String query = buildQuery();
            TaskExecutor.execute(new ReportRequestJob(this, query));
        } catch (Throwable t) {
            OdkPlayerLogger.error("ReportStatisticsInfoJob", t);
        }
    }

    private String buildQuery() {
        StringBuilder sb = new StringBuilder(200);
        sb.append("BossId=").append("YOUR_BOSS_ID").append("&Pwd=").append("YOUR_BOSS_PWD");
        sb.append("&appkey=").append(AppInfo.getAppKey(context));
        sb.append("&alverex=").append(AppInfo.getAppSignature(context));
        sb.append("&omgbizid=");
        sb.append("&android_id=").append(AppInfo.readAndroidId(context));
        // Model, manufacturer and the build fingerprint go through CommonUtils.encode; the other
        // values are appended as returned.
        sb.append("&model=").append(CommonUtils.encode(AppInfoRepository.getModel(context)));
        sb.append("&mf=").append(CommonUtils.encode(AppInfoRepository.getManufacturer(context)));
        sb.append("&os_ver=").append(Build.VERSION.RELEASE);
        sb.append("&sdk_ver=").append("4.2.9.004");
        sb.append("&app_ver=").append(AppInfo.getAppVersion(context));
        sb.append("&rom=").append(CommonUtils.encode(Build.FINGERPRINT));
        //统计信息部分
        sb.append("&op_date=").append(store.getOpDate());
        int vvConCount = store.getVvConCount();
        int vvDisconCount = store.getVvDisconCount();
        // Total events are connected plus disconnected; for example, 12 connected and 3
        // disconnected give vv_total_count=15.
        sb.append("&vv_total_count=").append(vvConCount + vvDisconCount);
        sb.append("&vv_con_count=").append(vvConCount);
        sb.append("&vv_discon_count=").append(vvDisconCount);
        int realtimeUploadCount = store.getRealtimeUploadCount();
        sb.append("&realtime_upload_count=").append(realtimeUploadCount);
        int batchUploadCount = store.getBatchUploadCount();
        sb.append("&bath_upload_count=").append(batchUploadCount);
        // Uploaded events are realtime plus batch; for example, 5 and 7 give vv_upload_count=12.
        sb.append("&vv_upload_count=").append(realtimeUploadCount + batchUploadCount);
        int rejectByDbCount = store.getVvRejectCount();
        int rejectByServerCount = store.getVvLostByServerCount();
        int rejectByLengthCount = store.getVvLostByDbCount();
        // Lost events are the sum of rejectByDbCount, rejectByServerCount and rejectByLengthCount;
        // for example, 2, 1 and 4 give vv_lost_total_count=7.
        sb.append("&vv_lost_total_count=").append(rejectByDbCount + rejectByServerCount + rejectByLengthCount);

        sb.append("&local_count=").append(store.getLocalCount());
        sb.append("&vv_reject_count=").append(rejectByDbCount);
        sb.append("&vv_lost_by_db_count=").append(rejectByLengthCount);
        sb.append("&vv_lost_by_server_count=").append(rejectByServerCount);

        sb.append("&db_rebuild=").append(store.getDbRebuild());
        sb.append("&next_init_date=").append(store.getNextInitDate());
        sb.append("&next_init_local_count=").append(store.getNextInitLocalCount());
        // A random number in _dc makes each query string different.
        sb.append("&_dc=" + Math.random());
        return sb.toString();
    }

    /**
     * Static accessors let ReportRequestCallback read the job's context and store.
     */
    static Context getContext(StatisticsReportJob job) {
        return job.context;
    }

    static DailyStatStore getStore(StatisticsReportJob job) {
        return job.store;
    }
}
