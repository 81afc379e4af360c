/*
 * Turns a room-state event into calls on the host and the room event listener, chosen by operType.
 * The outcomes are stop and play-over, a supervision failure, a network-weak or network-recovered
 * notice, or a join or leave by another user. It runs inside the task that PushEventTask posts,
 * and it reads the host's current video quality so the weak-network notice fires once per drop.
 */
package app.media.push;

import app.live.api.log.Logger2;
import com.tencent.ilivesdk.basemediaservice.logic.VideoQuality;
import com.tencent.ilivesdk.basemediaservice.logic.VideoStatus;

public class PushEventDispatcher implements PushEventListener {
    public final VideoPushManager owner;

    public PushEventDispatcher(VideoPushManager outer) {
        owner = outer;
    }

    @Override
    public void onPushEvent(PushEvent event) {
        // Every branch calls sytaToCtrl, so nothing is dispatched without it. This runs in the
        // posted task, not when the push arrives.
        if (owner.sytaToCtrl == null) {
            return;
        }

        owner.sdk.getLogger().i(VideoPushManager.TAG, "videoPushDispatcher,dispatcher,event.operType:" + event.operType);

        // processRoomState sets -2 when the push's operType is 0 or it has no playing info. The
        // status is set to STOP before onPlayOver receives the close description.
        if (event.operType == -2) {
            owner.host.setVideoStatus(VideoStatus.STOP);
            if (owner.sytaToCtrl != null) {
                Logger2.getReporter().warn("收到结束直播Push", VideoPushManager.TAG, "RecordPlayer,dispatcher,onPlayOver:" + event.closeDescription);
                owner.host.onPlayOver(event.closeDescription);
            }
        } else if (event.operType == 6) {
            if (owner.sytaToCtrl != null) {
                Logger2.getReporter().info("收到禁止开播Push", VideoPushManager.TAG, "RecordPlayer,dispatcher.VideoSupervise:" + event.closeDescription);
                owner.sytaToCtrl.onFailure(event.closeType, event.closeDescription);
            }

        } else if (event.operType == 7) {
            // The notice and stats update fire only on the change from OK to CATON. A repeated
            // type 7 push while the quality is already CATON only sets CATON again.
            if (owner.host.getVideoQuality() == VideoQuality.OK) {
                owner.sytaToCtrl.onStreamUpdate(0, "", "当前网络不稳定", "network weak", true);
                owner.stats.update("ecent type:7", "当前网络不稳定");
                Logger2.getReporter().info("收到网络不稳定Push", VideoPushManager.TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent.VideoCATON.");
            }
            owner.host.setVideoQuality(VideoQuality.CATON);
        } else if (event.operType == 8) {
            // Unlike type 7, a recovery notifies every time, even when the quality was already OK.
            owner.host.setVideoQuality(VideoQuality.OK);
            owner.sytaToCtrl.onStreamUpdate(0, "", "当前网络已恢复", "network recover", true);
            owner.stats.update("ecent type:8", "当前网络已恢复");
            Logger2.getReporter().info("收到网络恢复Push", VideoPushManager.TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent.VideoOK.");
        } else if (event.operType == 2) {
            // Pushes carrying the local anchor's own uin are ignored, so only other users are
            // reported.
            if (owner.host.getAnchorUin() != event.uin) {
                owner.sytaToCtrl.onUserJoin(event.uin);
                Logger2.getReporter().warn("收到对方主播暂停Push", VideoPushManager.TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent link mic pause, uid = " + event.uin);
            }
        } else if (event.operType == 3) {
            if (owner.host.getAnchorUin() != event.uin) {
                owner.sytaToCtrl.onUserLeave(event.uin);
                Logger2.getReporter().warn("收到对方主播恢复Push", VideoPushManager.TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent link mic recover, uid = " + event.uin);
            }
        }
    }
}
