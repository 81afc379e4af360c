/*
 * Per-params-class hooks that DownloadModule drives. They restore saved tasks at registration,
 * forward foreground changes, and delete, query and listen for downloads by key.
 */
package download.module;

import download.core.controller.AbstractDownloadListener;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import app.video.base.lib.module.download.record.listener.RecordListener;
import app.video.base.lib.module.download.record.model.DownloadRecord;

/**
 * One instance per params class, held in CallbackRegistry; setForeground calls onNetworkChanged on every
 * registered instance.
 */
public abstract class DownloadCallback {

    public DownloadRecordManager task;

    public DownloadCallback(DownloadRecordManager task) {
        this.task = task;
    }

    /**
     * DownloadModule.registerTask calls this once, straight after it registers the callback.
     */
    public abstract void restoreTasks();

    public abstract void registerListener(AbstractDownloadListener listener);

    public abstract void deleteTask(String key);

    public abstract void queryRecord(String key, RecordListener<DownloadRecord> listener);

    /**
     * 前后台状态切换时回调
     */
    public abstract void onNetworkChanged();
}
