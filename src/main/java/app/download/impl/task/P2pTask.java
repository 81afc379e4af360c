/*
 * P2P-transport task whose key always comes from DownloadUtils.getTaskKey, ignoring targetPath,
 * unlike the HTTP and system tasks.
 */
package app.download.impl.task;

import androidx.annotation.NonNull;

import app.download.util.DownloadUtils;
import app.download.request.DownloadRequest;

import com.tencent.videolite.android.download.meta.TransportType;

public class P2pTask extends DownloadTask {

    public P2pTask(@NonNull DownloadRequest request) {
        super(TransportType.P2P, request);
    }

    @Override
    public String getTaskKey() {
        return DownloadUtils.getTaskKey(this);
    }

}
