/*
 * Declares a synchronous store of download records, typed by the parameter class P and the record
 * class T. Each lookup, update and removal names a record by its string key or passes the record
 * itself.
 */
package app.video.base.lib.module.download.record;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import download.core.params.DownloadParams;
import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.List;

public interface DownloadRecordManager<P extends DownloadParams, T extends DownloadRecord> {

    // ================== 查询记录（同步） =================

    T getRecord(String key);

    List<T> getAllRecords();

    // ================= 更新记录(同步) ====================

    T updateRecord(P params, DownloadStateV2 state, DownloadErrorCode code);

    /**
     * Unlike updateRecord, it receives no params, only the key, a state and an error code.
     */
    T updateRecordState(String key, DownloadStateV2 state, DownloadErrorCode code);

    // =========================== 指定时机的方法（同步） =============================

    boolean addRecord(T record);

    T removeRecord(String key);

    boolean deleteRecord(T record);

}
