/*
 * Schedules the two beacon reports for a config entry on the report thread: an expose report built
 * from the first event and a beacon report built from the second. Both entry points run the same
 * shouldSkipReport guard, then hand the reporter to a task that runs later on the thread and
 * builds its event only if getReferent still returns the reporter.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;

/**
 * 处理 Tab 配置相关的上报逻辑。
 */
public final class TabReportHelper {

    /**
     * Returns true only when a task was handed to the thread; false means a guard in
     * shouldSkipReport stopped it.
     */
    public static boolean scheduleExposeReport(@Nullable ITabReport reporter,
                                               @Nullable ITabThread thread,
                                               @NonNull ConfigDataProvider host,
                                               @Nullable TabConfigInfo info,
                                               boolean exposeAllowed,
                                               long intervalSeconds) {
        // Read once, so the same value is both checked for emptiness and sent with the report.
        final String pageTag = host.getDeviceId();
        if (shouldSkipReport(reporter, thread, info, exposeAllowed, intervalSeconds, pageTag)) {
            return false;
        }
        // The app key is sent as the page id and the guid as the page tag.
        WeakRefTask<ITabReport> exposeReportTask = new ExposeReportTask(reporter, host.getAppKey(), pageTag, info);
        thread.execReportTask(exposeReportTask);
        return true;
    }

    /**
     * Uses the same guards and arguments as the expose path; only the task type differs, and with
     * it which event the factory builds.
     */
    public static boolean scheduleBeaconReport(@Nullable ITabReport reporter,
                                               @Nullable ITabThread thread,
                                               @NonNull ConfigDataProvider host,
                                               @Nullable TabConfigInfo info,
                                               boolean beaconAllowed,
                                               long intervalSeconds) {
        final String pageTag = host.getDeviceId();
        if (shouldSkipReport(reporter, thread, info, beaconAllowed, intervalSeconds, pageTag)) {
            return false;
        }
        WeakRefTask<ITabReport> beaconReportTask = new BeaconReportTask(reporter, host.getAppKey(), pageTag, info);
        thread.execReportTask(beaconReportTask);
        return true;
    }

    /**
     * True when anything needed is missing: no reporter or thread, an empty device id, reporting
     * switched off, no entry, or an entry whose isNeedToReport says it should not be sent for this
     * interval. These null checks are what let the callers use thread and info without further
     * checks.
     */
    public static boolean shouldSkipReport(@Nullable ITabReport reporter,
                                           @Nullable ITabThread thread,
                                           @Nullable TabConfigInfo info,
                                           boolean enable,
                                           long intervalSeconds,
                                           String pageTag) {
        return reporter == null
                || thread == null
                || TextUtils.isEmpty(pageTag)
                || !enable
                || info == null
                || !info.isNeedToReport(intervalSeconds);
    }

    /**
     * Holds the data one report needs; the reporter is passed to WeakRefTask and read back through
     * getReferent when the task runs.
     */
    private abstract static class ReportTaskBase extends WeakRefTask<ITabReport> {
        @NonNull
        final String pageId;
        @Nullable
        final String pageTag;
        @NonNull
        final TabConfigInfo info;

        ReportTaskBase(ITabReport reporter, @NonNull String pageId, @Nullable String pageTag,
                       @NonNull TabConfigInfo info) {
            super(reporter);
            this.pageId = pageId;
            this.pageTag = pageTag;
            this.info = info;
        }
    }

    private static class ExposeReportTask extends ReportTaskBase {

        ExposeReportTask(ITabReport reporter, @NonNull String pageId, @Nullable String pageTag,
                         @NonNull TabConfigInfo info) {
            super(reporter, pageId, pageTag, info);
        }

        @Override
        public void run() {
            // A null referent means nothing is reported.
            ITabReport reporter = getReferent();
            if (reporter != null) {
                reporter.reportBeaconEvent(BeaconEventFactory.createFirstEvent(pageId, pageTag, info));
            }
        }
    }

    private static class BeaconReportTask extends ReportTaskBase {

        BeaconReportTask(ITabReport reporter, @NonNull String pageId, @Nullable String pageTag,
                         @NonNull TabConfigInfo info) {
            super(reporter, pageId, pageTag, info);
        }

        @Override
        public void run() {
            ITabReport reporter = getReferent();
            if (reporter != null) {
                reporter.reportBeaconEvent(BeaconEventFactory.createSecondEvent(pageId, pageTag, info));
            }
        }
    }
}
