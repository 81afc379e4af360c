// Part of the live servers' stand-in (see LiveServer): entering and leaving the room (the room
// dispatch service: enter, leave, heartbeat, membership; a viewer's coming and going is told to
// the room on channel 200, with its count of viewers on 0xec) and the user signature the room's
// media enters its RTC room with (SERVERS.md area F). The tree names no command for these
// messages; the app sends them under their services' and methods' names (app.roomservice.CdnPicTester).
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveRoomBroadcast.nano.PushUserEnterRoom;
import com.tencent.qqlive.protocol.pb.LivePopularIntervention;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;
import com.tencent.protobuf.iliveRoomBroadcast.nano.UserInfo;
import com.tencent.protobuf.iliveRoomBroadcast.nano.UserList;
import com.tencent.protobuf.mediaLogic4opensdk.nano.GetTlsSigReq;
import com.tencent.protobuf.mediaLogic4opensdk.nano.GetTlsSigRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.EnterRoomReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.HeartBeatReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.HeartBeatRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.IsRoomMemberReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.IsRoomMemberRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.LeaveRoomReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.LeaveRoomRsp;

import java.io.IOException;

import okio.ByteString;
import java.nio.charset.StandardCharsets;

final class RoomEnterHandlers {

    static final String ROOM_DISPATCH = "ilive-ilive_room_dispatch-ilive_room_dispatch-";
    /** The push channel of viewers entering and leaving (RoomAudienceService opens 200). */
    static final int USER_CHANNEL = 200;
    static final int USER_ENTERED = 0, USER_LEFT = 1;
    /** The room's popularity push (LiveRoomAudienceModule opens 0xec, AudiencePushHandler reads cmd 161). */
    static final int POPULARITY_CHANNEL = 0xec, POPULARITY_CMD = 161;

    private RoomEnterHandlers() {
    }

    static void register(LiveServer server) {
        server.on(LiveServer.trpc(ROOM_DISPATCH + "EnterRoom"), RoomEnterHandlers::enter);
        server.on(LiveServer.trpc(ROOM_DISPATCH + "LeaveRoom"), RoomEnterHandlers::leave);
        server.on(LiveServer.trpc(ROOM_DISPATCH + "HeartBeat"), RoomEnterHandlers::heartbeat);
        server.on(LiveServer.trpc(ROOM_DISPATCH + "IsRoomMember"), RoomEnterHandlers::isMember);
        server.on(LiveServer.trpc("ilive-media_logic4opensdk-media_logic4opensdk-GetTlsSig"), RoomEnterHandlers::tlsSig);
    }

    /** A room that was set up (or is live) can be entered; the reply has no body. */
    static byte[] enter(LiveServer.Call call) throws IOException {
        EnterRoomReq req = EnterRoomReq.parseFrom(call.body);
        RoomState state = call.state;
        if (req.roomId != state.roomId || state.status == RoomState.NONE || state.status == RoomState.CLOSED) {
            throw new IOException("房间不存在 " + req.roomId);
        }
        entered(state, call.uid());
        return new byte[0];
    }

    static byte[] leave(LiveServer.Call call) throws IOException {
        LeaveRoomReq req = LeaveRoomReq.parseFrom(call.body);
        if (req.roomId == call.state.roomId && call.state.audience.remove(call.uid())) {
            userPush(call.state, call.uid(), USER_LEFT, false);
        }
        return MessageNano.toByteArray(new LeaveRoomRsp());
    }

    /** A viewer that comes into the room is told to the room on channel 200. */
    static void entered(RoomState state, long uid) {
        if (state.enter(uid)) {
            userPush(state, uid, USER_ENTERED, false);
        }
    }

    /**
     * The room's enter/exit push (channel 200, PushUserEnterRoom): who came or went (op 0 or 1,
     * kicked out or not) and how many users the room holds now, its anchor with its viewers (the
     * audience strip takes the anchor off, RoomAudienceUIComponentImpl.addUser).
     */
    static void userPush(RoomState state, long uid, int op, boolean kicked) {
        RoomState.User user = state.user(uid);
        PushUserEnterRoom push = new PushUserEnterRoom();
        push.op = op;
        push.isKick = kicked;
        push.roomid = (int) state.roomId;
        push.curTs = (int) (System.currentTimeMillis() / 1000);
        push.userInfo = new UserInfo();
        push.userInfo.uin = uid;
        push.userInfo.nickName = user.nickName;
        push.userInfo.faceUrl = user.logo;
        push.userInfo.enterTime = push.curTs;
        push.userList = new UserList();
        push.userList.userNum = state.audience.size() + 1;
        state.post(USER_CHANNEL, uid, MessageNano.toByteArray(push));
        // and the room's count of viewers, as the audience strip shows it (LiveSDKExtData cmd 161)
        LivePopularIntervention count = new LivePopularIntervention.Builder().is_hide(false)
                .popular_value(state.audience.size()).build();
        state.post(POPULARITY_CHANNEL, 0, new LiveSDKExtData.Builder().cmd(POPULARITY_CMD)
                .data(ByteString.of(LivePopularIntervention.ADAPTER.encode(count))).build().encode());
    }

    /** The room's heartbeat; the reply names the interval the server wants, in seconds. */
    static byte[] heartbeat(LiveServer.Call call) throws IOException {
        HeartBeatReq req = HeartBeatReq.parseFrom(call.body);
        RoomState state = call.state;
        HeartBeatRsp rsp = new HeartBeatRsp();
        if (req.roomId == state.roomId) {
            state.heartbeats++;
            rsp.interval = state.heartbeatSeconds;
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] isMember(LiveServer.Call call) throws IOException {
        IsRoomMemberReq req = IsRoomMemberReq.parseFrom(call.body);
        RoomState state = call.state;
        IsRoomMemberRsp rsp = new IsRoomMemberRsp();
        rsp.isRoomMember = req.roomId == state.roomId
                && (call.uid() == state.anchorUid || state.audience.contains(call.uid()));
        return MessageNano.toByteArray(rsp);
    }

    /** A signature for the user the request comes from, in the room the anchor prepared. */
    static byte[] tlsSig(LiveServer.Call call) throws IOException {
        GetTlsSigReq req = GetTlsSigReq.parseFrom(call.body);
        GetTlsSigRsp rsp = new GetTlsSigRsp();
        if (call.uid() == 0) {
            rsp.result = StartLiveHandlers.NO_SUCH_ROOM;
            return MessageNano.toByteArray(rsp);
        }
        String sig = "uid=" + call.uid() + "&room=" + call.state.roomId + "&refer=" + req.refer;
        rsp.sig = sig.getBytes(StandardCharsets.UTF_8);
        return MessageNano.toByteArray(rsp);
    }
}
