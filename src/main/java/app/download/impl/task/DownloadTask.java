/*
 * Base record for transport-specific tasks. It extends DownloadRecord with mutable progress fields
 * (state, downloaded and total byte counts, file path) and a transport type that each subclass
 * passes to the constructor. The HTTP, P2P and system subclasses differ only in that type and in
 * how they compute getTaskKey.
 */
package app.download.impl.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.download.meta.DownloadState;
import com.tencent.videolite.android.download.meta.TransportType;

import app.download.request.DownloadRequest;
import app.download.record.DownloadRecord;
import app.network.AppUtils;

public abstract class DownloadTask extends DownloadRecord {

    /**
     * A new task reports WAITING until setState changes it.
     */
    public DownloadState state = DownloadState.WAITING;
    /**
     * Both sizes start at 0 and change only through their setters, with no bounds check between
     * them.
     */
    public long downloadedSize;
    public long totalSize;
    public String filePath;
    public TransportType transportType;

    public DownloadTask(TransportType transportType, @NonNull DownloadRequest request) {
        super(request);
        // getTransport returns this field, which is public and can be reassigned later.
        this.transportType = transportType;
    }

    @Override
    public TransportType getTransport() {
        return transportType;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setState(@NonNull DownloadState state) {
        this.state = state;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Nullable
    @Override
    public String getFilePath() {
        // A filePath that was never set goes through AppUtils.getStringOrDefault with "" as the
        // fallback.
        return AppUtils.getStringOrDefault(filePath, "");
    }

    @NonNull
    @Override
    public DownloadState getState() {
        return state;
    }
}
