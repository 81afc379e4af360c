/*
 * Static bridge to the Beacon analytics SDK. initBeacon logs the SDK version and registers a
 * reporting tunnel. reportUserAction then forwards each named event and its parameter map through
 * BeaconAdapter.
 */
package live.db.beacon;

import android.content.Context;

import app.live.api.log.Logger2;
import com.tencent.beacon.BeaconAdapter;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.rtcengine.api.RTCEngineManager;

import java.util.Map;

public class BeaconBridge {

    public static void reportUserAction(String appKey, boolean realtime, String eventName, Map<String, String> paramsMap) {
        // The single realtime flag is passed into both of the last two arguments. The true and the
        // two -1 values are fixed for every event.
        BeaconAdapter.onUserActionToTunnel(appKey, eventName, true, -1, -1, paramsMap, realtime, realtime);
    }

    public static void initBeacon(Context context) {
        Logger2.info("RTCBeaconReportBridge", "Beacon sdk init version:" + BeaconReport.getInstance().getSDKVersion());
        BeaconAdapter.registerTunnel("YOUR_BEACON_APP_KEY", RTCEngineManager.getSDKVersion(), "YOUR_BEACON_APP_KEY");
    }
}
