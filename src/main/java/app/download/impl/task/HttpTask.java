/*
 * HTTP-transport task whose key is the inherited targetPath when that path is non-empty, otherwise
 * DownloadUtils.getTaskKey(this).
 */
package app.download.impl.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.download.util.DownloadUtils;
import app.download.request.DownloadRequest;

import com.tencent.videolite.android.download.meta.TransportType;

public class HttpTask extends DownloadTask {

    public HttpTask(@NonNull DownloadRequest request) {
        super(TransportType.HTTP, request);
    }

    @Override
    public String getTaskKey() {
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the derived
        // key.
        if (TextUtils.isEmpty(targetPath)) {
            return DownloadUtils.getTaskKey(this);
        }
        return targetPath;
    }

}
