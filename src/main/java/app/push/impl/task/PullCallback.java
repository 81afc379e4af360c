/*
 * Receives the reply to a PullMsgProxy request for NormalPushManager: a payload resets the failure
 * count and is parsed and handled as a room_push_thread task, while a failure raises the count and
 * asks the manager to back off.
 */
package app.push.impl.task;

import app.live.api.sdk.MessageCallback;
import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr$PullMsgRsp;

public class PullCallback implements MessageCallback {

    public final NormalPushManager pushManager;

    public PullCallback(NormalPushManager pushHelper){
        this.pushManager = pushHelper;
    }

    @Override
    public void onData(final byte[] data) {
        // Runs before the null check, so a null payload first passes LIVENORMAL and then, through
        // onMessage, LIVESUSPEND.
        pushManager.context.getRoomStatus().a(RoomStatusInterface.LiveLinkStatus.LIVENORMAL);
        if (data == null) {
            onMessage(false, 100000, "receive data is null");
            return;
        }
        pushManager.failCount = 0;
        TaskScheduler.execute(() -> {
            try {
                RoomMsgReadProxySvr$PullMsgRsp proto = RoomMsgReadProxySvr$PullMsgRsp.parseFrom(data);
                NormalPushManager.handlePullRsp(pushManager,proto);
            } catch (InvalidProtocolBufferException e) {
                Logger2.error("NormalNorneRiaMgr", "push2Pull onErrorInvalidProtocolBufferException");
            }
        }, "room_push_thread");
    }

    @Override
    public void onMessage(boolean isServerFailure, int code, String msg) {
        Logger2.error("NormalNorneRiaMgr", "push2Pull onError code: " + code + ",msg: " + msg);
        pushManager.failCount++;
        // Backoff takes effect only from the second failure in a row.
        pushManager.backoffPull();
        pushManager.context.getRoomStatus().a(RoomStatusInterface.LiveLinkStatus.LIVESUSPEND);
    }
}
