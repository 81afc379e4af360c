/*
 * Base for a download's record. The constructor copies the request's url, size, file name, level,
 * extras and target path, while subclasses supply the transport, state, file path and task key.
 */
package app.download.record;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.download.meta.DownloadState;
import com.tencent.videolite.android.download.meta.Level;
import com.tencent.videolite.android.download.meta.TransportType;

import app.download.request.DownloadRequest;

import java.util.Map;

/**
 * 下载记录对象
 */
public abstract class DownloadRecord {

    public String url;
    public long size;
    public String fileName;
    public Level level;
    /**
     * Starts as an empty string, but the constructor's applyRequest overwrites it with the
     * request's target path, which DownloadRequest leaves null unless assigned.
     */
    public String targetPath = "";
    public Map<String, Object> extras;

    public DownloadRecord(@NonNull DownloadRequest request) {
        applyRequest(request);
    }

    public void applyRequest(@NonNull DownloadRequest request) {
        this.url = request.getUrl();
        this.size = request.getSize();
        this.fileName = request.getFileName();
        this.level = request.getLevel();
        // The extras map is assigned by reference, so later changes to the request's map also show
        // here.
        this.extras = request.getExtras();
        this.targetPath = request.getTargetPath();
    }

    abstract public TransportType getTransport();

    @NonNull
    abstract public DownloadState getState();

    @Nullable
    abstract public String getFilePath();

    abstract public String getTaskKey();

    /**
     * @return 下载优先级
     */
    @NonNull
    public Level getLevel() {
        return level;
    }

    @Override
    public String toString() {
        // Calls getState() twice and reads its reason field, so a subclass must return a non-null
        // state or toString throws.
        return "DownloadRecord :[" +
                "url=" + getUrl() +
                ", transport=" + getTransport() +
                ", Level=" + getLevel() +
                ", state=" + "[" + getState() + ", " + getState().reason + "]" +
                " , file=" + getFilePath() +
                ']';
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
