package app.sdk;

import android.app.Application;

import app.platform.framework.core.module.log.LogInitializer;

public class SdkInitializer {

    public static void init(Application application, String channel, boolean debugMode) {
        // The log module gets UiTaskExecutor to run its posted work.
        LogInitializer.init(application, new UiTaskExecutor(), channel, debugMode);
    }
}
