package live.db.trtc;

import android.content.Context;

import app.live.context.LiveContext;
import com.tencent.ilivesdk.basemediaservice.push.NetworkMonitor;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;

/**
 * Feeds the RTC engine's quality statistics into NetworkMonitor; the engine may be null.
 */
public class QualityMonitor extends NetworkMonitor {

    public IRTCEngine engine;

    /**
     * The engine argument is stored as given; a null engine makes getNetworkTime() report 0.
     */
    public QualityMonitor(Context context, LiveContext mContext, IRTCEngine config) {
        super(context, mContext);
        engine = config;
    }

    // Upstream packet loss from the RTC engine, 0 when unavailable
    @Override
    public long getNetworkTime() {
        if (engine != null) {
            RTCQualityStatistics rtcQualityStatistics = engine.getRoomCtrl().getQualityStatistics();
            if (rtcQualityStatistics != null) {
                return (rtcQualityStatistics.networkStatistics.upLoss);
            }
        }
        return 0L;
    }
}
