/*
 * Single access point that hands out the hub's configuration, reporting, codec, listener and
 * session services, plus a business key and int-keyed string payloads for a given commit scene.
 */
package app.service.hub;

import android.util.SparseArray;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.LiveComponent;

public interface ServiceHub extends LiveComponent {

    ReportingConfig getReportingConfig();

    ConfigStore getConfigStore();

    ListenerRegistry getListenerRegistry();

    ClientInfo getClientInfo();

    /**
     * 提供event来上报
     */
    EventReporter getEventReporter();

    SparseArray<String> getScenePayloads(LiveProxyInterface.BizCommitScene Scene);

    String getBusinessKey();

    MessageCodec getMessageCodec();

    SessionGuard getSessionGuard();
}
