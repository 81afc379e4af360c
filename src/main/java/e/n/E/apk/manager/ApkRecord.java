/*
 * Download record specialized to ApkDownloadParams. It adds only a toString that prints key,
 * params, state, error code, finish time, downloaded size and creation time, all read from
 * inherited fields.
 */
package e.n.E.apk.manager;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;

import app.video.base.lib.module.download.record.model.DownloadRecord;

public class ApkRecord extends DownloadRecord<ApkDownloadParams> {

    @Override
    public String toString() {
        return "ApkRecord{" +
                "key='" + key + '\'' +
                ", apkParams=" + params +
                ", apkState=" + state +
                ", errorCode=" + errorCode +
                ", finishTime=" + finishTime +
                ", downloadedFileSize=" + downloadedFileSize +
                ", createTime=" + createTime +
                '}';
    }
}
