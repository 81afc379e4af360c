/*
 * Lifecycle component set up with an app config (app id, logger, lite flag) whose fetch takes a
 * key and signature and reports through a ConfigListener.
 */
package app.live.api.config;

import app.live.api.LiveComponent;
import app.live.api.log.Logger3;

public interface ConfigService extends LiveComponent {
    void fetch(String key, String sig, int mode, int flags, ConfigListener listener);

    void init(AppConfig appConfig);

    interface AppConfig {
        int getAppId();

        Logger3 getLog();

        boolean isLite();
    }
}
