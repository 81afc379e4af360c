/*
 * Sends app action statistics through StatReporter under the boss_app_action event key. init
 * registers an AppActionLifecycleListener, so lifecycle callbacks arrive here as the report
 * methods. Every report carries app_start_time, which getStartTime sets lazily and an exit report
 * clears. Entering the foreground stamps foregroundTime, and the background report uses it to
 * compute how long the app stayed in front. Each report catches and logs its own exceptions, so a
 * reporting failure stays inside the method.
 */
package app.action.report;

import app.lifecycle.AppStateListenerBase;
import app.log.api.Logger2;
import app.stats.report.StatReporter;
import app.core.AppContext;
import app.core.factory.ObjectFactory;
import app.trace.Trace;

public class AppActionReporter {
    public static final String TAG = "AppActionReporter";
    public static ObjectFactory<AppActionReporter> factory = new AppActionReporterFactory();
    /**
     * Session start in epoch millis. A value of 0 or less means unset, and the next getStartTime
     * call fills it with the current clock.
     */
    public long startTime;

    public long foregroundTime;

    public static AppActionReporter getInstance() {
        return factory.get();
    }

    public long getStartTime() {
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
        return startTime;
    }

    public void init() {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("launch_application", "AppActionReporter.init()", "init()");
        }

        AppStateListenerBase.getInstance().addListener(new AppActionLifecycleListener(this));

        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", "AppActionReporter.init()", "init()");
        }
    }

    public void reportAppExit() {
        try {
            StatReporter.reportKv("boss_app_action", "action_type", "2", "app_start_time", String.valueOf(getStartTime()), "app_end_time", String.valueOf(System.currentTimeMillis()));
            // Clearing here gives the next report after an exit a fresh start timestamp, which
            // begins a new session.
            resetStartTime();
        } catch (Exception e) {
            Logger2.logWithThrowable(AppActionReporter.TAG, e);
        }
    }

    public void reportAppCreate() {
        try {
            StatReporter.reportKv("boss_app_action", "action_type", "1", "app_start_time", String.valueOf(getStartTime()));
        } catch (Exception e) {
            Logger2.logWithThrowable(AppActionReporter.TAG, e);
        }
    }

    public void reportAppBackground() {
        try {
            // Elapsed millis since the last foreground report. For example, foreground at 1,000
            // and background at 61,000 gives 60000. With no earlier foreground report,
            // foregroundTime is 0, so this value equals the current clock.
            long l = System.currentTimeMillis() - foregroundTime;
            StatReporter.reportKv("boss_app_action", "action_type", "5", "app_start_time", String.valueOf(getStartTime()), "app_live_time", l + "");
        } catch (Exception e) {
            Logger2.logWithThrowable(AppActionReporter.TAG, e);
        }
    }

    public void reportAppForeground() {
        foregroundTime = System.currentTimeMillis();
        try {
            StatReporter.reportKv("boss_app_action", "action_type", "3", "app_start_time", String.valueOf(getStartTime()));
        } catch (Exception e) {
            Logger2.logWithThrowable(AppActionReporter.TAG, e);
        }
    }

    public final void resetStartTime() {
        startTime = 0;
    }

}
