/*
 * Acts as the RTC engine's IRTCReportListener and hands events to BeaconBridge. initReporter
 * registers the tunnel, and each reportEvent logs at debug level and then forwards the event
 * unchanged.
 */
package live.db.beacon;

import android.content.Context;

import app.live.api.log.Logger2;
import com.tencent.rtcengine.api.report.IRTCReportListener;

import java.util.Map;

public class BeaconReportManager implements IRTCReportListener {

    public Context context = null;

    public BeaconReportManager(Context context) {
        this.context = context;
    }

    public void initReporter() {
        BeaconBridge.initBeacon(context);
    }

    @Override
    public void reportEvent(String appKey, boolean b, String eventName, Map<String, String> paramsMap) {
        // The flag b is logged as bImmediately and passed on as BeaconBridge's realtime argument.
        Logger2.debug("RTCBeaconReportManager", "reportEvent appKey:" + appKey + " bImmediately:" + b + " reportEvent:"+eventName);
        BeaconBridge.reportUserAction(appKey, b, eventName, paramsMap);
    }
}
