/*
 * Builds a flat key-value event for each finished request trace and sends it through StatReporter
 * under one event name. reportRequest is the entry point: it looks up the DeviceInfo2 service and
 * accepts only JceRequestRecord instances. It passes them to reportRequestEvent, which merges
 * device and user fields from buildCommonParams with the timing, size and code fields read from
 * the record. probeNetwork adds a live connectivity check for a band of error codes. The static
 * userInfo provider must be installed through setUserInfo before any report is made.
 */
package app.net.jce;

import androidx.annotation.NonNull;

import app.device.util.DeviceUtils;
import app.network.AppUtils2;
import app.stats.report.StatReporter;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import net.syrovel.AppNetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Jce请求监控上报
 *
 */
public class JceReporter {


    /**
     * Shared by every report. buildCommonParams dereferences it without a null check, so a report
     * made before setUserInfo throws NullPointerException.
     */
    public static JceUserInfoProvider userInfo;

    public static void setUserInfo(@NonNull JceUserInfoProvider userInfo) {
        JceReporter.userInfo = userInfo;
    }

    /**
     * Silently drops the report when DeviceInfo2 is not registered or when obj is of any other
     * type, so callers need no checks of their own.
     */
    public static void reportRequest(Object obj) {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return;
        }
        if (!(obj instanceof JceRequestRecord)) {
            return;
        }
        JceRequestRecord record = (JceRequestRecord) obj;
        reportRequestEvent(deviceInfo, record);
    }

    /**
     * Every value is turned into a String; numbers are converted by concatenating them with an
     * empty string. The map is a new HashMap sized 64, so the caller can add its own keys without
     * early resizing.
     */
    public static Map<String, String> buildCommonParams(DeviceInfo2 deviceInfo) {
        Map<String, String> map = new HashMap<>(64);

        map.put("iAppid", deviceInfo.getCompression() + "");
        map.put("iAccCmd", deviceInfo.getDeviceType() + "");
        map.put("fSampleRate", "1");
        map.put("iQQ", userInfo.getQq());

        map.put("sGuid", deviceInfo.fetchGuid());

        map.put("iWx_openid", userInfo.getWxOpenid());
        map.put("alverex", deviceInfo.getAlveRex());
        map.put("av", AppUtils2.getVersionName());
        // The network type is sent as the integer form of the current APN.
        map.put("iNet", AppNetworkUtils.getCurrentApn().getIntValue() + "");

        //运营商
        map.put("iOper", AppNetworkUtils.getCurrentInfo().operator);

        //渠道Id
        map.put("iChannelId", deviceInfo.getChannelId() + "");

        map.put("sDevice", DeviceUtils.deviceInfo);
        map.put("sOs", "Android");


        //屏幕分辨率
        map.put("sScreen", DeviceUtils.screenShortSide + "*" + DeviceUtils.screenLongSide);

        map.put("iPlatform", deviceInfo.getPlatform() + "");
        map.put("vuid", userInfo.getVuid());
        return map;
    }

    /**
     * Reads the record as it stands, so its timings and codes must be final before this runs.
     * Durations are differences of record timestamps: a connect that starts at 1000 and ends at
     * 1045 gives iCTime 45.
     */
    public static void reportRequestEvent(DeviceInfo2 deviceInfo, JceRequestRecord record) {
        Map<String, String> map = buildCommonParams(deviceInfo);
        map.put("sHost", record.getDnsResult());
        map.put("sServerIp", record.getRemoteIp());
        map.put("iSrvCmd", record.getCmd() + "");
        map.put("iSeq", record.getTraceId());
        // iRetCode carries the record's attempt count field. The PB handler's error paths store
        // the error code there (for example -6000 from onError), so the field holds a failure code
        // rather than a count.
        map.put("iRetCode", record.getAttemptCount() + "");
        map.put("iJceHeadCode", record.getHeadCode() + "");
        map.put("iJceBodyCode", record.getBodyCode() + "");
        map.put("iCompress", record.getState() + "");
        map.put("iSendPacketLen", record.getRequestBodyLength() + "");
        map.put("iPacketLen", record.getResponseBodyLength() + "");
        map.put("iCTime", (record.getConnectEndTime() - record.getConnectStartTime()) + "");
        map.put("iSTime", (record.getRequestBodyEnd() - record.getRequestHeaderEnd()) + "");
        map.put("iDtime", (record.getResponseBodyEnd() - record.getResponseHeaderEnd()) + "");
        map.put("UserIPV6", record.getUserIpv6());
        map.put("netstate", "1");
        map.put("TransPro", "TCP");
        map.put("iNACState", "1");
        map.put("NetFrame", "okhttp");
        map.put("AppPro", "HTTP");
        map.put("iRetry", record.getRetryCount() + "");
        map.put("iRedirect", record.getRedirectCount() + "");
        map.put("iTimeStamp", record.getTaskStartTime() + "");
        // probeNetwork runs synchronously on the reporting thread, so a code in the probed band
        // can hold up the report by up to the two 5-second timeouts.
        map.put("iTestRetCode", probeNetwork(record.getAttemptCount()) + "");
        StatReporter.reportKv("video_jcerequest_event", map);
    }


    /**
     * Returns 0 without any network work unless retCode is between -827 and -820 inclusive. Inside
     * that band it makes one uncached GET to a fixed HTTPS URL and returns either the HTTP status,
     * such as 200, or a negative code naming the failure. Example: -820, which the PB parser uses
     * for an HTML reply, triggers the probe, while -801 returns 0.
     */
    public static int probeNetwork(int retCode) {
        int ret = 0;
        if (retCode <= -820 && retCode >= -827) {
            InputStream inputStream = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL("https://www.baidu.com");  // 定义连接的URL
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(5 * 1000);
                connection.setReadTimeout(5 * 1000);
                // 不使用Cache
                connection.setDoInput(true);
                connection.setUseCaches(false);

                connection.setRequestMethod("GET");
                connection.connect();
                inputStream = connection.getInputStream();  // 获取Stream流
                ret = connection.getResponseCode();  //获取code响应码
            } catch (MalformedURLException e) {
                ret = -820;
            } catch (ConnectException e) {
                ret = -824;
            } catch (SocketTimeoutException e) {
                ret = -823;
            } catch (SocketException e) {
                ret = -825;
            } catch (IOException e) {
                ret = -826;
            } catch (Exception e) {//未知异常
                ret = -827;
            } catch (Throwable e) {
                ret = -827;
            } finally {
                // Both resources are released whatever the outcome. A close failure is only
                // printed and does not change ret.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (connection != null) {
                    connection.disconnect();  //关闭网络访问
                }
            }
        } else {
            ret = 0;
        }

        return ret;
    }

}
