/*
 * Delay task that starts crash, native-crash and ANR monitoring through the crash-report library
 * when start is called. The Android context is captured in onCreate, so onCreate must run before
 * start or setInterval, because both read it.
 */
package app.live.component2;

import android.content.Context;

import com.tencent.feedback.anr.ANRReport;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.feedback.eup.CrashStrategyBean;

import app.live.api.timer.DelayTask;

public class CrashReportService
        implements DelayTask {

    public Context context;
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setInterval(long interval) {
        // The interval is converted to its decimal string and passed as the crash-report user id,
        // together with the application context.
        CrashReport.setUserId(context.getApplicationContext(), String.valueOf(interval));
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {
        CrashReport.initCrashReport(context.getApplicationContext(), null, null, true, getStrategy());
        CrashReport.initNativeCrashReport(context.getApplicationContext(), null, false);
        ANRReport.startANRMonitor(context.getApplicationContext());
    }

    public final CrashStrategyBean getStrategy() {
        return null;
    }

}
