/*
 * Holds the changing state of one download: its key, the params it runs with, its state and error
 * code, finish and creation times, downloaded size, and a map of extra objects keyed by their
 * class. The state begins as UNKNOWN, and the plain fields keep their Java defaults (null, 0,
 * false) until set.
 */
package app.video.base.lib.module.download.record.model;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import download.core.params.DownloadParams;

import java.util.HashMap;
import java.util.Map;

public class DownloadRecord<T extends DownloadParams> {

    public String key;
    public T params; // 下载参数
    public DownloadStateV2 state = DownloadStateV2.UNKNOWN; // 下载状态
    public DownloadErrorCode errorCode; // 下载错误码
    public long finishTime; // 下载完成时间
    public long downloadedFileSize; // 已下载文件大小
    public long createTime; // 记录创建时间

    public boolean resumeSupported;
    
    // -- Attachments --

    public final Map<Class<?>, Object> attachments = new HashMap<>();

    @Override
    public String toString() {
        // The label reads DownloadV2Record and leaves out resumeSupported and the attachments.
        return "DownloadV2Record{" +
                "key='" + key + '\'' +
                ", downloadParams=" + params +
                ", downloadState=" + state +
                ", errorCode=" + errorCode +
                ", finishTime=" + finishTime +
                ", downloadedFileSize=" + downloadedFileSize +
                ", createTime=" + createTime +
                '}';
    }
}
