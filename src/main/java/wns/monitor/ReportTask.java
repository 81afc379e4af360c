/*
 * Runnable that calls MonitorHelper.reportFirstRun with the helper passed to its constructor.
 */
package wns.monitor;

import com.tencent.wnsnetsdk.monitor.MonitorHelper;

public class ReportTask implements Runnable {

    public final MonitorHelper monitor;

    public ReportTask(MonitorHelper helper) {
        super();
        this.monitor = helper;
    }

    @Override
    public void run() {
        MonitorHelper.reportFirstRun(this.monitor);
    }
}
