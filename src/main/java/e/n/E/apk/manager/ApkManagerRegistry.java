/*
 * Static holder for the APK api, notification and reporting implementations. Each getter returns
 * whatever was last set, or null before anything is set.
 */
package e.n.E.apk.manager;

import app.trace.Trace;

/**
 * 保存 apk 管理所用的 api、通知和上报实现
 */
public class ApkManagerRegistry {

    public static ApkManagerApi api;
    public static ApkNotificationProvider notifier;
    public static ApkEventReporter reporter;

    public static void setApi(ApkManagerApi setApi) {
        // Null only records a trace; the assignment below still runs, leaving api null.
        if (setApi == null) {
            Trace.traceIllegal("ApkMgrServer", "setApkMgrApi", "api must not be null");
        }

        api = setApi;
    }

    public static ApkEventReporter getReporter() {
        return reporter;
    }

    public static ApkNotificationProvider getNotifier() {
        return notifier;
    }

    public static ApkManagerApi getApi() {
        return api;
    }

    /**
     * Unlike setApi, a null value is stored here without any trace.
     */
    public static void setNotifier(ApkNotificationProvider notifier) {
        ApkManagerRegistry.notifier = notifier;
    }

    public static void setReporter(ApkEventReporter reporter) {
        ApkManagerRegistry.reporter = reporter;
    }
}
