/*
 * System-download task whose key is the inherited targetPath when that path is non-empty,
 * otherwise DownloadUtils.getTaskKey(this).
 */
package app.download.impl.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.download.util.DownloadUtils;
import app.download.request.DownloadRequest;

import com.tencent.videolite.android.download.meta.TransportType;

public class SystemTask extends DownloadTask {

    public SystemTask(@NonNull DownloadRequest request) {
        super(TransportType.System, request);
    }

    @Override
    public String getTaskKey() {
        // TextUtils.isEmpty treats null and "" alike, so both cases use the derived key.
        if (TextUtils.isEmpty(targetPath)) {
            return DownloadUtils.getTaskKey(this);
        }
        return targetPath;
    }

}
