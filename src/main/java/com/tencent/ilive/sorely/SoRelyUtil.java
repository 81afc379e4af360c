/*
 * Lazily builds one shared TxDownloader configuration service and caches it in a static field that
 * every entry class reuses.
 */
package com.tencent.ilive.sorely;

import android.content.Context;

import app.live.api.config.ConfigService;
import app.live.api.log.Logger3;
import app.download2.TxDownloader;
import app.download3.SoRelyManager;

/**
 * 多个module有相同的配置
 */

public class SoRelyUtil {

    /**
     * Null until the first getDownloader call finishes its setup.
     */
    public static ConfigService downloader;

    /**
     * Later calls return the cached instance and ignore their context argument, so the logger
     * stays tied to the first caller's context.
     */
    public static ConfigService getDownloader(final Context context) {
        if (downloader != null){
            return downloader;
        }
        ConfigService downloader = new TxDownloader();
        downloader.init(new ConfigService.AppConfig() {
            @Override
            public Logger3 getLog() {
                return SoRelyManager.getInstance().getLogger(context);
            }

            @Override
            public int getAppId() {
                // app id assigned by the download service
                return 0;
            }

            @Override
            public boolean isLite() {
                return false;
            }
        });
        downloader.onCreate(context);
        // Stored only after init and onCreate, so on a single thread the cache never holds a
        // half-configured instance.
        SoRelyUtil.downloader = downloader;
        return downloader;
    }

}
