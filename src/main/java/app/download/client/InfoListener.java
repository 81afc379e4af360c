package app.download.client;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

/**
 * Callback that gets a whole DownLoadInfo rather than single fields.
 */
public interface InfoListener {
    /**
     * notify some info via {@link DownLoadInfo}
     */
    void onInfo(DownLoadInfo info);
}
