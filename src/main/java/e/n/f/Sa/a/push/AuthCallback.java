/*
 * Handles the reply to an auth request sent by WsNorneRiaManager.sendAuth. It keeps the request,
 * target room, attempt count and session so that a failed auth can be sent again. On success it
 * starts the heartbeat and moves to the room's scene. On failure it resends only while that room
 * is still the shared current scene.
 */
package e.n.f.Sa.a.push;

import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.ProtoDispatcher;

import app.live.util.Logger2;
import app.session.AppSession;
import app.push.proto.ProtoResponseHandler;

import mercury.protocol.Protocol$AuthReq;
import mercury.protocol.Protocol$AuthRsp;

public final class AuthCallback extends ProtoResponseHandler<Protocol$AuthRsp> {

    public final Protocol$AuthReq authReq;
    public final long roomId;
    public final int retryTimes;
    public final AppSession client;

    public AuthCallback(Protocol$AuthReq authReq, long roomId, int retryTimes, AppSession client) {
        this.authReq = authReq;
        this.roomId = roomId;
        this.retryTimes = retryTimes;
        this.client = client;
    }

    @Override
    public void onResponse(Protocol$AuthRsp rsp) {
        Logger2.info("WsNorneRiaManager", "sendAuth success sceneId=" + authReq.getSceneId());
        // The heartbeat starts only after auth succeeds; the scene switch to roomId comes after it.
        ProtoDispatcher.getInstance().startHeartbeat();
        WsNorneRiaManager.switchScene(roomId);
    }

    @Override
    public void onError(int errCode, Exception e) {
        Logger2.info("WsNorneRiaManager", "sendAuth fail sceneId=" + authReq.getSceneId() + " retryTimes=" + retryTimes);
        if (WsNorneRiaManager.checkCurrentRoom(String.valueOf(roomId))) {
            int retryTime = retryTimes;
            // Attempts start at 0, so with this cutoff a failing auth is resent at most four times
            // (attempts 1 to 4) before it stops.
            if (retryTime > 3) {
                return;
            }
            WsNorneRiaManager.authRetry(client, roomId, retryTime + 1);
        }
    }
}
