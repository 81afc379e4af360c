package app.live.biz.modules.room.callbacks.debug;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveRoomBroadcast.nano.PushUserEnterRoom;
import com.tencent.protobuf.iliveRoomBroadcast.nano.UserInfo;
import com.tencent.protobuf.iliveRoomBroadcast.nano.UserList;
import com.tencent.protobuf.iliveWordSvr.nano.BroadCastMsg;
import com.tencent.protobuf.iliveWordSvr.nano.MsgContent;
import com.tencent.protobuf.iliveWordSvr.nano.MsgElement;
import com.tencent.protobuf.iliveWordSvr.nano.TextElement;
import com.tencent.qqlive.protocol.pb.LivePopularIntervention;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.live.api.log.Logger2;
import app.lyric.model.LyricLine;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceService;
import e.n.f.audience2.AudienceUser;
import okio.ByteString;

/**
 * Fakes room pushes for the debug panel: each send builds the message that the room's own receiver
 * decodes and hands it to the push client as if it had arrived from the server. The noble (a user
 * entering the room, push 200 as the audience service receives it, and the room's count on 0xec)
 * and the chat message (the public chat broadcast, push 48 as the chat service receives it) have
 * such a receiver here; the room has no receiver or push command for gifts, so that send only logs
 * it and pushes nothing.
 */
public class DebugSender {
    private static final String TAG = "DebugSender";
    /**
     * The user enter/exit push that the room's audience service opens.
     */
    public static final int CMD_USER_ENTER = 200;
    /**
     * The public chat broadcast that the room's chat service opens, and the chat's app id among the
     * apps that share that push (MessageService.bizId).
     */
    public static final int CMD_CHAT = 48;
    public static final int CHAT_APP_ID = 3013;
    /**
     * The room's popularity push that the anchor room's audience module opens, and the command in it
     * that carries the count of viewers (AudiencePushHandler).
     */
    public static final int CMD_POPULARITY = 0xec;
    public static final int CMD_POPULARITY_COUNT = 161;

    public final PushClientFactory pushClient;
    public int nobleCount = 0;
    public int messageCount = 0;

    public DebugSender(PushClientFactory pushClient) {
        this.pushClient = pushClient;
    }

    public void sendGift(long roomId, int giftId, int giftType) {
        Logger2.warn(TAG, "no gift push receiver in the room, gift " + giftId + " type " + giftType
                + " of room " + roomId + " not sent");
    }

    /**
     * A numbered debug user says a numbered line in the room's chat: its BroadCastMsg framed as the
     * chat service reads push 48, the app id, one uint32 (the message's number), then a uint16-length
     * block of a type byte (2, the public chat's as the chat service sends it) and the uint16-length
     * body (big-endian).
     */
    public void sendMessage() {
        messageCount++;
        com.tencent.protobuf.iliveWordSvr.nano.UserInfo user = new com.tencent.protobuf.iliveWordSvr.nano.UserInfo();
        user.uid = messageCount;
        user.nickName = "debug " + messageCount;
        MsgElement element = new MsgElement();
        element.elemType = 1;
        element.textElem = new TextElement();
        element.textElem.text = ("debug message " + messageCount).getBytes(StandardCharsets.UTF_16LE);
        BroadCastMsg chat = new BroadCastMsg();
        chat.fromUser = user;
        chat.msgContent = new MsgContent();
        chat.msgContent.msgElements = new MsgElement[]{element};
        chat.msgContent.chatId = messageCount;
        byte[] body = MessageNano.toByteArray(chat);
        ByteBuffer frame = ByteBuffer.allocate(4 + 4 + 2 + 1 + 2 + body.length);
        frame.putInt(CHAT_APP_ID).putInt(messageCount).putShort((short) (1 + 2 + body.length))
                .put((byte) 2).putShort((short) body.length).put(body);
        byte[] data = frame.array();
        // no speed: a socket push carries no order id, so a speed's deduplication (key "48-") would
        // drop every message after the first
        pushClient.onPushData(CMD_CHAT, data, data.length, user.uid, null);
    }

    /**
     * A numbered debug user enters the room (op 0) of the SDK's current room engine. As the
     * servers tell a viewer's coming, the push carries the room's count of users with the noble in
     * it (its anchor, the viewers that the room's audience service lists, and the debug nobles so
     * far), and the count of viewers goes on to the audience strip as the room's popularity
     * (channel 0xec, cmd 161).
     */
    public void sendNoble() {
        final int noble = ++nobleCount;
        final LyricLine room = LyricManager.getInstance().getSource().getCurrentRoomEngine();
        room.getService(AudienceService.class).fetchUsers(room.roomId, 0, new AudienceCallback() {
            @Override
            public void onSuccess(List<AudienceUser> users, boolean hasMore, int total) {
                UserInfo user = new UserInfo();
                user.uin = noble;
                user.nickName = "noble " + noble;
                user.enterTime = System.currentTimeMillis() / 1000;
                PushUserEnterRoom push = new PushUserEnterRoom();
                push.op = 0;
                push.roomid = (int) room.roomId;
                push.userInfo = user;
                push.userList = new UserList();
                push.userList.userNum = total + noble + 1;
                byte[] data = MessageNano.toByteArray(push);
                pushClient.onPushData(CMD_USER_ENTER, data, data.length, user.uin, null);
                LivePopularIntervention count = new LivePopularIntervention.Builder().is_hide(false)
                        .popular_value(total + noble).build();
                data = new LiveSDKExtData.Builder().cmd(CMD_POPULARITY_COUNT)
                        .data(ByteString.of(LivePopularIntervention.ADAPTER.encode(count))).build().encode();
                pushClient.onPushData(CMD_POPULARITY, data, data.length, 0, null);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger2.warn(TAG, "noble " + noble + " not sent, no viewer count: " + errCode + " " + errMsg);
            }
        });
    }
}
