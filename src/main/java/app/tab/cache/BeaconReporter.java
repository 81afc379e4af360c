/*
 * Queues one of two beacon events that describe a toggle, for a report core to send through the
 * thread core's report executor. Both public entry points read the device id from the config host
 * and apply the same gate in shouldSkipReport. When the gate passes, they wrap the report core,
 * app key, device id and toggle info in a task and hand it to execReportTask. The two task classes
 * share their captured fields through BaseReportTask and differ only in which BeaconEventFactory
 * method builds the event. A true result means a task was queued, not that the event was sent.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

public final class BeaconReporter {

    /**
     * Returns false without queuing anything when shouldSkipReport says so. Getting past that
     * check means both cores and toggleInfo are non-null and the device id is non-empty, which the
     * dereferences below rely on.
     */
    public static boolean reportFirstEvent(@Nullable final ITabReport reportCore, @Nullable final ITabThread threadCore,
                                    @NonNull final TabConfigHost setting, @Nullable final TabToggleInfo toggleInfo,
                                    final boolean needReport, final long intervalSeconds) {
        final String host = setting.getDeviceId();
        if (shouldSkipReport(reportCore, threadCore, toggleInfo, needReport, intervalSeconds, host)) {
            return false;
        }
        // The device id is passed as the task's domain argument; the event itself is built and
        // reported later, when execReportTask runs the task.
        threadCore.execReportTask(new BeaconReportTask(reportCore, setting.getAppKey(), host, toggleInfo));
        return true;
    }

    /**
     * Same gate and return value as reportFirstEvent; only the queued task differs, building its
     * event with createSecondEvent.
     */
    public static boolean reportSecondEvent(@Nullable final ITabReport reportCore, @Nullable final ITabThread threadCore,
                                     @NonNull final TabConfigHost setting, @Nullable final TabToggleInfo toggleInfo,
                                     final boolean needReport, final long intervalSeconds) {
        final String host = setting.getDeviceId();
        if (shouldSkipReport(reportCore, threadCore, toggleInfo, needReport, intervalSeconds, host)) {
            return false;
        }
        threadCore.execReportTask(new BeaconAltReportTask(reportCore, setting.getAppKey(), host, toggleInfo));
        return true;
    }

    /**
     * Returns true if either core is missing, the host is empty, needReport is false, toggleInfo
     * is null, or toggleInfo says the interval has not passed.
     */
    public static boolean shouldSkipReport(@Nullable final ITabReport reportCore, @Nullable final ITabThread threadCore,
                                            @Nullable final TabToggleInfo toggleInfo, final boolean needReport,
                                            final long intervalSeconds, final String host) {
        // These cheap checks run before toggleInfo, so isNeedToReport is consulted only when
        // reporting is otherwise possible.
        if (reportCore == null || threadCore == null || TextUtils.isEmpty(host) || !needReport) {
            return true;
        }
        return toggleInfo == null || !toggleInfo.isNeedToReport(intervalSeconds);
    }


    private static class BeaconReportTask extends BaseReportTask {

        public BeaconReportTask(final ITabReport reportCore, @NonNull final String appKey, @Nullable final String domain,
                         @NonNull final TabToggleInfo toggleInfo) {
            super(reportCore, appKey, domain, toggleInfo);
        }

        @Override
        public void run() {
            // If getReferent yields no report core when the task runs, the event is dropped and
            // the task does not retry.
            final ITabReport reportCore = getReferent();
            if (reportCore == null) {
                return;
            }
            reportCore.reportBeaconEvent(BeaconEventFactory.createFirstEvent(appKey, domain, toggleInfo));
        }
    }

    private static class BeaconAltReportTask extends BaseReportTask {

        public BeaconAltReportTask(final ITabReport reportCore, @NonNull final String appKey, @Nullable final String domain,
                            @NonNull final TabToggleInfo toggleInfo) {
            super(reportCore, appKey, domain, toggleInfo);
        }

        @Override
        public void run() {
            final ITabReport reportCore = getReferent();
            if (reportCore == null) {
                return;
            }
            reportCore.reportBeaconEvent(BeaconEventFactory.createSecondEvent(appKey, domain, toggleInfo));
        }
    }

    /**
     * Keeps the app key, device id and toggle info references passed when the task is built, for
     * use when run is called.
     */
    private abstract static class BaseReportTask extends WeakRefTask<ITabReport> {

        @NonNull
        public final String appKey;

        @Nullable
        public final String domain;

        @NonNull
        public final TabToggleInfo toggleInfo;

        public BaseReportTask(final ITabReport reportCore, @NonNull final String appKey, @Nullable final String domain,
                       @NonNull final TabToggleInfo toggleInfo) {
            super(reportCore);
            this.appKey = appKey;
            this.domain = domain;
            this.toggleInfo = toggleInfo;
        }
    }
}
