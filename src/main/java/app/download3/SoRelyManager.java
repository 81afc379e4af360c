/*
 * Process-wide entry point, held by a holder class, that creates RelyDownloader instances sharing
 * one logger. It also provides a Builder for DownloadOptions.
 */
package app.download3;

import android.content.Context;

import app.download.rely.RelyDownloader;
import app.live.api.config.ConfigService;
import app.live.api.log.Logger3;

import java.io.File;

public class SoRelyManager  {
    /**
     * Created by the first getLogger call and reused by every downloader afterwards.
     */
    public Logger3 logger = null;

    public static SoRelyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public RelyDownloader createRelyDownloader(Context ctx,
                                         DownloadOptions options,
                                         ConfigService downloader) {
        return new RelyDownloader(ctx, options, downloader, getLogger(ctx));
    }

    /**
     * Only the first caller's Context is passed to onCreate; later contexts are ignored once the
     * logger exists.
     */
    public Logger3 getLogger(Context context) {
        if (logger != null) {
            return logger;
        }

        logger = new ConsoleLogger();
        logger.onCreate(context);
        return logger;
    }

    /**
     * The instance is created when this holder class is first used, which is on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        public static SoRelyManager INSTANCE = new SoRelyManager();

        public static SoRelyManager getInstance() {
            return INSTANCE;
        }
    }

    public static class Builder {
        /**
         * Has no setter; build copies whatever value is in this public field.
         */
        public boolean overwrite = false;
        public File downloadPath = null;


        public Builder setDownloadPath(File downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        /**
         * 构建配置
         * @return DownloadOptions
         */
        public DownloadOptions build() {
            // Throws when no path was set; otherwise creates the directory tree unless it already
            // exists as a directory.
            DownloadOptions options = new DownloadOptions();
            options.overwrite = overwrite;
            if (downloadPath == null) {
                throw new RuntimeException("download path must be specoified!");
            }
            options.downloadPath = downloadPath;

            if (! options.downloadPath.isDirectory() || !options.downloadPath.exists()) {
                options.downloadPath.mkdirs();
            }

            return options;
        }
    }
}
