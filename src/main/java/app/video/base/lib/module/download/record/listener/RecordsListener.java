/*
 * Callback that is handed all loaded download records together as one list, the list form of
 * RecordListener.
 */
package app.video.base.lib.module.download.record.listener;

import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.List;

public interface RecordsListener<T extends DownloadRecord> {

    /**
     * 记录回调。
     * @param records     记录列表
     */
    void onRecordsLoaded(List<T> records);

}
