/*
 * Handles the reply to a changeScene request. Success is only logged; on failure the request is
 * resent with the count raised by one, but only if sceneId still equals the shared current scene.
 */
package e.n.f.Sa.a.push;

import app.live.util.Logger2;
import app.push.proto.ProtoResponseHandler;

import mercury.protocol.Protocol$ChangeSceneRsp;

public final class ChangeSceneCallback extends ProtoResponseHandler<Protocol$ChangeSceneRsp> {
    public final long sceneId;
    public final int retryTimes;

    public ChangeSceneCallback(long sceneId, int retryTimes) {
        this.sceneId = sceneId;
        this.retryTimes = retryTimes;
    }

    @Override
    public void onResponse(Protocol$ChangeSceneRsp rsp) {
        Logger2.info("WsNorneRiaManager", "changeScene success sceneId=" + sceneId);
    }

    @Override
    public void onError(int errCode, Exception e) {
        Logger2.info("WsNorneRiaManager", "changeScene fail code=" + errCode + " retryTimes=" + retryTimes + " err msg " + e);
        if (WsNorneRiaManager.checkCurrentRoom(String.valueOf(sceneId))) {
            int retryTime = retryTimes;
            // Attempts start at 0 from changeScene, so at most four resends follow the first
            // failure.
            if (retryTime > 3) {
                return;
            }
            WsNorneRiaManager.changeSceneRetry(sceneId, retryTime + 1);
        }
    }
}
