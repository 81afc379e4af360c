package download.module;

import download.core.controller.AbstractDownloadListener;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import app.video.base.lib.module.download.record.listener.RecordListener;

/**
 * One instance per params class, held in CallbackRegistry; setForeground calls onComplete on every
 * registered instance.
 */
public abstract class DownloadCallback {

    public DownloadRecordManager task;

    public DownloadCallback(DownloadRecordManager task) {
        this.task = task;
    }

    public abstract void onStart();

    public abstract void onProgress(AbstractDownloadListener listener);

    public abstract void onFailure(String detail);

    public abstract void onStateChanged(String key, RecordListener listener);

    /**
     * 前后台状态切换时回调
     */
    public abstract void onComplete();
}
