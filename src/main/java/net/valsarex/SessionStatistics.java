/*
 * Collects data on each attempt to open a session and reports it through ReportChannel. resetStats
 * starts a round by clearing the counters, taking the start time and scheduling message 11 on the
 * caller's handler 30 s later. recordFailure and recordSuccess then append one line per attempt to
 * a status log capped at 4096 characters, and capture the first success time and a DNS time.
 * reportOpenSession, reportOpenSessionResult and reportOpenSessionTimeout turn that state into
 * "wns.internal.opensession" statistics, removing message 11 when a fast open or a timeout is
 * reported. The remaining methods report speed tests, leaving power saving and a server change,
 * apart from the round; getInstance is the only synchronized member and the fields are unguarded.
 */
package net.valsarex;

import android.os.Handler;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.session.ServerProfile;
import com.tencent.wnsnetsdk.speedtest.ThirdPartySpeedTest;
import wns.network.state.NetworkState;
import app.config2.ServerRouteTable;
import wns.connection.IpEncoder;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SessionStatistics {
    /**
     * Indexed by the failure type passed to recordFailure: 0 connect, 1 handshake, 2 wrong
     * package.
     */
    public static final String[] FAILURE_MESSAGES = new String[]{"connect fail", "handshake fail", "wrong package"};
    /**
     * Created on the first getInstance call; the public constructor still allows separate
     * instances.
     */
    public static SessionStatistics instance = null;
    public int attemptCount;     // 尝试的次数
    public long openStartTime;      // 打开会话的开始时间
    /**
     * Set only by recordSuccess; reportOpenSession reports it as the open cost.
     */
    public long firstTimeCost;      // 第一次建立长链接花的时间
    /**
     * Null until first use, then capped at 4096 characters by appendStatus.
     */
    public String statusLog;         // 日志
    public long dnsTime;          // 解析域名花费的时间


    public SessionStatistics() {
        this.attemptCount = 0;
        this.openStartTime = 0;
        this.statusLog = null;
        this.firstTimeCost = 0;
        this.dnsTime = 0;
    }

    public static synchronized SessionStatistics getInstance() {
        if (null == instance) {
            instance = new SessionStatistics();
        }
        return instance;
    }

    // 追加日志，最多保留最后4096个字符
    public final void appendStatus(String tmpStatus)
    {
        // A null log is initialized even when the new text is null.
        if (this.statusLog == null) {
            this.statusLog = new String("");
        }
        if (tmpStatus == null) {
            return;
        }
        int i = tmpStatus.length();
        // Text longer than the cap replaces the whole log with its last 4096 characters; otherwise
        // it is appended and trimmed, e.g. 4000 existing plus 200 new gives 4200, cut to the last
        // 4096.
        if (i > 4096)
        {
            this.statusLog = tmpStatus.substring(i - 4096);
            return;
        }
        this.statusLog += tmpStatus;
        i = this.statusLog.length();
        if (i > 4096) {
            this.statusLog = this.statusLog.substring(i - 4096);
        }
    }


    // 重置统计数据
    public void resetStats(Handler mManagerHandler)
    {
        attemptCount = 0;     // 尝试的次数
        // Wall-clock time; reportOpenSessionTimeout and reportOpenSessionResult measure their cost
        // from it.
        openStartTime = System.currentTimeMillis();      // 打开会话的开始时间
        statusLog = new String("");
        firstTimeCost = 0;      // 第一次建立长链接花的时间
        dnsTime = 0;            // 域名解析花费的时间

        // Removing first leaves a single pending message 11 after each reset.
        mManagerHandler.removeMessages(11);   // 移除超时处理
        mManagerHandler.sendEmptyMessageDelayed(11, 30 * 1000L);// 发送新的超时处理
    }

    // Session连接失败时,调用该方法记录为什么失败和花费的时间
    public void recordFailure(Session session, int failureType)
    {
        if (null == session) {
            return;
        }

        ServerProfile serverProfile = session.getServerProfile();
        long tmepTime = session.getElapsedTime();


        // Types above 2 are ignored entirely, so they neither count as attempts nor appear in the
        // log.
        if (failureType > 2)
        {
            return;
        }


        // A failure on server type 4 sets dnsTime from its connect cost only while no DNS time is
        // recorded yet.
        if ((serverProfile != null) && (4 == serverProfile.getServerType()) && (dnsTime == 0))
        {
            dnsTime = session.getConnectCost();
        }

        // 尝试的次数
        attemptCount += 1;

        // 记录尝试过程的日志
        String str = "No." + attemptCount + ":" + serverProfile + ",apn = " + NetworkState.getApn()
                + ";timecost:" + tmepTime + "ms;succ = 0,msg = " + FAILURE_MESSAGES[failureType]
                + ";Network available = " + NetworkState.isAvailable() + "|\n";

        // 记录连接过程日志
        appendStatus(str);
    }


    // Session连接成功时,调用此方法记录成功
    public void recordSuccess(Session session)
    {

        if (null == session) {
            return;
        }


        // Successes count too, so the "No." numbers run across failures and successes in one
        // round.
        attemptCount += 1;          //尝试连接的次数

        // 计算花费的时间
        long tmpTimeCost = session.getElapsedTime();

        // 设置连接花费的时间，成功只记录第一次
        if (firstTimeCost == 0)
        {
            // Only the first success of a round is kept until resetStats clears it.
            firstTimeCost = tmpTimeCost;
        }

        ServerProfile serverProfile = session.getServerProfile();

        // 给出日志信息
        String str = "No." + attemptCount + ":" + serverProfile + ",APN = " + NetworkState.getApn()
                + "; timecost:" + tmpTimeCost + "ms;succ = 1;Network available = "
                + NetworkState.isAvailable() + "|\n";

        // 如果是默认主机
        if ((serverProfile != null) && (ServerRouteTable.defaultHost.equals(serverProfile.getServerIP())) && (this.dnsTime == 0L))
        {
            // Here dnsTime is taken when the server IP matches ServerRouteTable.defaultHost, not
            // by server type as in recordFailure.
            this.dnsTime = session.getConnectCost();
        }

        appendStatus(str);
    }


    public void reportOpenSession(ServerProfile serverProfile, long seq, Handler mManagerHandler)
    {
        // 连接记录信息
        // DnsTime RF 信号强度 wifi信号强度 ...|请求连接的状态|
        if (this.statusLog == null)
        {
            this.statusLog = new String("");
        }


        // The cost is the first success time, not the time since resetStats, and is 0 when no
        // success was recorded.
        long openCost = firstTimeCost;

        String serverIp = new String("");
        int serverPort = 0;

        if (serverProfile != null)
        {
            serverIp = serverProfile.getServerIP();
            serverPort = serverProfile.getServerPort();
        }

        // Stays 0 with no profile or a server type outside 1 to 6; unlike resolveServerTypeCode,
        // type 8 is not mapped here.
        int resultCode = 0;           // 错误代码


        // 记录域名解析花费的DNS时间
        String shortEnvInfo = new String("dnstime:" + String.valueOf(this.dnsTime) + "ms");

        //移动网络状态
        if (NetworkState.isMobile()) {
            shortEnvInfo += "|signalStrength = " + NetworkState.getSignalStrength();
        } else if (NetworkState.isWifi()) {
            shortEnvInfo += "|wifi = " + NetworkState.getWifiRssi();
        } else if (NetworkState.isEthernet()) {
            shortEnvInfo += "|ethernet";
        }

        // This method always reports cdn_test=1.
        shortEnvInfo += "|cdn_test=1;";


        shortEnvInfo += this.statusLog;     // 连接日志


        // 根据不同的连接选择设定错误代码
        if (serverProfile != null)
        {
            switch (serverProfile.getServerType())
            {
                case 1:
                    resultCode = 541;
                    break;
                case 2:
                    resultCode = 542;
                    break;
                case 3:
                    resultCode = 543;
                    break;
                case 4:
                    resultCode = 544;
                    break;
                case 5:
                    resultCode = 545;
                    break;
                case 6:
                    resultCode = 546;
                    break;
                default:
                    break;
            }
        }

        // 上报打开会话时间及环境信息
        Statistic stat = ReportChannel.getInstance().newStatistic();
        stat.setValue(10, "wns.internal.opensession");
        // With no profile, an empty IP string and port 0 are reported.
        stat.setValue(15, IpEncoder.getInstance().encodeIp(serverIp));
        stat.setValue(16, Integer.valueOf(serverPort));
        stat.setValue(9, Long.valueOf(seq));
        stat.setValue(12, Long.valueOf(openCost));
        stat.setValue(11, Integer.valueOf(resultCode));
        stat.setValue(17, shortEnvInfo);
        ReportChannel.getInstance().report(stat);


        // A cost under 30000 ms, including 0 when nothing succeeded, also removes message 11 and
        // sends the same values as a ".time" statistic.
        if (openCost < 30000L)
        {
            mManagerHandler.removeMessages(11);
            stat = ReportChannel.getInstance().newStatistic();
            stat.setValue(10, "wns.internal.opensession.time");
            stat.setValue(15, IpEncoder.getInstance().encodeIp(serverIp));
            stat.setValue(16, Integer.valueOf(serverPort));
            stat.setValue(9, Long.valueOf(seq));
            stat.setValue(12, Long.valueOf(openCost));
            stat.setValue(11, Integer.valueOf(resultCode));
            stat.setValue(17, shortEnvInfo);
            ReportChannel.getInstance().report(stat);
        }
        WnsLogger.warn("SessionStatstic", shortEnvInfo);
    }

    // Session建立超时状态下，创建一个新的Statistic记录
    public void reportOpenSessionTimeout(Handler mManagerHandler, List<Session> sessions)
    {

        // 计算花费的时间
        long openCost = System.currentTimeMillis() - openStartTime;


        // Removes any pending message 11 before reporting, whatever the cost.
        mManagerHandler.removeMessages(11);
        Statistic stat = ReportChannel.getInstance().newStatistic(); // 构造Statistic实例
        stat.setValue(10, "wns.internal.opensession.time");



        String serverIP = new String("");
        int serverPort = 0;

        // Only the first session's server is reported; an empty or null list gives an empty IP and
        // port 0.
        if ((sessions != null) && (sessions.size() > 0))
        {
            ServerProfile serverProfile = sessions.get(0).getServerProfile();
            if (serverProfile != null)
            {
                serverIP = serverProfile.getServerIP();
                serverPort = serverProfile.getServerPort();
            }
        }

        stat.setValue(15, IpEncoder.getInstance().encodeIp(serverIP));
        stat.setValue(16, Integer.valueOf(serverPort));
        stat.setValue(12, Long.valueOf(openCost));

        // 设定错误码，超时为-1
        stat.setValue(11, Integer.valueOf(0xFFFFFFFF));
        stat.setValue(17, statusLog);

        ReportChannel.getInstance().report(stat);

        WnsLogger.warn("SessionStatstic", "open Session timecost(" + openCost + "ms) is more than 30000ms," + statusLog);
    }


    // Session连接结束时，调用此方法进行统计
    public void reportOpenSessionResult(ServerProfile profile, int errCode, long startTime, Handler mManagerHandler,
                                        WnsGlobal.RuntimeState mState, ConnectionController mConnectionController)
    {
        // The cost computed below is wall time since resetStats recorded openStartTime.
        if (this.statusLog == null)
        {
            this.statusLog = new String("");
        }

        // 计算打开一次session的总耗时
        long openCost = System.currentTimeMillis() - this.openStartTime;

        // 获取连接服务器的IP和端口
        String serverIp = new String("");
        int serverPort = 0;


        int typeCode;           // 上报的结果码
        if (profile != null)
        {
            serverIp = profile.getServerIP();
            serverPort = profile.getServerPort();
        }

        // 描述信号
        String envInfo = "dnstime:" + this.dnsTime + "ms";
        // 2G/3G/4G
        if (NetworkState.isMobile()) {
            envInfo += "|signalStrength = " + NetworkState.getSignalStrength();
        }
        // wifi
        else if (NetworkState.isWifi()) {
            envInfo += "|wifi = " + NetworkState.getWifiRssi();
        }
        // 以太网
        else if (NetworkState.isEthernet()) {
            envInfo += "|ethernet";
        }

        // 连接日志，取自追加本次结果之前
        String logCode = this.statusLog;

        // 打开Session结果是否成功标示
        int openResultCode = 0;

        String shortEnvInfo;

        // 连接成功
        if (errCode == 0)
        {
            // Numbers the line attemptCount + 1 without incrementing the counter.
            String mStatus = "No." + String.valueOf(attemptCount + 1) + ":" + profile + ",APN = "
                                   + NetworkState.getApn() + "; timecost:"
                                   + openCost + "ms;" + "succ = 1;Network available = "
                                   + NetworkState.isAvailable() + "|";

            // logCode was read before this append, so the success line reaches statusLog but not
            // this report.
            appendStatus(mStatus);

            typeCode = resolveServerTypeCode(profile);                      // 获取serverType类型码

            // shortEnvInfo 统计的信号强度加上cdn=1
            shortEnvInfo = envInfo + "|cdn_test=1;";

            // Only success sets this, so the ".time" statistic below is never sent for a failure.
            openResultCode = 1;
        }

        // 连接不成功
        else
        {
            logCode = logCode + "Open Session failed!";         // 建立失败的日志码
            int cdnStrength = 1;                                // cdn 返回状态

            try
            {
                // The probe runs even when the network is unavailable; cdnStrength stays 1 if it
                // throws IOException.
                cdnStrength = WifiAuthDetector.probeImageUrl();
            }
            catch (IOException e)
            {
                WnsLogger.errorWithCause("SessionStatstic", "Unable to retrieve cdn pic", e);
            }

            WnsLogger.error("SessionStatstic", "retrieve cdn pic result is " + cdnStrength);

            if (NetworkState.isAvailable())
            {
                // A probe result of 0 is written as cdn_test=1 and any other result as cdn_test=0.
                shortEnvInfo = cdnStrength == 0 ? envInfo + "|cdn_test=1;" : envInfo + "|cdn_test=0;";
                typeCode = resolveFailureCode(errCode, mState, cdnStrength);
            }

            //　网络不可行
            else
            {
                // An unavailable network overrides the probe result with code 570.
                typeCode = 570;
                shortEnvInfo = envInfo + "|cdn_test=1;";
            }
        }

        // The environment summary comes first, then the connection log, with "Open Session
        // failed!" appended on failure.
        String resultLog = shortEnvInfo + logCode;

        Statistic stat = ReportChannel.getInstance().newStatistic();
        stat.setValue(10, "wns.internal.opensession");
        stat.setValue(15, IpEncoder.getInstance().encodeIp(serverIp));
        stat.setValue(16, Integer.valueOf(serverPort));
        stat.setValue(9, Long.valueOf(startTime));
        stat.setValue(12, Long.valueOf(openCost));
        stat.setValue(11, Integer.valueOf(typeCode));
        stat.setValue(17, resultLog);
        ReportChannel.getInstance().report(stat);

        // Sent only for a success under 30000 ms, which also removes message 11.
        if (openCost < 30000L && openResultCode != 0)
        {
            mManagerHandler.removeMessages(11);
            stat = ReportChannel.getInstance().newStatistic();
            stat.setValue(10, "wns.internal.opensession.time");
            stat.setValue(15, IpEncoder.getInstance().encodeIp(serverIp));
            stat.setValue(16, Integer.valueOf(serverPort));
            stat.setValue(9, Long.valueOf(startTime));
            stat.setValue(12, Long.valueOf(openCost));
            stat.setValue(11, Integer.valueOf(typeCode));
            stat.setValue(17, resultLog);
            ReportChannel.getInstance().report(stat);
        }

        WnsLogger.warn("SessionStatstic", resultLog + ";total time cost = " + openCost + "ms");
    }


    // 根据cdn探测结果、网络类型和运行状态得出失败的结果码
    public final int resolveFailureCode(int code, WnsGlobal.RuntimeState state, int cdnResult)
    {
        // Each probe group maps Foreground, Background and PowerSaving to three consecutive codes,
        // and any other state returns the incoming code unchanged. E.g. result 2 on Wi-Fi in
        // Background gives 568, while result 2 on a mobile network in Foreground falls to the last
        // group and gives 564.
        if (cdnResult == 0)
        {
            if (state == WnsGlobal.RuntimeState.Foreground) {
                code = 559;
            } else if (state == WnsGlobal.RuntimeState.Background) {
                code = 560;
            } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                code = 561;
            }
        }
        else if (cdnResult == 2 && (NetworkState.isWifi() || NetworkState.isEthernet()))
        {
            if (state == WnsGlobal.RuntimeState.Foreground) {
                code = 567;
            } else if (state == WnsGlobal.RuntimeState.Background) {
                code = 568;
            } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                code = 569;
            }
        }
        else
        {
            if (state == WnsGlobal.RuntimeState.Foreground) {
                code = 564;
            } else if (state == WnsGlobal.RuntimeState.Background) {
                code = 565;
            } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                code = 566;
            }
        }
        return code;
    }


    public final int resolveServerTypeCode(ServerProfile profile)
    {
        int temCode = 0;

        // Types 1 to 6 map to 541 to 546 and type 8 to 572; a null profile or any other type gives
        // 0.
        if (profile != null)
        {
            switch (profile.getServerType())
            {
                case 1:
                    temCode = 541;
                    break;
                case 2:
                    temCode = 542;
                    break;
                case 3:
                    temCode = 543;
                    break;
                case 4:
                    temCode = 544;
                    break;
                case 5:
                    temCode = 545;
                    break;
                case 6:
                    temCode = 546;
                    break;
                case 8:
                    temCode = 572;
                    break;
                default:
                    break;
            }
        }

        return temCode;

    }


    public void reportSpeedTests(ArrayList<ThirdPartySpeedTest.SpeedTestResult> results)
    {
        // Each result becomes its own statistic with field 2 set to 1000315, and one flush follows
        // after all are reported.
        for (ThirdPartySpeedTest.SpeedTestResult result : results)
        {
            Statistic stat = ReportChannel.getInstance().newStatistic();
            stat.setValue(2, Integer.valueOf(1000315));
            stat.setValue(10, result.getName());
            stat.setValue(12, Long.valueOf(result.getCost()));
            stat.setValue(11, Integer.valueOf(result.getCode()));
            stat.setValue(17, result.getDetail());
            ReportChannel.getInstance().report(stat);
        }
        ReportChannel.getInstance().flush();
    }

    public void reportExitPowerSaving(int resultCode, Session session, long seq, long startTime)
    {
        String serverIp;
        int serverPort;
        ServerProfile serverProfile;
        if ((session != null) && ((serverProfile = session.getServerProfile()) != null))
        {
            serverIp = serverProfile.getServerIP();
            serverPort = serverProfile.getServerPort();
        }
        else
        {
            serverIp = "";
            serverPort = 0;
        }
        // startTime must come from SystemClock.elapsedRealtime for this difference to be a
        // duration.
        long timeCost = SystemClock.elapsedRealtime() - startTime;
        String desc;
        // Unknown codes get the text "wrong error code" but are still reported as given.
        switch (resultCode)
        {
            case 551:
                desc = "old session is available";
                break;
            case 552:
                desc = "new session is available";
                break;
            case 553:
                desc = "old session is unavailable";
                break;
            default:
                desc = "wrong error code";
                break;
        }
        Statistic stat = ReportChannel.getInstance().newStatistic();
        stat.setValue(10, "wns.internal.exitpowersaving");
        stat.setValue(15, IpEncoder.getInstance().encodeIp(serverIp));
        stat.setValue(16, Integer.valueOf(serverPort));
        stat.setValue(9, Long.valueOf(seq));
        stat.setValue(12, Long.valueOf(timeCost));
        stat.setValue(11, Integer.valueOf(resultCode));
        stat.setValue(17, desc);
        ReportChannel.getInstance().report(stat);
        WnsLogger.warn("SessionStatstic", "exitPowerSavingStatistic:" + desc + ",timeCost = " + timeCost + "ms");
    }

    public void reportCrossOperation(ServerProfile oldProfile, ServerProfile newProfile, long seq)
    {
        // Both profiles are needed; only the old server's IP and port fill fields 15 and 16, and
        // the new one appears only in the description.
        if ((oldProfile == null) || (newProfile == null)) {
            return;
        }
        String desc = "old server is " + oldProfile + ",new server is" + newProfile;
        Statistic stat = ReportChannel.getInstance().newStatistic();
        stat.setValue(10, "wns.internal.crossopr");
        stat.setValue(15, IpEncoder.getInstance().encodeIp(oldProfile.getServerIP()));
        stat.setValue(16, Integer.valueOf(oldProfile.getServerPort()));
        stat.setValue(9, Long.valueOf(seq));
        stat.setValue(11, Integer.valueOf(0));
        stat.setValue(17, desc);
        ReportChannel.getInstance().report(stat);
        // Flushed at once rather than waiting for a later report.
        ReportChannel.getInstance().flush();
    }
}
