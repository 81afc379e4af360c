/*
 * Starts the logging SDK with the application, channel and debug flag, and gives it a
 * UiTaskExecutor so that its background work runs on the shared ThreadPools.
 */
package app.sdk;

import android.app.Application;

import app.log.qqlive.QqLiveLogInitializer;

public class SdkInitializer {

    public static void init(Application application, String channel, boolean debugMode) {
        QqLiveLogInitializer.init(application, new UiTaskExecutor(), channel, debugMode);
    }
}
