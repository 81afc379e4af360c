/*
 * Wires the logging stack: sets the LogConfig tag to VideoLiteLog, installs a QqLiveLogDelegate
 * through LogAppContext, then initializes LogConfig with console output following enable. The same
 * enable flag becomes Logger2.enabled.
 */
package app.log.qqlive;

import android.app.Application;

import app.log.api.LogAppContext;
import app.common.thread.ExecutorProvider;
import app.logging.LogConfig;

public class QqLiveLogInitializer {
    public static Application application = null;

    public static void init(Application app, ExecutorProvider t, String tag, boolean enable) {
        application = app;
        LogConfig.getInstance().setTag("VideoLiteLog");
        LogAppContext.init(new QqLiveLogDelegate(), t, app, tag, enable);
        LogConfig.init(application, null).setConsoleLogOpen(enable);
    }
}
