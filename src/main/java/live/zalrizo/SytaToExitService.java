/*
 * Builds one exit message from the session id, both anchors and three type values, logs it and
 * posts it through HttpEngine with its own service cookie and URL. It keeps no state, so its
 * lifecycle methods do nothing.
 */
package live.zalrizo;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.SytaToExitStatusType;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToRequest;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

/**
 * Sends an exit request without reporting a result. SytaToExitCallback only logs the reply.
 */
public class SytaToExitService implements SytaToExitApi {

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void sendExit(String sessionId, LiveSytaToAnchorInfo sponsor, LiveSytaToAnchorInfo receiver, LiveExitSytaToType exitType, SytaToExitStatusType exitStatusType, SytaToType sytaToType) {
        // link_type carries the sytaToType argument; every other field takes the argument of the
        // matching name.
        LiveExitSytaToRequest exitSytaToRequest = new LiveExitSytaToRequest.Builder()
                .session_id(sessionId)
                .sponsor(sponsor)
                .receiver(receiver)
                .exit_type(exitType)
                .exit_status(exitStatusType)
                .link_type(sytaToType)
                .build();
        // exitType.getValue() is read while logging, so a null exitType throws
        // NullPointerException here, before the request is sent.
        Logger2.getInstance().info("SytaToExitService", "开播助手请求退出连麦", "exitSytaTo type = " + exitType.getValue() + ", req = " + exitSytaToRequest);
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(exitSytaToRequest);
        request.usePost();
        // Each request gets a new callback that holds this service.
        request.setCallback(new SytaToExitCallback(this));
        // The cookie and URL both name LiveExitSytaToService. They must stay paired, as in the
        // other services.
        request.setCookie("trpc.ten_video_live.live_mic_invite.LiveExitSytaToService");
        request.setUrl("/trpc.ten_video_live.live_mic_invite.LiveExitSytaToService/LiveExitSytaTo");
        request.execute();
    }
}
