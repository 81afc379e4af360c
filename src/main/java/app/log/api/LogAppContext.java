/*
 * Holds the Application and ExecutorProvider that the logging code reads statically. init also
 * configures Logger2. getApplication and getTaskExecutor return null until init has run.
 */
package app.log.api;

import android.app.Application;

import app.common.thread.ExecutorProvider;

public class LogAppContext {
    public static Application application = null;
    public static ExecutorProvider taskExecutor;

    public static void init(LogDelegate d, ExecutorProvider t, Application app, String tag, boolean enable) {
        application = app;
        taskExecutor = t;
        Logger2.init(d, tag, enable);
    }

    public static ExecutorProvider getTaskExecutor() {
        return taskExecutor;
    }

    public static Application getApplication() {
        return application;
    }
}
