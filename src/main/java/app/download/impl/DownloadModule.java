/*
 * Holds process-wide static state for the download implementation: the application context and the
 * TaskFactory that builds transport-specific tasks. init must run before getApi, which throws
 * otherwise. init stores both values, then starts the core app.download.DownloadModule with a
 * DownloadDirProvider and a DownloadApi, which read this state back through the static getters.
 */
package app.download.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import app.download.impl.task.HttpTask;
import app.download.impl.task.P2pTask;
import app.download.impl.task.SystemTask;
import app.download.request.DownloadTaskInfo;
import app.trace.Trace;

public class DownloadModule {

    public static Context appContext;
    public static TaskFactory api;

    public static Context getAppContext() {
        return appContext;
    }

    @NonNull
    public static TaskFactory getApi() {
        if (api == null) {
            throw new RuntimeException("you must call DownloadImplModule.init() first");
        }
        return api;
    }

    public static void init(@NonNull Context appContext, @NonNull TaskFactory api) {
        // Storing the application context avoids holding a shorter-lived context such as an
        // Activity in a static field.
        DownloadModule.appContext = appContext.getApplicationContext();
        // The factory is set before the core module is initialised, so DownloadApi.start finds it
        // through getApi.
        DownloadModule.api = api;
        Trace.begin("DownloadImpl_Init");
        app.download.DownloadModule.init(new DownloadDirProvider(), new DownloadApi());
        Trace.end("DownloadImpl_Init");
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Each create method wraps a prepared task in a DownloadTaskInfo. isP2pUrl and
     * isSystemDownloadSupported decide which one DownloadApi.createTask calls.
     */
    public interface TaskFactory {

        @NonNull
        DownloadTaskInfo createP2pTask(P2pTask task);

        @NonNull
        DownloadTaskInfo createHttpTask(HttpTask task);

        @NonNull
        DownloadTaskInfo createSystemTask(SystemTask task);

        boolean isSystemDownloadSupported();

        boolean isP2pUrl(String url);
    }

}
