// Part of the live servers' stand-in (see LiveServer): the prepare page and the start and end of a
// live (SERVERS.md areas E, F and H: prepare, set room, word check, start, close, shut live, media
// heartbeat, the stream's quality levels and their change).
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
import com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano.AnchorGearChangeReq;
import com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano.AnchorGearChangeRsp;
import com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfo;
import com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReq;
import com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListRsp;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano.LiveWordSecurityCheckReq;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano.LiveWordSecurityCheckRsp;

import java.io.IOException;

import server.http.AppServerState;

final class StartLiveHandlers {

    /** The code of a request for a room or program that is not the anchor's current one. */
    static final int NO_SUCH_ROOM = 1001;
    /** Where the room's attributes keep the device that set the room (attribute ids start at 1). */
    static final int MACHINE = 0;
    static final int WORD_REFUSED = 1003;
    /** The words the servers refuse in titles and texts. */
    static final String[] BANNED_WORDS = {"赌博", "色情", "毒品"};
    /** The quality levels the servers offer a live stream (level i + 1): name and bitrate in kbps. */
    static final String[] GEAR_NAMES = {"标清", "高清", "超清", "蓝光"};
    static final int[] GEAR_BITRATES = {900, 1200, 2000, 3000};

    private StartLiveHandlers() {
    }

    static void register(LiveServer server) {
        server.on(LiveServer.cmd(0x5e1, 1), StartLiveHandlers::prepare);
        server.on(LiveServer.cmd(0x5e1, 2), StartLiveHandlers::setRoom);
        server.on(LiveServer.cmd(0x5e1, 8), StartLiveHandlers::shutLive);
        server.on(LiveServer.cmd(0x5001, 0x13), call -> changeAnchorStatus(call, true));
        server.on(LiveServer.cmd(0x5001, 0x14), call -> changeAnchorStatus(call, false));
        server.on(LiveServer.cmd(0x5002, 1), StartLiveHandlers::heartbeat);
        server.on(LiveServer.trpc("ilive-live_broadcast_svr-LiveBroadcastSvr-LiveWordSecurityCheck"), StartLiveHandlers::wordCheck);
        server.on(LiveServer.trpc("ilive-ilive_stream_control-ilive_stream_control-AnchorGearChange"), StartLiveHandlers::gearChange);
        server.on(LiveServer.trpc("ilive-ilive_stream_control-ilive_stream_control-GetAnchorGearList"), StartLiveHandlers::gearList);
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
        rsp.info.tags = state.tags;
        // where the anchor picks the goods the room sells
        rsp.info.goodsUrl = "https://goods.example/select.html?roomid=" + state.roomId;
        String nickName = state.user(call.uid()).nickName;
        // a room's user is named once it chats; before, the anchor's name is its account's (the app's HTTP servers)
        AppServerState.Account account = AppServerState.running == null ? null : AppServerState.running.account(call.uid());
        if (nickName.isEmpty() && account != null) {
            nickName = account.nickname;
        }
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
        state.tags = req.tags;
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
            close(state);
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
            close(state);
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The room's live closes, and its chat room ends with it. */
    private static void close(RoomState state) {
        state.status = RoomState.CLOSED;
        state.endTime = System.currentTimeMillis();
        ChatRoomHandlers.liveClosed(state);
    }

    /** A title or text is refused when it holds a word the servers do not allow. */
    static byte[] wordCheck(LiveServer.Call call) throws IOException {
        LiveWordSecurityCheckReq req = LiveWordSecurityCheckReq.parseFrom(call.body);
        LiveWordSecurityCheckRsp rsp = new LiveWordSecurityCheckRsp();
        for (String word : req.words) {
            for (String banned : BANNED_WORDS) {
                if (word != null && word.contains(banned)) {
                    rsp.code = WORD_REFUSED;
                    rsp.msg = "包含敏感词：" + banned;
                }
            }
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The anchor's stream moves from one quality level to another; the room keeps the level. */
    static byte[] gearChange(LiveServer.Call call) throws IOException {
        AnchorGearChangeReq req = AnchorGearChangeReq.parseFrom(call.body);
        RoomState state = call.state;
        AnchorGearChangeRsp rsp = new AnchorGearChangeRsp();
        if (req.roomId != state.roomId || state.status != RoomState.LIVE) {
            rsp.ret = NO_SUCH_ROOM;
            rsp.msg = "直播未开始";
        } else {
            state.gear = req.newLevel;
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The quality levels a room's stream can take: those the servers offer, for a room that was set up. */
    static byte[] gearList(LiveServer.Call call) throws IOException {
        IliveStreamControl$GetAnchorGearListReq req = IliveStreamControl$GetAnchorGearListReq.parseFrom(call.body);
        RoomState state = call.state;
        IliveStreamControl$GetAnchorGearListRsp.Builder rsp = IliveStreamControl$GetAnchorGearListRsp.newBuilder();
        if (req.getRoomId() == state.roomId && state.status != RoomState.NONE && state.status != RoomState.CLOSED) {
            for (int i = 0; i < GEAR_NAMES.length; i++) {
                rsp.addGearList(IliveStreamControl$GearInfo.newBuilder().setLevel(i + 1)
                        .setBitrate(GEAR_BITRATES[i]).setName(GEAR_NAMES[i]).build());
            }
        }
        return rsp.build().toByteArray();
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
