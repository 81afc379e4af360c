// Part of the live servers' stand-in (see LiveServer): the room's chat and its pull, a viewer's likes
// and their count, charm, audience user infos, VIP rank, the anchor's rank tags and goods (SERVERS.md
// area G and the room pull, channel C7).
package server.live;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveCharm.nano.UserGiftCharmReq;
import com.tencent.protobuf.iliveCharm.nano.UserGiftCharmRsp;
import com.tencent.protobuf.iliveEbuyAssociate.nano.Icon;
import com.tencent.protobuf.iliveEbuyAssociate.nano.ViewerReq;
import com.tencent.protobuf.iliveEbuyAssociate.nano.ViewerRsp;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;
import com.tencent.protobuf.iliveRoomsvr.nano.GetUserListPagedReq;
import com.tencent.protobuf.iliveRoomsvr.nano.GetUserListPagedRsp;
import com.tencent.protobuf.iliveRoomsvr.nano.UserList;
import com.tencent.protobuf.iliveWordSvr.nano.BroadCastMsg;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatReq;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatRsp;
import com.tencent.protobuf.iliveWordSvr.nano.UserInfo;
import com.tencent.protobuf.tliveTalveDex.nano.GetTalveDexNumReq;
import com.tencent.protobuf.tliveTalveDex.nano.GetTalveDexNumRsp;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.BroadcastFreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.FreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano.FreeLoveEvent;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagReq;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagRsp;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTagList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import melvoto.nano.BatchGetUserInfosReq;
import melvoto.nano.BatchGetUserInfosRsp;
import melvoto.nano.OneUidReqInfo;
import melvoto.nano.UserTlvInfo;
import melvoto.nano.tlv;
import server.http.AppServerState;
import telmedor.nano.QueryVIPRankNormalNewReq;
import telmedor.nano.QueryVIPRankNormalNewRsp;
import telmedor.nano.UserNormalVipInfo;
import telmedor.nano.VIPRankProto;

final class RoomHandlers {

    /** The push channel of the room's public chat (MessageService opens 48 for BroadCastMsg). */
    static final int CHAT_CHANNEL = 48;
    /** The app id of the public chat among the apps that share channel 48 (MessageService.bizId). */
    static final int CHAT_APP_ID = 3013;
    /** The app id of the like broadcast on channel 48 (GallaTroPushHandler), and the kind of heart a free like is. */
    static final int LIKE_APP_ID = 3012, FREE_HEART = 1;
    static final int AUDIENCE_PAGE = 20;

    private RoomHandlers() {
    }

    static void register(LiveServer server) {
        // The public chat: ChannelConstants names no command for it, so it goes out as 0/0.
        server.on(LiveServer.cmd(0, 0), RoomHandlers::publicChat);
        server.on(LiveServer.trpc("ilive-room_msg_read_proxy_svr-room_msg_read_proxy_svr-PullMsgProxy"), RoomHandlers::pull);
        server.on(LiveServer.cmd(0x53d, 2), RoomHandlers::likes);
        // a viewer's like (FreeLoveEvent); the viewer's app is not in this tree, so it comes under its service's name
        server.on(LiveServer.trpc("ilive-send_free_love-send_free_love-SendFreeLove"), RoomHandlers::like);
        server.on(LiveServer.trpc("ilive-ilive_charm-ilive_charm-UserGiftCharm"), RoomHandlers::charm);
        server.on(LiveServer.cmd(0x7500, 3), RoomHandlers::audience);
        server.on(LiveServer.cmd(0x4013, 9), RoomHandlers::userInfos);
        server.on(LiveServer.cmd(0x4007, 5), RoomHandlers::vipRank);
        server.on(LiveServer.cmd(0x604, 9), RoomHandlers::goods);
        server.on(LiveServer.trpc("tlive-tlive_anchor_ranklist-tlive_anchor_ranklist-GetRankTag"), RoomHandlers::rankTags);
    }

    /** A chat message of the live room, queued for the room's pull as its broadcast. */
    static byte[] publicChat(LiveServer.Call call) throws IOException {
        NewPublicChatReq req = NewPublicChatReq.parseFrom(call.body);
        RoomState state = call.state;
        NewPublicChatRsp rsp = new NewPublicChatRsp();
        if (req.roomId != state.roomId || state.status == RoomState.NONE || state.status == RoomState.CLOSED) {
            rsp.ret = StartLiveHandlers.NO_SUCH_ROOM;
            rsp.msg = "直播间不存在";
            return MessageNano.toByteArray(rsp);
        }
        UserInfo from = req.msgContent.fromUser != null ? req.msgContent.fromUser : new UserInfo();
        if (from.uid == 0) {
            from.uid = call.uid();
        }
        if (state.muted.containsKey(from.uid) || state.kicked.containsKey(from.uid)) {
            rsp.ret = AdminHandlers.NOT_ALLOWED;
            rsp.msg = "你已被禁言";
            return MessageNano.toByteArray(rsp);
        }
        RoomState.User user = state.user(from.uid);
        if (!from.nickName.isEmpty()) {
            user.nickName = from.nickName;
        }
        if (!from.logo.isEmpty()) {
            user.logo = from.logo;
        }
        if (!from.businessUid.isEmpty()) {
            user.businessUid = from.businessUid;
        }
        BroadCastMsg broadcast = new BroadCastMsg();
        broadcast.fromUser = from;
        broadcast.clientType = req.clientType;
        broadcast.msgContent = req.msgContent;
        broadcast.msgContent.chatId = ++state.chatCount;
        broadcast.roomId = req.roomId;
        broadcast.programId = state.programId;
        RoomState.Message message = state.post(CHAT_CHANNEL, from.uid,
                chatFrame(CHAT_APP_ID, req.msgType, state.messages.size() + 1, MessageNano.toByteArray(broadcast)));
        rsp.msgId = String.valueOf(message.seq);
        rsp.chatId = String.valueOf(broadcast.msgContent.chatId);
        return MessageNano.toByteArray(rsp);
    }

    /**
     * Channel 48 carries the pushes of several apps under one big-endian header: the app id (the
     * chat's is CHAT_APP_ID, the likes' LIKE_APP_ID), a uint32 (here the message's sequence), then
     * a uint16-length block of a type byte and the uint16-length body.
     */
    static byte[] chatFrame(int appId, int type, long seq, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(appId);
        out.writeInt((int) seq);
        out.writeShort(1 + 2 + body.length);
        out.writeByte(type);
        out.writeShort(body.length);
        out.write(body);
        return bytes.toByteArray();
    }

    /**
     * The room pull (RoomMsgReadProxySvr PullMsgReq / PullMsgRsp): the room's messages after the
     * count the client has (its msg_req_rsp_num), with the new count and cookie.
     */
    static byte[] pull(LiveServer.Call call) throws IOException {
        Map<Integer, Object> req = Wire.read(call.body);
        RoomState state = call.state;
        long roomId = Wire.number(req, 1);
        long seen = Wire.number(req, 4);
        Wire.Out rsp = new Wire.Out().number(1, roomId).number(2, state.pullIntervalMillis);
        if (roomId != state.roomId) {
            return rsp.toByteArray();
        }
        // a kicked-out user hears only what is told to that user (the kick-out notice)
        boolean kickedOut = state.kicked.containsKey(call.uid());
        if (!kickedOut) {
            RoomEnterHandlers.entered(state, call.uid());
        }
        long last = state.messages.size();
        rsp.number(3, last).bytes(4, ByteString.copyFromUtf8(String.valueOf(last)));
        for (RoomState.Message message : state.messages) {
            if (message.seq > seen && (message.to == 0 ? !kickedOut : message.to == call.uid())) {
                rsp.bytes(5, RoomMsg$MsgInfo.newBuilder().setMsgId(message.channel).setMsgSeq(message.seq)
                        .setMsgType(message.channel).setUid(message.uid).setMsgOrderId(state.programId + "_" + message.seq)
                        .setMsgData(ByteString.copyFrom(message.data)).build().toByteString());
            }
        }
        return rsp.toByteArray();
    }

    /**
     * A viewer's like of the room's program (its hearts, loveNum): counted in the room's likes and
     * pushed to the room on channel 48 as the like broadcast, with the room's new total and who
     * liked; the reply has no body.
     */
    static byte[] like(LiveServer.Call call) throws IOException {
        FreeLoveEvent req = FreeLoveEvent.parseFrom(call.body);
        RoomState state = call.state;
        if (req.roomId != state.roomId || !state.programId.equals(req.programId)
                || state.status == RoomState.NONE || state.status == RoomState.CLOSED) {
            throw new IOException("房间不存在 " + req.roomId);
        }
        long uid = req.userUid != 0 ? req.userUid : call.uid();
        state.likes += req.loveNum;
        BroadcastFreeLove broadcast = new BroadcastFreeLove();
        broadcast.totalFreeLoveNum = state.likes;
        broadcast.userNick = state.user(uid).nickName;
        broadcast.freeLoves = new FreeLove[]{new FreeLove()};
        broadcast.freeLoves[0].loveType = FREE_HEART;
        broadcast.freeLoves[0].loveNum = (int) req.loveNum;
        state.post(CHAT_CHANNEL, uid, chatFrame(LIKE_APP_ID, FREE_HEART, state.messages.size() + 1,
                MessageNano.toByteArray(broadcast)));
        return new byte[0];
    }

    static byte[] likes(LiveServer.Call call) throws IOException {
        GetTalveDexNumReq req = GetTalveDexNumReq.parseFrom(call.body);
        GetTalveDexNumRsp rsp = new GetTalveDexNumRsp();
        rsp.total = call.state.programId.equals(req.programId) ? call.state.likes : 0;
        return MessageNano.toByteArray(rsp);
    }

    /**
     * A user's charm: the anchor's is the likes of the current program; no gift reaches these
     * servers, so the gift total and the income stay 0.
     */
    static byte[] charm(LiveServer.Call call) throws IOException {
        UserGiftCharmReq req = UserGiftCharmReq.parseFrom(call.body);
        UserGiftCharmRsp rsp = new UserGiftCharmRsp();
        rsp.uin = req.uin;
        rsp.charm = req.uin == call.state.anchorUid ? (int) call.state.likes : 0;
        return MessageNano.toByteArray(rsp);
    }

    /** The viewers in the room, a page of AUDIENCE_PAGE at a time. */
    static byte[] audience(LiveServer.Call call) throws IOException {
        GetUserListPagedReq req = GetUserListPagedReq.parseFrom(call.body);
        RoomState state = call.state;
        List<Long> viewers = req.subRoomid == state.roomId ? new ArrayList<>(state.audience) : new ArrayList<>();
        int from = Math.min(req.index * AUDIENCE_PAGE, viewers.size());
        int to = Math.min(from + AUDIENCE_PAGE, viewers.size());
        GetUserListPagedRsp rsp = new GetUserListPagedRsp();
        rsp.userList = new UserList();
        rsp.userList.userNum = viewers.size();
        rsp.userList.userInfo = new com.tencent.protobuf.iliveRoomsvr.nano.UserInfo[to - from];
        for (int i = from; i < to; i++) {
            RoomState.User user = state.user(viewers.get(i));
            com.tencent.protobuf.iliveRoomsvr.nano.UserInfo info = new com.tencent.protobuf.iliveRoomsvr.nano.UserInfo();
            info.uin = user.uid;
            info.nickName = user.nickName.getBytes(StandardCharsets.UTF_8);
            info.faceUrl = user.logo;
            rsp.userList.userInfo[i - from] = info;
        }
        rsp.isFinish = to == viewers.size();
        return MessageNano.toByteArray(rsp);
    }

    /**
     * The users' facts that the servers know (nick name, tid 1; head URL, tid 5), as TLVs; a user
     * not named in the room (another anchor) goes by the name it gave the link-mic servers.
     */
    static byte[] userInfos(LiveServer.Call call) throws IOException {
        BatchGetUserInfosReq req = BatchGetUserInfosReq.parseFrom(call.body);
        BatchGetUserInfosRsp rsp = new BatchGetUserInfosRsp();
        rsp.infos = new UserTlvInfo[req.uinReqInfo.length];
        for (int i = 0; i < req.uinReqInfo.length; i++) {
            OneUidReqInfo one = req.uinReqInfo[i];
            RoomState.User user = call.state.user(one.uid);
            String name = user.nickName.isEmpty() && AppServerState.running != null ? AppServerState.running.links.name(one.uid) : user.nickName;
            List<tlv> tlvs = new ArrayList<>();
            for (int tid : req.tids) {
                String value = tid == 1 ? name : tid == 5 ? user.logo : "";
                if (!value.isEmpty()) {
                    tlv item = new tlv();
                    item.tid = tid;
                    item.strValue = value.getBytes(StandardCharsets.UTF_8);
                    tlvs.add(item);
                }
            }
            rsp.infos[i] = new UserTlvInfo();
            rsp.infos[i].uid = one.uid;
            rsp.infos[i].tlvs = tlvs.toArray(new tlv[0]);
        }
        return MessageNano.toByteArray(rsp);
    }

    /**
     * The room's viewers ranked by what they gave the anchor; no gift reaches these servers, so
     * each viewer's count is 0 and the rank keeps the order they came in.
     */
    static byte[] vipRank(LiveServer.Call call) throws IOException {
        VIPRankProto req = VIPRankProto.parseFrom(call.body);
        VIPRankProto rsp = new VIPRankProto();
        rsp.queryViprankNormalNewRsp = new QueryVIPRankNormalNewRsp();
        QueryVIPRankNormalNewReq query = req.queryViprankNormalNewReq;
        List<UserNormalVipInfo> ranked = new ArrayList<>();
        if (query != null && query.roomId == call.state.roomId) {
            rsp.queryViprankNormalNewRsp.anchorUin = query.anchorUin;
            for (long uid : call.state.audience) {
                UserNormalVipInfo info = new UserNormalVipInfo();
                info.userUin = uid;
                ranked.add(info);
            }
        }
        rsp.queryViprankNormalNewRsp.userVipInfos = ranked.toArray(new UserNormalVipInfo[0]);
        return MessageNano.toByteArray(rsp);
    }

    /**
     * The anchor's place on the activity's popularity rank (likes and viewers of its program). The
     * servers hold one room, so the anchor of an open room leads the rank; another anchor has no tag.
     */
    static byte[] rankTags(LiveServer.Call call) throws IOException {
        GetRankTagReq req = GetRankTagReq.parseFrom(call.body);
        RoomState state = call.state;
        RankTagList.Builder tags = RankTagList.newBuilder();
        if (req.getAnchorId() == state.anchorUid && state.status != RoomState.NONE && state.status != RoomState.CLOSED) {
            tags.addRankTagList(RankTag.newBuilder().setActId(req.getActivityId()).setModuleId(1)
                    .setRankName("人气榜").setRankNum(1).setRank(1).setScore(state.likes + state.visitors.size())
                    .setTag("人气榜 第1名").setHasColor(true)
                    .setRankUrl("https://m.videoapp.example/rank?act=" + req.getActivityId() + "&anchor=" + req.getAnchorId())
                    .build());
        }
        return GetRankTagRsp.newBuilder().setRankTagList(tags).build().toByteArray();
    }

    /** The goods the room sells: those the operators put on sale (Operator), and the page that lists them. */
    static byte[] goods(LiveServer.Call call) throws IOException {
        ViewerReq.parseFrom(call.body);
        ViewerRsp rsp = new ViewerRsp();
        rsp.icon = new Icon();
        rsp.icon.total = call.state.goods.size();
        rsp.icon.jumpUrl = "https://goods.example/list.html?roomid=" + call.state.roomId;
        return MessageNano.toByteArray(rsp);
    }
}
