// Part of the live servers' stand-in (see LiveServer): the prepare page and the start and end of a
// live (SERVERS.md areas E and H: prepare, set room, start, close, shut live, media heartbeat).
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.basemediaservice.pb.LinkMicMediaHeartBeat;
import com.tencent.ilivesdk.startliveservice.nano.PrepareReq;
import com.tencent.ilivesdk.startliveservice.nano.PrepareRsp;
import com.tencent.ilivesdk.startliveservice.nano.RoomInfo;
import com.tencent.ilivesdk.startliveservice.nano.SetReq;
import com.tencent.ilivesdk.startliveservice.nano.SetRsp;
import com.tencent.ilivesdk.startliveservice.nano.ShutLiveReq;
import com.tencent.ilivesdk.startliveservice.nano.ShutLiveRsp;
import com.tencent.ilivesdk.startliveservice.nano.Tlv;
import com.tencent.protobuf.mediaLogic4opensdk.nano.ChangeAnchorStatusReq;
import com.tencent.protobuf.mediaLogic4opensdk.nano.ChangeAnchorStatusRsp;

import java.io.IOException;

final class StartLiveHandlers {

    /** The code of a request for a room or program that is not the anchor's current one. */
    static final int NO_SUCH_ROOM = 1001;
    /** Where the room's attributes keep the device that set the room (attribute ids start at 1). */
    static final int MACHINE = 0;

    private StartLiveHandlers() {
    }

    static void register(LiveServer server) {
        server.on(LiveServer.cmd(0x5e1, 1), StartLiveHandlers::prepare);
        server.on(LiveServer.cmd(0x5e1, 2), StartLiveHandlers::setRoom);
        server.on(LiveServer.cmd(0x5e1, 8), StartLiveHandlers::shutLive);
        server.on(LiveServer.cmd(0x5001, 0x13), call -> changeAnchorStatus(call, true));
        server.on(LiveServer.cmd(0x5001, 0x14), call -> changeAnchorStatus(call, false));
        server.on(LiveServer.cmd(0x5002, 1), StartLiveHandlers::heartbeat);
    }

    static byte[] prepare(LiveServer.Call call) throws IOException {
        PrepareReq req = PrepareReq.parseFrom(call.body);
        RoomState state = call.state;
        PrepareRsp rsp = new PrepareRsp();
        rsp.info = new RoomInfo();
        if (state.status == RoomState.LIVE && state.anchorUid == call.uid()) {
            // The anchor's live still runs: resumed on the device that started it (1) or elsewhere (2).
            rsp.info.continueLiveStatus = req.machine.equals(state.attribute(MACHINE)) ? 1 : 2;
        } else {
            state.prepare(call.uid());
        }
        rsp.info.id = state.roomId;
        rsp.info.programId = state.programId;
        rsp.info.name = state.attribute(1);
        rsp.info.logo = state.attribute(2);
        rsp.info.coverUrl169 = state.attribute(7);
        rsp.info.giftFlag = 1;
        String nickName = state.user(call.uid()).nickName;
        rsp.defaultRoomName = nickName.isEmpty() ? "" : nickName + "的直播间";
        return MessageNano.toByteArray(rsp);
    }

    static byte[] setRoom(LiveServer.Call call) throws IOException {
        SetReq req = SetReq.parseFrom(call.body);
        RoomState state = call.state;
        SetRsp rsp = new SetRsp();
        if (req.roomid != state.roomId || state.status == RoomState.NONE || state.status == RoomState.CLOSED) {
            rsp.ret = NO_SUCH_ROOM;
            rsp.msg = "房间未准备";
            return MessageNano.toByteArray(rsp);
        }
        state.attributes.put(MACHINE, req.machine);
        for (Tlv attr : req.attrs) {
            state.attributes.put(attr.tid, attr.str.isEmpty() ? String.valueOf(attr.value) : attr.str);
        }
        if (state.status == RoomState.PREPARED) {
            state.status = RoomState.SET;
        }
        return MessageNano.toByteArray(rsp);
    }

    /** Sub command 0x13 starts the live of the room that was set, 0x14 closes it. */
    static byte[] changeAnchorStatus(LiveServer.Call call, boolean start) throws IOException {
        ChangeAnchorStatusReq req = ChangeAnchorStatusReq.parseFrom(call.body);
        RoomState state = call.state;
        ChangeAnchorStatusRsp rsp = new ChangeAnchorStatusRsp();
        if (req.roomid != (int) state.roomId || state.status == RoomState.NONE
                || (start && state.status == RoomState.CLOSED)) {
            rsp.result = NO_SUCH_ROOM;
        } else if (start) {
            if (state.status != RoomState.LIVE) {
                state.status = RoomState.LIVE;
                state.startTime = System.currentTimeMillis();
            }
        } else if (state.status != RoomState.CLOSED) {
            state.status = RoomState.CLOSED;
            state.endTime = System.currentTimeMillis();
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] shutLive(LiveServer.Call call) throws IOException {
        ShutLiveReq req = ShutLiveReq.parseFrom(call.body);
        RoomState state = call.state;
        ShutLiveRsp rsp = new ShutLiveRsp();
        if (!state.programId.equals(req.programId)) {
            rsp.ret = NO_SUCH_ROOM;
            rsp.msg = "节目不存在";
        } else if (state.status != RoomState.CLOSED) {
            state.status = RoomState.CLOSED;
            state.endTime = System.currentTimeMillis();
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The media heartbeat of a live room; the reply names the interval the server wants. */
    static byte[] heartbeat(LiveServer.Call call) throws IOException {
        LinkMicMediaHeartBeat.SendHeartBeatReq req = new LinkMicMediaHeartBeat.SendHeartBeatReq().mergeFrom(call.body);
        RoomState state = call.state;
        LinkMicMediaHeartBeat.SendHeartBeatRsp rsp = new LinkMicMediaHeartBeat.SendHeartBeatRsp();
        if (req.roomid.get() == (int) state.roomId && state.status == RoomState.LIVE) {
            state.heartbeats++;
            rsp.hb_interval.set(state.heartbeatSeconds);
        }
        return rsp.toByteArray();
    }
}
