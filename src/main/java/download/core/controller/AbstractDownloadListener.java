/*
 * Base class for download observers whose state, action and progress callbacks do nothing by
 * default, so a subclass overrides only the ones it uses. State and action callbacks get the
 * affected record, while progress gets only the key and byte counts.
 */
package download.core.controller;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import download.core.params.DownloadResult;
import app.video.base.lib.module.download.record.model.DownloadRecord;

public abstract class AbstractDownloadListener<T extends DownloadRecord> {

    public boolean silent;
    public String name;
    public boolean cancelable;

    /**
     * Same as the two-argument constructor, with an empty name.
     */
    public AbstractDownloadListener(boolean silent) {
        this("", silent);
    }

    public AbstractDownloadListener(String name, boolean silent) {
        this.name = name;
        this.silent = silent;
    }

    /**
     * The record is marked NonNull, so callers must pass one even when reporting an error code.
     */
    public void onStateChanged(DownloadStateV2 downloadState, DownloadErrorCode offlineErrorCode, @NonNull T record) {
    }

    public void onActionResult(DownloadV2Action downloadAction, DownloadResult result, @NonNull T record) {
    }

    public void onProgress(String key, long currentLength, long totalLength, long speedBytesPerSecond) {

    }

}
