/*
 * Passed by MtaHelper to StatInitializer.init: logs the init callbacks and, after a successful
 * strategy query, saves UserAction.getQIMEI() in BusinessConfigKeys.qimei, which
 * BeaconParamProvider.getQimei reads first.
 */
package app.bootstrap;

import com.tencent.beacon.event.UserAction;
import com.tencent.beacon.upload.InitHandleListener;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.log.api.Logger2;

/**
 * qimei init listener.
 */
public final class QimeiInitListener implements InitHandleListener {
    @Override
    public void onInitEnd() {
        Logger2.warnIfEnabled("MTAHelper", "query qimei init end ");
    }

    @Override
    public void onStrategyQuerySuccess() {
        Logger2.warnIfEnabled("MTAHelper", "query qimei :" + UserAction.getQIMEI());
        BusinessConfigKeys.qimei.setValue(UserAction.getQIMEI());
    }
}
