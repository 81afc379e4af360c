/*
 * Runs one TCP connectivity probe behind several gates, and schedules a follow-up when it fails.
 * The gates check the time since the last probe, the manager's network state, the detection
 * permission and network availability. The probe tries the primary address, then the secondary
 * one.
 */
package net.valsarex;

import wns.network.state.NetworkState;
import wns.log.WnsLogger;

/**
 * 网络状态为3或4时，定时探测TCP连通性
 *
 */
public class TcpDetectTask implements Runnable {
    private static final long TCP_DETECTTIME_INTERVAL = 30 * 60 * 1000;  // 定时tcp探测时间间隔
    private static final long TCP_DETECTFAIL_INTERVAL = 5 * 60 * 1000;   // 探测失败后，再次探测的时间间隔
    private static final int TCP_TRY_TIMES = 3;      // 最大探测次数

    public final SessionManager manager;
    public final int tryCount;

    public TcpDetectTask(SessionManager manager, int tryCount) {
        this.manager = manager;
        this.tryCount = tryCount;
    }

    @Override
    public void run() {
        long newTime = System.currentTimeMillis();

        // tryCount 1 with no earlier probe runs at once, and a retry with no earlier probe is
        // dropped. A tryCount of 0 or below matches no branch and skips the time check. Example:
        // tryCount 2, last probe 3 minutes ago, 180000 < 300000, so it returns.
        if (tryCount == 1 && manager.lastTcpDetectTime > 0) {   // 定时探测，间隔30分钟
            if (newTime - manager.lastTcpDetectTime < TCP_DETECTTIME_INTERVAL) {
                return;
            }
        } else if (tryCount > 1 && manager.lastTcpDetectTime > 0) {        // 探测失败后的重试，间隔5分钟
            if (newTime - manager.lastTcpDetectTime < TCP_DETECTFAIL_INTERVAL) {
                return;
            }
        } else if (tryCount > 1 && manager.lastTcpDetectTime == 0) {
            return;
        }

        if (SessionManager.getNetworkState(manager) != 3
                && SessionManager.getNetworkState(manager) != 4) {
            return;
        }

        if (!SessionManager.isTcpDetectAllowed(manager)) {
            return;
        }

        if (!NetworkState.isAvailable()) {
            return;
        }

        WnsLogger.info("SessionManager", "begin detecting tcp now");
        // The time is stored before probing and a retry is queued after the same 5-minute
        // interval, so the retry normally clears the interval check when it runs.
        manager.lastTcpDetectTime = newTime;

        boolean result = SessionManager.probeTcp(manager, SessionManager.getPrimaryProbe(manager));
        if (!result) {     // 探测失败，再用备用地址进行探测
            result = SessionManager.probeTcp(manager, SessionManager.getSecondaryProbe(manager));
        }

        // Retries are scheduled only when both probes fail: tryCount 1 schedules 2, 2
        // schedules 3, and 3 stops.
        if (!result && tryCount < TCP_TRY_TIMES) {
            SessionManager.scheduleTcpDetect(manager, tryCount + 1, TCP_DETECTFAIL_INTERVAL);
        }

        WnsLogger.info("SessionManager", "try tcp times=" + tryCount);
    }
}
