package app.live.biz.modules.room.callbacks.debug;

import com.google.protobuf.nano.MessageNano;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.protobuf.iliveRoomBroadcast.nano.PushUserEnterRoom;
import com.tencent.protobuf.iliveRoomBroadcast.nano.UserInfo;
import com.tencent.protobuf.iliveRoomBroadcast.nano.UserList;

import app.live.api.log.Logger2;
import app.push.PushClientFactory;

/**
 * Fakes room pushes for the debug panel: each send builds the message that the room's own receiver
 * decodes and hands it to the push client as if it had arrived from the server. Only the noble
 * (a user entering the room, push 200 as the audience service receives it) has such a receiver
 * here; the room has no receiver or push command for gifts or chat broadcasts, so those sends
 * only log that and push nothing.
 */
public class DebugSender {
    private static final String TAG = "DebugSender";
    /**
     * The user enter/exit push that the room's audience service opens.
     */
    public static final int CMD_USER_ENTER = 200;

    public final PushClientFactory pushClient;
    public int nobleCount = 0;

    public DebugSender(PushClientFactory pushClient) {
        this.pushClient = pushClient;
    }

    public void sendGift(long roomId, int giftId, int giftType) {
        Logger2.warn(TAG, "no gift push receiver in the room, gift " + giftId + " type " + giftType
                + " of room " + roomId + " not sent");
    }

    public void sendMessage() {
        Logger2.warn(TAG, "no chat broadcast receiver in the room, message not sent");
    }

    /**
     * A numbered debug user enters the room (op 0). The push carries no user count, so the
     * receiver is told 0.
     */
    public void sendNoble() {
        nobleCount++;
        UserInfo user = new UserInfo();
        user.uin = nobleCount;
        user.nickName = "noble " + nobleCount;
        user.enterTime = System.currentTimeMillis() / 1000;
        PushUserEnterRoom push = new PushUserEnterRoom();
        push.op = 0;
        push.userInfo = user;
        push.userList = new UserList();
        byte[] data = MessageNano.toByteArray(push);
        pushClient.onPushData(CMD_USER_ENTER, data, data.length, user.uin, MsgSpeed.NON_CONST);
    }
}
