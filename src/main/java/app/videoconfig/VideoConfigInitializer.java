/*
 * Sets up ConfigManager with the app's logger, network requester and report proxy, then
 * initializes it. The builder's debug mode is always off, whatever debug argument is passed.
 */
package app.videoconfig;

import android.content.Context;

import app.lifecycle.AppStateListenerBase;
import app.login.impl.LoginManagerHolder;
import config.ConfigBuilder;
import config.ConfigManager;

public final class VideoConfigInitializer {

    public static void init(Context context, boolean debug) {
        ConfigBuilder builder = new ConfigBuilder(context);
        builder.setReportListener(new VideoConfigLogger());
        builder.setRequester(new VideoConfigRequester());
        builder.setDebugMode(false);
        builder.setReportProxy(new VideoConfigReportProxy());

        ConfigManager.getInstance().init(builder);

        // The reload triggers on login changes and on returning to the foreground are registered
        // only when debug is true.
        if (debug) {
            LoginManagerHolder.getInstance().addCallback(new LoginListener());
            AppStateListenerBase.getInstance().addListener(new ForegroundListener());
        }
    }

}
