// Part of the live servers' stand-in (see LiveServer): entering and leaving the room (the room
// dispatch service: enter, leave, heartbeat, membership) and the user signature the room's media
// enters its RTC room with (SERVERS.md area F). The tree names no command for these messages; the
// app sends them under their services' and methods' names (app.roomservice.CdnPicTester).
package server.live;

import com.google.protobuf.nano.MessageNano;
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
import java.nio.charset.StandardCharsets;

final class RoomEnterHandlers {

    static final String ROOM_DISPATCH = "ilive-ilive_room_dispatch-ilive_room_dispatch-";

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
        state.enter(call.uid());
        return new byte[0];
    }

    static byte[] leave(LiveServer.Call call) throws IOException {
        LeaveRoomReq req = LeaveRoomReq.parseFrom(call.body);
        if (req.roomId == call.state.roomId) {
            call.state.audience.remove(call.uid());
        }
        return MessageNano.toByteArray(new LeaveRoomRsp());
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
