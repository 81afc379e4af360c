/*
 * Turns runtime state changes into heartbeats on every servant in the service's servant map:
 * foreground heartbeats on entering Foreground and background heartbeats on entering Background.
 * It acts only on a real transition. If the map is empty on entering Foreground, it pings the
 * default uin through SessionManager instead.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.service.AbstractBizServant;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.log.WnsLogger;
import net.valsarex.SessionManager;

import java.util.Map;

public class RuntimeStateListener implements WnsGlobal.RuntimeStateObserver {
    public final WnsService service;

    public RuntimeStateListener(WnsService service) {
        this.service = service;
    }

    @Override
    public void onRuntimeStateChanged(WnsGlobal.RuntimeState lastState, WnsGlobal.RuntimeState currentState) {
        // A Foreground to Foreground notification fails this test and also the Background test
        // below, so nothing is sent.
        if (currentState == WnsGlobal.RuntimeState.Foreground && lastState != WnsGlobal.RuntimeState.Foreground) {
            for (Map.Entry<Long, AbstractBizServant> entry : WnsService.getServantMap(service).entrySet()) {
                entry.getValue().sendForegroundHeartbeat();
            }
            synchronized (WnsService.getServantMap(service)) {
                // For example, with zero servants the loop above sends nothing, so the ping is the
                // only foreground signal.
                if (WnsService.getServantMap(service).size() < 1) {
                    WnsLogger.debug("WnsBinder", "send ping when changing to foreground");
                    SessionManager.getInstance().sendPing(WnsService.getDefaultUin(service));
                }
            }
        } else if (currentState == WnsGlobal.RuntimeState.Background && lastState != WnsGlobal.RuntimeState.Background) {
            for (Map.Entry<Long, AbstractBizServant> entry : WnsService.getServantMap(service).entrySet()) {
                entry.getValue().sendBackgroundHeartbeat();
            }
        }
    }
}
