/*
 * Runs a batch of IP speed tests on whatever thread executes it. Each WnsReportTestIpInfo is
 * passed to SpeedTest.testIpInfo in turn, then the whole list goes to
 * SessionManager.reportSpeedTest under the report id. The list reference is kept, not copied, so
 * the caller's list is emptied when run finishes.
 */
package app.talravan.score;

import android.util.Log;

import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.speedtest.SpeedTest;

import wns.log.WnsLogger;
import net.valsarex.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;

public class SpeedTestTask implements Runnable {
    public final ArrayList testIpList;
    public final SpeedTest speedTest;
    public final long reportId;

    public SpeedTestTask(SpeedTest speedTest, ArrayList testIpList, long reportId) {
        this.speedTest = speedTest;
        this.testIpList = testIpList;
        this.reportId = reportId;
    }

    @Override
    public void run() {
        Log.i(this.speedTest.logTag, "speed test begin size = " + this.testIpList.size());
        Iterator it = this.testIpList.iterator();
        while (it.hasNext()) {
            WnsReportTestIpInfo wnsReportTestIpInfo = (WnsReportTestIpInfo) it.next();
            try {
                // A failing entry is only logged; the loop goes on and that entry is still
                // reported with the rest, in whatever state testIpInfo left it.
                this.speedTest.testIpInfo(wnsReportTestIpInfo);
            } catch (Exception e) {
                WnsLogger.debug(this.speedTest.logTag, "speed test fail");
            }
        }
        Log.i(this.speedTest.logTag, "speed test end and report speed test result ");
        SessionManager.getInstance().reportSpeedTest(this.reportId, this.testIpList);
        // Cleared only after reporting, so the report sees every entry.
        this.testIpList.clear();
    }
}
