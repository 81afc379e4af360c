/*
 * Holds report state: TRTC room parameters, common device and SDK parameters, traffic, packet and
 * quality counters, and an extras map. fillParams fills only commonParams, using the device model,
 * OS version, SDK version, the client version for the given context, and fixed strings. All other
 * fields keep their defaults until other code sets them.
 */
package app.report.plugin;

import android.content.Context;

import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCCommonReportParams;
import com.tencent.trtc.TRTCCloudDef;

import app.common.ActivityHelper;
import app.common.DeviceInfo2;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportParams {
    public TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
    public RTCCommonReportParams commonParams = new RTCCommonReportParams();

    public int appId = -1;
    public long startTime = 0;
    public long endTime = 0;
    public long sendBytes = 0;
    public long recvBytes = 0;
    public String sdkVersionName = "";

    public long audioBytes = 0;
    public long videoBytes = 0;
    public long audioPackets = 0;
    public long videoPackets = 0;
    public long lostPackets = 0;
    public long rttMs = 0;

    public int quality = -1;
    public long elapsedMs = 0;
    public int retryCount = 0;

    public int errorCode = -1;
    public TRTCCloudDef.TRTCQuality lastQuality = null;
    public ArrayList<TRTCCloudDef.TRTCQuality> qualityHistory = null;

    public final HashMap<Long, Object> extras = new HashMap<>();

    /**
     * RTCReportPlugin.init calls this with its application context, which may be null.
     */
    public void fillParams(Context context) {
        commonParams.d(DeviceInfo2.getDeviceModel());
        commonParams.f("android");
        commonParams.e(DeviceInfo2.getOsVersion());
        commonParams.b(RTCEngineManager.getSDKVersion());
        commonParams.a(ActivityHelper.getClientVersion(context));
        commonParams.c("TRTC");
        commonParams.g("1.0.0");
    }
}
