/*
 * Stores the download config and passes the service on to DownloadServiceHolder. init must run
 * before getConfig, and so before any DownloadRequest is built, because a new request reads its
 * default level from here.
 */
package app.download;

import com.tencent.videolite.android.download.meta.Level;

import app.download.request.DownloadService;

public class DownloadModule {

    public static DownloadConfig config;

    public static void init(DownloadConfig config, DownloadService downloadService) {
        if (config == null) {
            throw new IllegalArgumentException("DownloadConfig must not be null");
        }
        DownloadModule.config = config;
        // The service is stored with no null check, unlike config.
        DownloadServiceHolder.setService(downloadService);
    }

    public static DownloadConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("must call init first");
        }
        return config;
    }

    public interface DownloadConfig {
        String getUrl();
        Level getLevel();
    }
}
