/*
 * Measures how reachable and fast a list of server addresses is. It opens TCP sockets, sends a
 * fixed 32-byte packet and times the connect, write, first-reply and full-reply phases into each
 * entry's latency info and return code. startIpTest gates runs by the time since the last result
 * and by an in-progress flag, then calls SessionManager. testIpList turns a server list into
 * report entries and queues a SpeedTestTask on the task executor. testIpInfo tries a raw direct
 * send, then the packet wrapped in an HTTP POST sent directly, then that POST through the system
 * proxy, stopping at the first success. setTaskState records the outcome, and the constructor
 * reloads the stored time and result.
 */
package com.tencent.wnsnetsdk.speedtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsSpeedLatencyInfo;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsSpeedTestIpInfo;

import app.core.AppContext;
import wns.net.sdk.common.net.IpUtil;
import app.task.TaskExecutor;
import app.network.NetworkUtils;
import wns.network.state.NetworkState;
import e.n.H.deviceinfo.ByteUtil;
import app.setting.SettingValues;
import app.talravan.score.SpeedTestTask;
import app.talravan.score.SignalStrengthListener;
import net.valsarex.SessionManager;
import wns.log.WnsLogger;
import monitor.LocationHooks;
import monitor.NetworkHooks;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class SpeedTest {

    /**
     * Shared instance, created lazily by getInstance; it is public, so code can also read it
     * directly.
     */
    public static SpeedTest instance = null;

    public String logTag = SpeedTest.class.getName();
    /**
     * Both timeouts are in milliseconds and are cast to int for the socket calls; testIpList
     * overwrites them from settings before each run.
     */
    public long connectTimeout = 30000;
    public long requestTimeout = 20000;
    /**
     * The 10 MiB default applies only until testIpList replaces it with the setting, whose own
     * default is 2097152.
     */
    public long maxPacketSize = 10 * 1024 * 1024;
    /**
     * Number of bytes the raw test reads before checking the reply; it must cover the length field
     * (offset 4, 4 bytes) and the client IP (offset 18, 4 bytes), and 18 + 4 = 22 fits within 26.
     */
    public int replyLength = 26;
    /**
     * Offset of the 4-byte packet length; readHttpResponse also subtracts it from the position
     * after the four-byte marker to get back to the packet start.
     */
    public int lengthOffset = 4;
    public int clientIpOffset = 18;
    public int maxReadCount = 3;
    public int receiveBufferSize = 100 * 1024;
    public int sendBufferSize = 100 * 1024;
    /**
     * Together with responseLength this sizes the HTTP read buffer: 8 + 216 = 224 bytes.
     */
    public int httpHeadLength = 8;
    public int responseLength = 216;
    /**
     * Every probe sends exactly these bytes, because getHeader returns this array itself, so
     * editing it changes both the raw and the HTTP tests.
     */
    public static byte[] packetHeader = {119, 110, 115, 0, 0, 0, 0, 32, 2, 0, 0, 0, 1, 0, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};//"wns"head=32

    public String prefsName = "WNSNetSdk_SpeedTest";
    /**
     * Holds epoch milliseconds from System.currentTimeMillis, not a formatted date.
     */
    public String prefsDateKey = "speed_test_date";
    public String prefsResultKey = "speed_test_date_result";
    public final String dateFormat = "yyyy-MM-dd";

    //成功后过多久才上报一次
    public long successReportInterval = 24 * 60 * 60 * 1000;
    //失败后多久才上报一次
    public long failReportInterval = 60 * 60 * 1000;

    //测试任务状态
    public volatile TaskState taskState = TaskState.NotDone;

    /* 信号 */
    public int signalLevel = 0;

    /**
     * Used only in the constructor, where the signal-strength listener is registered on it.
     */
    public TelephonyManager telephonyManager = null;

    /**
     * At or above this SDK level, proxy settings come from the http.proxyHost/http.proxyPort
     * system properties; below it, they come from android.net.Proxy defaults.
     */
    public int sdkVersionThreshold = 11;

    /**
     * Milliseconds of the last finished run, success or failure; 0 means none, which makes the
     * elapsed time exceed any interval, so the first check counts as expired.
     */
    public long lastTestTime = 0;

    /**
     * Defaults to true, so with no stored run only the success interval decides expiry.
     */
    public boolean lastTestSuccess = true;

    /**
     * Built with this instance and registered for LISTEN_SIGNAL_STRENGTHS in the constructor.
     */
    public PhoneStateListener phoneStateListener = new SignalStrengthListener(this);


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SpeedTest getInstance() {
        if (instance == null) {
            instance = new SpeedTest();
        }
        return instance;
    }

    /**
     * Needs AppContext to hold a context already, since it fetches system services and preferences
     * at construction time.
     */
    public SpeedTest(){
        telephonyManager = (TelephonyManager)AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        LocationHooks.listen(telephonyManager, phoneStateListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // Missing keys give 0 and true, so a fresh install is always due for a test.
        SharedPreferences sp = AppContext.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        lastTestTime = sp.getLong(prefsDateKey, 0);
        lastTestSuccess = sp.getBoolean(prefsResultKey, true);
    }
    
    /**
     * A null result means no proxy; testViaProxy treats null as a direct connection.
     */
    public final ProxyAddress getProxy() {
        if (NetworkUtils.isProxyEnabled()) {
            String host = this.getProxyHost();
            int port = this.getProxyPort();
            return new ProxyAddress(host, port);
        }
        return null;
    }

    public String getProxyHost() {
        String proxyHost;
        if (Build.VERSION.SDK_INT >= sdkVersionThreshold) {
            proxyHost = System.getProperty("http.proxyHost");
        } else {
            proxyHost = Proxy.getDefaultHost();
        }
        return proxyHost;
    }

    public int getProxyPort() {
        int proxyPort = -1;
        if (Build.VERSION.SDK_INT >= sdkVersionThreshold) {
            try {
                // If the property is absent, parseInt(null) throws NumberFormatException, which is
                // caught here, so the method returns -1.
                proxyPort = Integer.parseInt(System.getProperty("http.proxyPort"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            proxyPort = Proxy.getDefaultPort();
        }
        return proxyPort;
    }

    /**
     * The returned text is stored as the signal field of each report entry built in testIpList.
     */
    public String getSignalInfo() {
        if (NetworkState.isWifiConnected()) {
            return getWifiInfo();
        } else {
            return "[ MOBILE SIGNAL = " + signalLevel + "]";
        }
    }

    public String getWifiInfo() {
        WifiManager wifiManager = (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "[-]";
        }

        WifiInfo wifiInfo = LocationHooks.getConnectionInfo(wifiManager);
        if (wifiInfo == null) {
            return "[-]";
        }
        String SSID = NetworkHooks.getSSID(wifiInfo);
        // Maps RSSI onto five buckets, so the reported level is 0 to 4.
        String signalLevel = String.valueOf(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5));
        String linkSpeed = String.valueOf(wifiInfo.getLinkSpeed()) + " Mbps";

        StringBuffer buffer = new StringBuffer();
        buffer.append('[');
        buffer.append(signalLevel);
        buffer.append(", ");
        buffer.append(SSID);
        buffer.append(", ");
        buffer.append(linkSpeed);
        buffer.append(']');
        return buffer.toString();
    }

    /**
     * Example with default intervals: a failed run 2 hours ago gives 7200000, which is not above
     * 86400000 but is above 3600000, so the result is true; a successful run 2 hours ago gives
     * false.
     */
    public boolean isTestExpired() {
        //每隔24小时 测试一次
        long defaultSuccessReport = this.successReportInterval;
        long defaultFailReport = this.failReportInterval;

        // Settings are read with bounds 1..Integer.MAX_VALUE and defaults of one day and one hour;
        // the checks below fall back to the fields only if a non-positive value comes back.
        long mSucReportInterval = SettingValues.getLongValue("TraceSucReportInterval",1,Integer.MAX_VALUE,24 * 60 * 60*1000);
        long mFailReportInterval = SettingValues.getLongValue("TraceFailReportInterval",1,Integer.MAX_VALUE,60 * 60 *1000);
        mSucReportInterval = mSucReportInterval > 0 ? mSucReportInterval : defaultSuccessReport;
        mFailReportInterval = mFailReportInterval > 0 ? mFailReportInterval : defaultFailReport;

        // Math.abs makes a clock moved backwards count as elapsed time too.
        if (Math.abs(System.currentTimeMillis() - lastTestTime) > mSucReportInterval) {
            WnsLogger.info(logTag, "IP test [time expired]");
            return true;
        } else {
            WnsLogger.info(logTag, "IP test [NO expired]");
        }

        // After a success only the long interval matters; the short retry interval applies only
        // after a failure.
        if (lastTestSuccess) {
            return false;
        } else {
            return (Math.abs(System.currentTimeMillis() - lastTestTime) > mFailReportInterval);
        }
    }

    /**
     * 启动IP测试，如果符合条件
     */
    public synchronized void startIpTest(long reqId, byte netType) {
        // taskState stays InProgress until setTaskState is called, and until then every call
        // returns here without starting anything.
        if (taskState == TaskState.InProgress) {
            WnsLogger.info(logTag, "ip list is testing");
            return;
        }
        /* 检查当前时间是否有必要进行上报 */
        if (!isTestExpired()) {
            // Marks the state Done without touching the stored time or result, so expiry keeps
            // counting from the last real run.
            taskState = TaskState.Done;
            WnsLogger.info(logTag, "ip test no time expired");
            return;
        }
        // Set before the hand-off so that any later call during the run is rejected by the check
        // above.
        taskState = TaskState.InProgress;

        SessionManager.getInstance().startSpeedTest(reqId, netType);
    }

    /**
     * Returns 0 for any invalid case: a buffer shorter than 224 bytes, or a length that is zero,
     * negative or above maxPacketSize. Callers compare the result against the HTTP Content-Length.
     */
    public int parseHeadLength(byte[] recvData, int offset) {
        WnsLogger.debug(logTag, "readHead recvData");
        if (recvData.length < httpHeadLength + responseLength) {
            return 0;
        }
        int length = IpUtil.readInt(recvData, offset + this.lengthOffset);

        if (length <= 0 || length > maxPacketSize) {
            length = 0;
        }
        return length;
    }

    /**
     * Upper-cases the first four characters before comparing, so a lowercase marker followed by a
     * zero byte also matches.
     */
    public boolean isWnsHead(byte[] data) {
        if (data == null) return false;
        String tmp = new String(data).substring(0, 4).toUpperCase();
        if (data != null
                && tmp.charAt(0) == 'W'
                && tmp.charAt(1) == 'N'
                && tmp.charAt(2) == 'S'
                && tmp.charAt(3) == '\000'
                ) {
            return true;
        }
        return false;
    }

    /**
     * Synchronized, like startIpTest. It refreshes the timeouts and maxPacketSize from settings,
     * so a settings change takes effect on the next run.
     */
    public synchronized void testIpList(long reqId, byte netType, ArrayList<WnsSpeedTestIpInfo> list) {

        // Timeout settings are bounded to 1000..3600000 ms with defaults of 30000 and 20000.
        long mConnectTimeout = SettingValues.getIntValue("TestSpeedConnTime",1000,3600000,30000);
        this.connectTimeout = mConnectTimeout > 0 ? mConnectTimeout : 30000;
        long mRequestTimeout = SettingValues.getIntValue("TestSpeedReqTimeOut",1000,3600000,20000);
        this.requestTimeout = mRequestTimeout > 0 ? mRequestTimeout : 20000;
        long mMaxPacketSize = SettingValues.getLongValue("MaxPacketSize", 1, Integer.MAX_VALUE, 2097152);
        this.maxPacketSize = (mMaxPacketSize > 0 ? mMaxPacketSize : 2097152);

        ArrayList<WnsReportTestIpInfo> testIpInfoList = new ArrayList<WnsReportTestIpInfo>();
        try {
            // Each entry starts with retCmd 0 and zeroed latencies. Because the catch is outside
            // the loop, an exception keeps the entries built so far and drops the rest.
            for (WnsSpeedTestIpInfo ip : list) {
                WnsReportTestIpInfo test_ip = new WnsReportTestIpInfo();
                test_ip.setRetCmd((short) 0);
                test_ip.setApn(netType);
                test_ip.setDomain(ip.getDomain());
                test_ip.setIp(ip.getIp());
                test_ip.setPort(ip.getPort());
                test_ip.setSignal(getSignalInfo());
                test_ip.latencyInfo = new WnsSpeedLatencyInfo(0, 0, 0, 0);
                testIpInfoList.add(test_ip);
            }
        } catch (Exception e) {
            WnsLogger.errorWithCause(logTag ,"init WnsReportTestIpInfo fail",e);
        }
        // Empties the caller's list even if building failed, so the caller must not reuse it.
        list.clear();
        // The task gets this instance, the new entries and the request id, and runs on the shared
        // executor rather than on the calling thread.
        SpeedTestTask task = new SpeedTestTask(this, testIpInfoList, reqId);
        TaskExecutor.getExecutor().execute(task);
    }

    /**
     * 测试IP信息，先用WNS包直连测试，失败后用HTTP包直连测试，再失败则通过代理测试
     */
    public final void testIpInfo(WnsReportTestIpInfo ip) {
        // Each attempt overwrites retCmd and the latency fields, so the entry ends up describing
        // the last attempt made. Return codes seen here: 1 for raw success, 2 for HTTP success,
        // and negatives for failures.
        if (ip == null) return;
        //明文包为WNS包头，其他两种为HTTP包
        byte[] sendData = getHeader();
        boolean tcpResult = testDirectConnect(ip, sendData);
        if (tcpResult) return;
        tcpResult = testViaProxy(ip, sendData, null);
        if (tcpResult) return;
        testViaProxy(ip, sendData, getProxy());
    }

    /**
     * 直连测试，如果成功返回true
     */
    public final boolean testDirectConnect(WnsReportTestIpInfo ip, byte[] tmpSendData) {
        // Created before the try so the finally block can close it on every exit path.
        Socket socket = new Socket();
        TestState testState = TestState.UNKNOW;
        try {
            if (tmpSendData == null) {
                return false;
            }
            // ip.ip holds the address as an int; 0 means no address, so the domain is resolved
            // instead.
            String ipAddress = IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip));
            WnsLogger.info(logTag, "speed test IP = " + ipAddress + " Domain = " + ip.domain + " port = " + ip.port);
            long start = System.currentTimeMillis();
            InetSocketAddress socketAddress = null;
            if (ip.ip != 0) {
                // A non-IPv4 string returns false without setting retCmd, leaving its earlier
                // value.
                if (!isIpv4(ipAddress))
                    return false;
                InetAddress inetAddress = InetAddress.getByAddress(IpUtil.intToBytes(ip.ip));
                socketAddress = new InetSocketAddress(inetAddress, ip.port);
            } else {
                socketAddress = new InetSocketAddress(InetAddress.getByName(ip.domain), ip.port);
            }
            // The phase is tracked so that SocketException and IOException can be mapped to a
            // phase-specific code by setResultByState.
            testState = TestState.CONNECT;
            socket.connect(socketAddress, (int) connectTimeout);
            // start was taken before address resolution, so the connect latency includes any DNS
            // lookup for the domain.
            ip.latencyInfo.conect = System.currentTimeMillis() - start;
            socket.setSoTimeout((int) requestTimeout);
            OutputStream outputStream = socket.getOutputStream();

            testState = TestState.WRITE;
            long writeStart = System.currentTimeMillis();
            outputStream.write(tmpSendData);
            outputStream.flush();
            ip.latencyInfo.upstream = System.currentTimeMillis() - writeStart;

            byte[] tmpReceivedData = new byte[this.replyLength];
            InputStream inputStream = socket.getInputStream();
            start = System.currentTimeMillis();
            int totalReadLength = 0;
            int readCount =0;

            // 先检查读取
            while (true) {
                testState = TestState.READ;
                // Partial reads accumulate until replyLength bytes arrive. readCount is checked
                // before it is incremented and is shared with the body loop, so after four reads
                // that return data, the next read fails the run with -1002, as does end of stream.
                int len = inputStream.read(tmpReceivedData, totalReadLength, this.replyLength - totalReadLength);
                // Updated after every read, so it ends as the time until the last chunk of the
                // first 26 bytes arrived.
                ip.latencyInfo.accepy = System.currentTimeMillis() - start;
                if (len < 0 || readCount > maxReadCount) {
                    WnsLogger.error(logTag, "handleRead read package length = " + len);
                    ip.setRetCmd((short) -1002);
                    return false;
                }
                readCount++;
                totalReadLength += len;
                if (totalReadLength < this.replyLength) continue;
                break;
            }

            // An HTTP reply on this raw connection counts as a failure, so testIpInfo moves on to
            // the HTTP attempts.
            if (isHttpHeader(tmpReceivedData)) {
                ip.setRetCmd((short) -1002);
                return false;
            }
            if (isWnsHead(tmpReceivedData)) {
                // The field is the total packet length including the bytes already read, so it
                // must be at least 26 and at most maxPacketSize; otherwise the result is -1005.
                int length = IpUtil.readInt(tmpReceivedData, this.lengthOffset);
                if (length < totalReadLength || length > maxPacketSize) {
                    ip.setRetCmd((short) -1005);
                    return false;
                }
                // The client address as the server saw it, taken from offset 18 of the reply.
                ip.clientip = IpUtil.readInt(tmpReceivedData, this.clientIpOffset);
                // Sized to the whole packet; the bytes already read are copied in and the rest is
                // read after them.
                byte[] data = new byte[length];
                System.arraycopy(tmpReceivedData, 0, data, 0, totalReadLength);

                while (true) {
                    int len = inputStream.read(data, totalReadLength, length - totalReadLength);
                    if (len < 0 || readCount > maxReadCount) {
                        WnsLogger.error(logTag, "handleRead read package length = " + len);
                        ip.setRetCmd((short) -1002);
                        return false;
                    }
                    readCount++;
                    totalReadLength += len;
                    // downstram runs from the start of reading to the complete packet. Nulling the
                    // socket after closing it stops the finally block from closing it again.
                    if (totalReadLength >= length) {
                        long length1 = System.currentTimeMillis() - start;
                        ip.latencyInfo.downstram = length1;
                        ip.setRetCmd((short) 1);
                        socket.close();
                        socket = null;
                        break;
                    }
                }
            } else {
                ip.setRetCmd((short) -1002);
                return false;
            }
        } catch (UnknownHostException e) {
            ip.setRetCmd((short) -1007);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (SocketTimeoutException e) {
            ip.setRetCmd((short) -1003);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (SocketException e) {
            setResultByState(ip, testState);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (IOException e) {
            setResultByState(ip, testState);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (Exception e) {
            ip.setRetCmd((short) 0);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        }catch (OutOfMemoryError e) {
            ip.setRetCmd((short) -1002);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        }  finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e2) {
                    WnsLogger.errorWithCause(logTag, "close socket fail", e2);
                }
            }
        }
        // Reached only after a full WNS packet has been read and retCmd set to 1.
        return true;
    }

    /**
     * UNKNOW gives 0, for example when the failure happens before the connect phase begins.
     */
    public final void setResultByState(WnsReportTestIpInfo ip, TestState state) {
        switch (state) {
            case CONNECT:
                ip.setRetCmd((short) -1003);
                break;
            case WRITE:
                ip.setRetCmd((short) -1001);
                break;
            case READ:
                ip.setRetCmd((short) -1002);
                break;
            default:
                ip.setRetCmd((short) 0);
        }
    }

    /**
     * HTTP包测试，proxyAddress为null时直连
     */
    public final boolean testViaProxy(WnsReportTestIpInfo ip, byte[] tmpSendData, ProxyAddress proxyAddress) {

        // With a proxy, it connects to the proxy and names the destination in the headers; without
        // one, it connects straight to the server. The IPv4 check applies only to the direct
        // branch.
        TestState testState = TestState.UNKNOW;
        Socket socket = new Socket();
        String mServerIP = null;
        try {
            long start = System.currentTimeMillis();
            String destIp = null;
            if (proxyAddress != null) {
                WnsLogger.info(this.logTag, "SendData open socket(HTTP) : mProxyIP = " + proxyAddress.host + " Domain = " + ip.domain + " mProxyPort =" + proxyAddress.port);
                // The destination is still resolved so that the HTTP header carries its dotted
                // address, not the domain name.
                destIp = ip.ip != 0 ? InetAddress.getByAddress(IpUtil.intToBytes(ip.ip)).getHostAddress() : InetAddress.getByName(ip.domain).getHostAddress();
                testState = TestState.CONNECT;
                socket.connect(new InetSocketAddress(InetAddress.getByName(proxyAddress.host), proxyAddress.port), (int) connectTimeout);
            } else {
                mServerIP = IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip));
                WnsLogger.info(this.logTag, "SendData open socket(HTTP) : mServerIP = " + mServerIP + " Domain = " + ip.domain + " mServerPort =" + ip.port);
                InetAddress destAddr = null;
                if (ip.ip != 0) {
                    if (! isIpv4(mServerIP))
                        return false;
                    destAddr = InetAddress.getByAddress(IpUtil.intToBytes(ip.ip));
                    destIp = destAddr.getHostAddress();
                } else {
                    destAddr = InetAddress.getByName(ip.domain);
                    destIp = destAddr.getHostAddress();
                }
                testState = TestState.CONNECT;
                socket.connect(new InetSocketAddress(destAddr, ip.port), (int) connectTimeout);
            }

            // Measured from before resolution, so it includes DNS time on both branches.
            ip.latencyInfo.conect = System.currentTimeMillis() - start;

            socket.setSoTimeout((int) requestTimeout);
            // Both buffers are set to 100 KiB, after connecting.
            socket.setSendBufferSize(sendBufferSize);
            socket.setReceiveBufferSize(receiveBufferSize);
            OutputStream outputStream = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();

            // The buffer is allocated to exactly header plus payload, so array() returns the whole
            // packet.
            byte[] data = buildHttpPacket(tmpSendData, destIp, ip.port, proxyAddress).array();

            testState = TestState.WRITE;
            long writeStart = System.currentTimeMillis();
            outputStream.write(data, 0, data.length);
            outputStream.flush();
            ip.latencyInfo.upstream = System.currentTimeMillis() - writeStart;

            /* 读 */
            testState = TestState.READ;
            // Returns 0 after setting its own failure code, or a positive byte count on success.
            int result = readHttpResponse(inputStream, ip);

            if (result > 0) {
                socket.close();
                socket = null;
            }

            if (result <= 0) {
                return false;
            }
            WnsLogger.info(this.logTag, "SendData close socket (HTTP)");
            // Code 2 marks HTTP success, both direct and proxied, as distinct from 1 for raw
            // success.
            ip.setRetCmd((short) 2);
        } catch (UnknownHostException e) {
            ip.setRetCmd((short) -1007);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (SocketTimeoutException e) {
            ip.setRetCmd((short) -1003);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (SocketException e) {
            setResultByState(ip, testState);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (IOException e) {
            setResultByState(ip, testState);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } catch (Exception e) {
            ip.setRetCmd((short) 0);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        }catch (OutOfMemoryError e) {
            ip.setRetCmd((short) -1002);
            WnsLogger.errorWithCause(logTag , "IP:" + IpUtil.bytesToIp(IpUtil.intToBytes(ip.ip)) + " port = " + ip.port, e);
            return false;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e2) {
                    WnsLogger.errorWithCause(logTag , "close socket fail", e2);
                }
            }
        }
        return true;
    }

    /**
     * 获取发送的数据
     */
    public final byte[] getHeader() {
        return packetHeader;
    }

    /**
     * 是否是HTTP包
     */
    public static boolean isHttpHeader(byte[] data) {
        // readHttpResponse calls this when only the first 8 bytes of its buffer are filled.
        return ByteUtil.isHttpResponse(data);
    }

    /**
     * 组HTTP包
     */
    public final ByteBuffer buildHttpPacket(byte[] sendData, String Domain, int Port, ProxyAddress proxy) {
        String httpHead = null;
        WnsLogger.debug(this.logTag, "httpPack address = " + Domain);
        StringBuilder sb = new StringBuilder();
        sb.append("POST");
        sb.append(" ");
        sb.append("/upload");
        sb.append(" ");
        sb.append("HTTP/1.1\r\n");
        sb.append("User-Agent: Mozilla/4.0\r\n");
        sb.append("Connection:keep-alive\r\n");
        sb.append("Host:");
        if (proxy != null) {
            sb.append(proxy.host);
            sb.append("\r\n");
            sb.append("x-online-host:");
            sb.append(Domain);
            sb.append(":");
            sb.append(Port);
        } else {
            sb.append(Domain);
        }
        sb.append("\r\n");
        sb.append("Content-Length:");
        sb.append(sendData.length);
        sb.append("\r\n");
        sb.append("\r\n");
        httpHead = sb.toString();

        // Uses the platform default charset, and the header is ASCII.
        byte[] httpHeadByte = httpHead.getBytes();
        ByteBuffer httpBuffer = ByteBuffer.allocate(httpHeadByte.length + sendData.length);
        httpBuffer.put(httpHeadByte);
        httpBuffer.put(sendData);
        // Sets position to 0 and limit to the packet length; array() ignores both, so callers read
        // the full backing array.
        httpBuffer.flip();

        return httpBuffer;
    }

    /**
     * Reads 8 bytes and checks for an HTTP status line, then reads until at least 216 bytes are
     * held in a 224-byte buffer. It finds Content-Length and the four-byte marker, and requires
     * the HTTP length to equal the length field in the embedded packet. Any failure sets retCmd
     * and returns 0.
     */
    public final int readHttpResponse(InputStream inputStream, WnsReportTestIpInfo reportTestIpInfo) throws IOException {
        int rspHeadLength = this.responseLength + this.httpHeadLength;
        byte[] recvData = new byte[rspHeadLength];
        long start = System.currentTimeMillis();
        long end = 0;
        int total = 0;
        do {
            int len = inputStream.read(recvData, total, httpHeadLength - total);
            total += len;
            end = System.currentTimeMillis();
            // Time until the first 8 bytes arrived.
            reportTestIpInfo.latencyInfo.accepy = end - start;
            if (len < 0) {
                WnsLogger.warn(this.logTag, "handleRead read package length = " + len);
                reportTestIpInfo.setRetCmd((short) -1002);
                return 0;
            }
        } while (total < httpHeadLength);
        if (!isHttpHeader(recvData)) {
            WnsLogger.warn(logTag, "no http header");
            reportTestIpInfo.setRetCmd((short) -1004);
            return 0;
        }
        // Reads into the remaining space, so total ends between 216 and 224.
        do {
            int len = inputStream.read(recvData, total, rspHeadLength - total);
            total += len;
            if (len < 0) {
                WnsLogger.warn(this.logTag, "handleRead read package length = " + len);
                reportTestIpInfo.setRetCmd((short) -1002);
                return 0;
            }
        } while (total < responseLength);

        byte[] contentLength = new byte[15];
        copyBytes(contentLength, 0, "Content-Length:".getBytes(), 0, 15);
        // Case-insensitive, so "content-length:" also matches; the result is the offset just after
        // the colon.
        int contentOffset = findPattern(recvData, contentLength);

        if (contentOffset < 0) {
            // 没找到"Content-Length"
            reportTestIpInfo.setRetCmd((short) -1005);
            // The buffer is 224 bytes, so the 512-byte cap logs all of it.
            WnsLogger.info(logTag, "HTTP CONTENT : " + IpUtil.bytesToString(java.util.Arrays.copyOf(recvData, (recvData.length > 512) ? 512 : recvData.length)));
            return 0;
        }
        // Example: bytes " 32\r" after the colon give 32. Non-digit text makes Integer.valueOf
        // throw, and that exception reaches testViaProxy's catch, which sets 0.
        int httpLen = parseDigits(recvData, contentOffset);

        // The same four bytes that begin packetHeader.
        byte[] wns = new byte[4];
        wns[0] = 119;
        wns[1] = 110;
        wns[2] = 115;
        wns[3] = 0;

        // findPattern returns the index after the marker, so subtracting 4 gives its start: a
        // marker at 146..149 returns 150, and pkgOffset becomes 146. A missing marker gives -5,
        // which fails the check below.
        int pkgOffset = findPattern(recvData, wns) - lengthOffset;
        if (pkgOffset > -1 && rspHeadLength >= pkgOffset) {
            int pkgLen = parseHeadLength(recvData, pkgOffset);// 读取包头长
            // Also fails when parseHeadLength returned 0 for an invalid length, unless
            // Content-Length was 0 as well.
            if (httpLen != pkgLen) {
                reportTestIpInfo.setRetCmd((short) -1005);
                return 0;
            }
        } else {
            reportTestIpInfo.setRetCmd((short) -1005);
            return 0;
        }

        // Guards the 4-byte read: with pkgOffset 146, it reads at 164 and needs 168 ≤ 224.
        if (recvData.length >= pkgOffset + this.clientIpOffset + 4) {
            reportTestIpInfo.clientip = IpUtil.readInt(recvData, pkgOffset + this.clientIpOffset);
        }
        end = System.currentTimeMillis();
        reportTestIpInfo.latencyInfo.downstram = end - start;
        // The byte count read, always positive here, which testViaProxy takes as success.
        return total;
    }

    /**
     * 在含有HTTP头的RESPONSE中查找formByte，返回其后的偏移，找不到返回-1
     */
    public final int findPattern(byte[] recvData, byte[] formByte) {
        WnsLogger.debug(this.logTag, "findFormByte recvData");
        boolean found = true;
        int length = formByte.length;
        for (int i = length - 1; i < recvData.length; ++i) {
            length = formByte.length;
            found = true;
            for (int j = 0; j < length; ++j) {
                if (!charsMatchIgnoreCase(recvData[i - length + j + 1], formByte[j])) {
                    found = false;
                }
            }
            if (!found) continue;
            return i + 1;
        }
        return -1;
    }

    /**
     * Equal bytes match. Otherwise bt1 must be a letter and the two must differ by exactly 32, as
     * 'C' (67) and 'c' (99) do.
     */
    public boolean charsMatchIgnoreCase(byte bt1, byte bt2) {
        if (bt1 != bt2) {
            if (!Character.isLetter((char) bt1)
                    || !Character.isLetter((char) bt1)
                    || Math.abs(bt1 - bt2) != 32) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects characters from pos up to the first carriage return (13), skipping spaces (32).
     * Without a carriage return, the index runs past the array and throws.
     */
    public int parseDigits(byte[] in, int pos) {
        StringBuilder out = new StringBuilder();
        int offset = 0;
        while (13 != in[pos + offset]) {
            if (32 != in[pos + offset]) {
                out.append((char) in[pos + offset]);
            }
            ++offset;
        }
        return Integer.valueOf(out.toString());
    }

    /**
     * Copies length bytes forward, one at a time.
     */
    public final void copyBytes(byte[] dst, int dstPos, byte[] src, int srcPos, int length) {
        for (int i = 0; i < length; ++i) {
            dst[dstPos++] = src[srcPos + i];
        }
    }

    public boolean isIpv4(String mServerIP) {
        String regexPattern = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";
        return mServerIP.matches(regexPattern);
    }

    /**
     * Only Done is saved to preferences, with a synchronous commit. Any other value is kept in
     * memory and counted as a failure, so after a restart the last stored success is reloaded
     * instead.
     */
    public void setTaskState(TaskState tskState) {
        if (tskState == TaskState.Done) {
            SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            lastTestSuccess = true;
            lastTestTime = System.currentTimeMillis();
            editor.putLong(prefsDateKey, lastTestTime);
            editor.putBoolean(prefsResultKey, lastTestSuccess);
            editor.commit();

            taskState = TaskState.Done;
            WnsLogger.info(logTag, "IP test success");
        } else {
            taskState = tskState;
            lastTestSuccess = false;
            lastTestTime = System.currentTimeMillis();
            WnsLogger.info(logTag, "IP test fail");
        }
    }

    /**
     * Inner, non-static class, so each instance is tied to a SpeedTest; port is -1 when the system
     * property could not be parsed.
     */
    public class ProxyAddress {
        public String host;
        public int port;

        public ProxyAddress(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }

    /**
     * InProgress blocks new runs in startIpTest; it is left only through setTaskState.
     */
    public enum TaskState {
        NotDone, InProgress, Done
    }

    /**
     * The last phase a test entered; UNKNOW means it failed before connecting.
     */
    public enum TestState {
        UNKNOW, CONNECT, WRITE, READ
    }
}
