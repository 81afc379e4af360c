/*
 * Probes each non-empty service string with the ThirdPartySpeedTest passed in. For each one it
 * builds a result holding the service name, a value from ThirdPartySpeedTest.b, the probe status
 * and the elapsed milliseconds. It then hands all results back through one static call and clears
 * the service list in place.
 */
package app.talravan.score;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.wnsnetsdk.speedtest.ThirdPartySpeedTest;

import wns.log.WnsLogger;

import java.util.ArrayList;
import java.util.Iterator;

public class ThirdPartySpeedTestTask implements Runnable {
    public final ArrayList serviceList;
    public final ThirdPartySpeedTest speedTest;

    public ThirdPartySpeedTestTask(ThirdPartySpeedTest thirdPartySpeedTest, ArrayList serviceList) {
        this.speedTest = thirdPartySpeedTest;
        this.serviceList = serviceList;
    }

    @Override
    public void run() {
        Log.i(this.speedTest.b, "third party speed test begin size = " + this.serviceList.size());
        ArrayList results = new ArrayList();
        Iterator it = this.serviceList.iterator();
        while (it.hasNext()) {
            String service = (String) it.next();
            try {
                // Null or empty entries are skipped and add no result.
                if (!TextUtils.isEmpty(service)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    int probeStatus = ThirdPartySpeedTest.a(this.speedTest, service);
                    ThirdPartySpeedTest.a_2 serviceResult = this.speedTest.new a_2();
                    serviceResult.b(service);
                    serviceResult.a(ThirdPartySpeedTest.b(this.speedTest, service));
                    serviceResult.a(probeStatus);
                    // The elapsed time covers both static calls and the result setup. Example:
                    // started at 1000 and finished at 1250 gives 250.
                    serviceResult.a(System.currentTimeMillis() - currentTimeMillis);
                    WnsLogger.info(this.speedTest.b, serviceResult.toString());
                    results.add(serviceResult);
                }
            } catch (Exception e) {
                // A failure drops only this service's result; the others are still collected and
                // passed on.
                WnsLogger.debug(this.speedTest.b, "speed test one service fail");
            }
        }
        // Called even when results is empty, for example when every entry was blank or failed.
        ThirdPartySpeedTest.a(this.speedTest, results);
        this.serviceList.clear();
    }
}
