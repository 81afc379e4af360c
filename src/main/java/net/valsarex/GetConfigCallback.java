/*
 * Handles the answer to a heartbeat request: a config response is reported and passed to
 * ConfigManager, while any other data or an error is reported and forwarded to the connection
 * controller with the stored service type. Pushes are ignored.
 */
package net.valsarex;

import QMF_PROTOCAL.mobile_get_config_rsp;

import android.os.Bundle;

import com.tencent.wnsnetsdk.config.ConfigManager;
import app.request.HeartBeatRequest;
import app.request.ResponseListener;

public class GetConfigCallback implements ResponseListener {
    public final SessionManager manager;
    public final HeartBeatRequest request;
    public final byte serviceType;

    public GetConfigCallback(SessionManager sessionManager, HeartBeatRequest heartBeatRequest, byte tmpServiceType) {
        this.manager = sessionManager;
        this.request = heartBeatRequest;
        this.serviceType = tmpServiceType;
    }

    @Override
    public void onPush(long dataId, boolean isUrgent, byte[] data) {
    }

    @Override
    public void onResultData(long sessionId, int retCode, Object retData, boolean isSyncPush, Bundle extras) {
        wns.log.WnsLogger.debug("SessionManager", "onDataSendSuccess: errCode:" + retCode);
        // Only a mobile_get_config_rsp counts as success; null or any other data goes to the else
        // branch, which reports code 0.
        if (retData != null && (retData instanceof mobile_get_config_rsp)) {
            this.manager.reportStat(0x224, this.request.getRequestId());
            mobile_get_config_rsp getConfigRsp = (mobile_get_config_rsp) retData;
            ConfigManager.getInstance().updateConfig(getConfigRsp.cookies, getConfigRsp.scene_flag, getConfigRsp.getConfig());
        } else {
            this.manager.reportStat(0, this.request.getRequestId());
            if (SessionManager.getConnectionController(this.manager) != null) {
                ConnectionController connectionController = SessionManager.getConnectionController(this.manager);
                byte[] payload = null;
                // Forwards 0 and retCode in the slots onResult uses for error and sub code, with
                // no payload; nothing is forwarded when the manager has no controller.
                connectionController.sendPacket(sessionId, 0, retCode, payload, this.serviceType, this.request);
            }
        }
    }

    @Override
    public void onResult(long sessionId, int errCode, int errSubCode, String errMsg, Bundle extras) {
        this.manager.reportStat(errCode, this.request.getRequestId());
        if (SessionManager.getConnectionController(this.manager) != null) {
            // The message bytes use the platform default charset; a null message is sent as a null
            // payload.
            SessionManager.getConnectionController(this.manager).sendPacket(sessionId, errCode, errSubCode, errMsg != null ? errMsg.getBytes() : null, this.serviceType, this.request);
        }
    }
}
