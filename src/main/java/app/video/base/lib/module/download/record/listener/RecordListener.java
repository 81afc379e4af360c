/*
 * Callback that is handed one loaded download record of type T.
 */
package app.video.base.lib.module.download.record.listener;

import app.video.base.lib.module.download.record.model.DownloadRecord;

public interface RecordListener<T extends DownloadRecord> {

    /**
     * 记录回调。
     * @param record    单个下载记录
     */
    void onRecordLoaded(T record);

}
