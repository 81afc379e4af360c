/*
 * Probes candidate server addresses and, when the address in use is clearly slower than the
 * fastest one, stores the fastest as the recent TCP server for the current network. Each entry is
 * probed through the scorer first. A second pass then reads each entry's result code and latency,
 * ranks the entries, and builds a text report that goes back to the scorer with a success flag.
 */
package app.talravan.score;

import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.session.RecentlyServerData;
import com.tencent.wnsnetsdk.session.ServerProfile;
import wns.net.sdk.common.net.IpUtil;
import net.valsarex.RecentServerStore;
import wns.log.WnsLogger;

import java.util.ArrayList;

public class ScoreTestTask implements Runnable {
    public final IpScoreTest scorer;
    public final ArrayList ips;

    public ScoreTestTask(IpScoreTest scorer, ArrayList ips) {
        this.scorer = scorer;
        this.ips = ips;
    }

    @Override
    public void run() {
        WnsLogger.warn("ScoreTest", "ScoreTest begin size = " + ips.size());
        // The untyped list is cast to WnsReportTestIpInfo elements. A failed probe is only logged,
        // so the remaining entries still get probed.
        for (WnsReportTestIpInfo info : (ArrayList<WnsReportTestIpInfo>) ips) {
            try {
                scorer.probeServer(info, scorer.buildEchoRequest());
            } catch (Exception e) {
                WnsLogger.warn("ScoreTest", "speed test fail");
            }
        }

        // The starting best is the current server, costed at connect plus read timeout, so an
        // entry replaces it only if it is strictly faster than that ceiling.
        long minTimecost = scorer.connectTimeout + scorer.readTimeout;
        String minTimecostIP = scorer.serverIp;
        short minTimecostPort = scorer.serverPort;
        long currentIpTimecost = 0;

        boolean isScoreTestSuccess = false;
        int index = 0;
        String report = "scrore test result : ";
        for (WnsReportTestIpInfo ipInfo : (ArrayList<WnsReportTestIpInfo>) ips) {
            String reportIP = IpUtil.toIpString(ipInfo.ip);
            index++;
            // Cost is connect plus upstream plus downstream, e.g. 40 + 30 + 50 = 170 ms. Every
            // entry goes into the report and the index, including failed ones.
            long timecost = ipInfo.getLatencyInfo().getConect() + ipInfo.getLatencyInfo().getUpstream() + ipInfo.getLatencyInfo().getDownstram();
            report += "NO." + index + ": ip = " + reportIP + ",port = " + ipInfo.port + ",timecost = " + timecost + "ms;";
            // Only result code 1 counts; other entries take no part in the fastest search or in
            // the current server's cost.
            if (ipInfo.getRetCmd() != 1) {
                continue;
            }

            if (timecost < minTimecost) {
                minTimecost = timecost;
                minTimecostIP = IpUtil.toIpString(ipInfo.ip);
                minTimecostPort = ipInfo.port;
            }

            if (scorer.serverIp.equals(IpUtil.toIpString(ipInfo.ip))) {
                currentIpTimecost = timecost;
            }
        }

        // 当前IP比最快的IP慢100ms以上时，保存最快的IP
        if (currentIpTimecost - minTimecost > 100) {
            // With the current server at 250 ms and the fastest at 120 ms the gap is 130, so the
            // fastest is saved. If the current server had no entry with result code 1, its cost
            // stays 0 and, for non-negative costs, nothing is saved.
            String netStatusKey = scorer.resolveNetworkKey();
            if (netStatusKey == null) {
                WnsLogger.error("ScoreTest", "save RecentlyServerProfile key == null!!!");
                // Returning here skips reportResult, so this run reports nothing.
                return;
            }
            WnsLogger.info("ScoreTest", "save RecentlyServerProfile key = " + netStatusKey);
            RecentServerStore appServerStore = RecentServerStore.getInstance();

            RecentlyServerData recentServerProfile = appServerStore.load(netStatusKey);

            // The fastest address is written only when a stored record and its TCP profile already
            // exist; otherwise the flag stays false.
            if (recentServerProfile != null) {
                ServerProfile serverProfile = recentServerProfile.getRecentlyTcpServerProfile();
                if (serverProfile != null) {
                    serverProfile.setServerIP(minTimecostIP);
                    serverProfile.setmServerPort(minTimecostPort);
                    serverProfile.setServerType(8);
                    recentServerProfile.setRecentlyTcpServerProfile(serverProfile);
                    appServerStore.save(netStatusKey, recentServerProfile);
                    isScoreTestSuccess = true;
                }
            }
        }
        scorer.reportResult(isScoreTestSuccess, report);
        WnsLogger.warn("ScoreTest", "ScoreTest end and report " + report);
    }
}
