// Part of the live servers' stand-in (see LiveServer): the live room's chat room with its seats
// (SERVERS.md area I, ilive-chat_room_svr-ChatRoomSvr), kept in the room's state.
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatAcceptReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatAcceptRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApplyReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApplyRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApproveReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApproveRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgGetReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgGetRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgSetReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgSetRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInfoGetByUIDReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInfoGetByUIDRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInviteReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInviteRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatListGetReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatListGetRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatParamSetReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatParamSetRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStartReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStartRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStopReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStopRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatVoiceOpReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatVoiceOpRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.EnterRoomParamGetReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.EnterRoomParamGetRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.KickUserReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.KickUserRsp;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.UserExitReq;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.UserExitRsp;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AnchorGlobalConfig;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AnchorInfo;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AudienceInfo;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomEventMsg;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomInfo;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.LayoutInfo;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.SeatLayoutInfo;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.UserBasicInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatRoomHandlers {

    /** The code of a request for a chat room that does not exist, or a seat that is not free. */
    static final int NO_CHAT_ROOM = 2001, NO_FREE_SEAT = 2002;
    /** The room channel of the chat rooms' events (ChatroomEventMsg), and the event of a changed room. */
    static final int EVENT_CHANNEL = 237, CHANGED = 1;
    /**
     * The events the apps tell apart: the applicants' count changed (to the anchor: an application
     * came, was taken back or handled), an application refused, an invitation (to the viewer), and
     * the invitation accepted or refused (to the anchor).
     */
    static final int APPLIED = 3, APPLY_REFUSED = 5, INVITED = 6, INVITE_ACCEPTED = 7, INVITE_REFUSED = 8;

    /** One chat room of a live room: its seats (seat 0 is the anchor's), applicants and voices. */
    static final class ChatRoom {
        final String chatId;
        final long roomId;
        final long anchorUid;
        final int roomType;
        final LayoutInfo layout = new LayoutInfo();
        int state;
        long version;
        /** The applicants' count as the room was last told it. */
        int toldApplicants;
        final Set<Long> applicants = new LinkedHashSet<>();
        final Set<Long> invited = new LinkedHashSet<>();
        final Map<Long, Integer> voices = new HashMap<>();

        ChatRoom(String chatId, long roomId, long anchorUid, int roomType) {
            this.chatId = chatId;
            this.roomId = roomId;
            this.anchorUid = anchorUid;
            this.roomType = roomType;
        }

        SeatLayoutInfo seatOf(long uid) {
            for (SeatLayoutInfo seat : layout.seatList) {
                if (seat.uid == uid && uid != 0) {
                    return seat;
                }
            }
            return null;
        }
    }

    private ChatRoomHandlers() {
    }

    static void register(LiveServer server) {
        String chat = "ilive-chat_room_svr-ChatRoomSvr-";
        server.on(LiveServer.trpc(chat + "ChatParamSet"), ChatRoomHandlers::open);
        server.on(LiveServer.trpc(chat + "ChatInfoGetByUID"), ChatRoomHandlers::info);
        server.on(LiveServer.trpc(chat + "ChatStart"), ChatRoomHandlers::start);
        server.on(LiveServer.trpc(chat + "ChatStop"), ChatRoomHandlers::stop);
        server.on(LiveServer.trpc(chat + "UserExit"), ChatRoomHandlers::exit);
        server.on(LiveServer.trpc(chat + "ChatApprove"), ChatRoomHandlers::approve);
        server.on(LiveServer.trpc(chat + "ChatInvite"), ChatRoomHandlers::invite);
        server.on(LiveServer.trpc(chat + "ChatApply"), ChatRoomHandlers::apply);
        server.on(LiveServer.trpc(chat + "ChatAccept"), ChatRoomHandlers::accept);
        server.on(LiveServer.trpc(chat + "KickUser"), ChatRoomHandlers::kick);
        server.on(LiveServer.trpc(chat + "ChatListGet"), ChatRoomHandlers::applicants);
        server.on(LiveServer.trpc(chat + "ChatVoiceOp"), ChatRoomHandlers::voice);
        server.on(LiveServer.trpc(chat + "ChatCfgGet"), ChatRoomHandlers::config);
        server.on(LiveServer.trpc(chat + "ChatCfgSet"), ChatRoomHandlers::setConfig);
        server.on(LiveServer.trpc(chat + "EnterRoomParamGet"), ChatRoomHandlers::enterParams);
    }

    /** The anchor opens the room's chat room with the seat layout it sends. */
    static byte[] open(LiveServer.Call call) throws IOException {
        ChatParamSetReq req = ChatParamSetReq.parseFrom(call.body);
        RoomState state = call.state;
        ChatParamSetRsp rsp = new ChatParamSetRsp();
        if (req.roomId != state.roomId) {
            rsp.retCode = NO_CHAT_ROOM;
            rsp.retMsg = "直播间不存在";
            return MessageNano.toByteArray(rsp);
        }
        ChatRoom room = new ChatRoom(req.roomId + "-" + (state.chatRooms.size() + 1), req.roomId, req.uid, req.roomType);
        if (req.layout != null) {
            room.layout.seatList = req.layout.seatList;
            room.layout.videoWidth = req.layout.videoWidth;
            room.layout.videoHeight = req.layout.videoHeight;
        }
        if (room.layout.seatList.length > 0) {
            room.layout.seatList[0].uid = req.uid;
        }
        state.chatRooms.put(room.chatId, room);
        state.chatRoomOf.put(req.roomId, room.chatId);
        rsp.chatId = room.chatId;
        rsp.layout = room.layout;
        return MessageNano.toByteArray(rsp);
    }

    static ChatRoom room(RoomState state, String chatId) throws IOException {
        ChatRoom room = state.chatRooms.get(chatId);
        if (room == null) {
            throw new IOException("chat room " + chatId + " does not exist");
        }
        return room;
    }

    static ChatroomInfo toInfo(RoomState state, ChatRoom room) {
        ChatroomInfo info = new ChatroomInfo();
        info.uid = room.anchorUid;
        info.roomId = room.roomId;
        info.chatId = room.chatId;
        info.state = room.state;
        info.roomType = room.roomType;
        info.applyNum = room.applicants.size();
        info.layout = room.layout;
        info.anchorInfo = new AnchorInfo();
        info.anchorInfo.uid = room.anchorUid;
        info.anchorInfo.basic = basic(state, room.anchorUid);
        info.anchorInfo.voiceState = voiceOf(room, room.anchorUid);
        info.audienceInfos = new HashMap<>();
        for (SeatLayoutInfo seat : room.layout.seatList) {
            if (seat.uid != 0 && seat.uid != room.anchorUid) {
                AudienceInfo audience = audience(state, room, seat.uid);
                audience.seatId = seat.seatId;
                info.audienceInfos.put(seat.uid, audience);
            }
        }
        info.applyerInfos = new HashMap<>();
        for (long uid : room.applicants) {
            info.applyerInfos.put(uid, audience(state, room, uid));
        }
        return info;
    }

    /**
     * The room's members hear of its change through the room's messages, and of a changed count of
     * applicants with it.
     */
    static void push(RoomState state, ChatRoom room, int eventType) {
        ChatroomEventMsg event = new ChatroomEventMsg();
        event.eventType = eventType;
        event.version = ++room.version;
        event.info = toInfo(state, room);
        state.post(EVENT_CHANNEL, room.anchorUid, MessageNano.toByteArray(event));
        if (eventType == APPLIED) {
            room.toldApplicants = room.applicants.size();
        } else if (room.applicants.size() != room.toldApplicants) {
            push(state, room, APPLIED);
        }
    }

    static UserBasicInfo basic(RoomState state, long uid) {
        UserBasicInfo basic = new UserBasicInfo();
        basic.nick = state.user(uid).nickName;
        basic.avatar = state.user(uid).logo;
        return basic;
    }

    static AudienceInfo audience(RoomState state, ChatRoom room, long uid) {
        AudienceInfo audience = new AudienceInfo();
        audience.uid = uid;
        audience.basic = basic(state, uid);
        audience.state = room.seatOf(uid) != null ? 1 : 0;
        audience.voiceState = voiceOf(room, uid);
        return audience;
    }

    static int voiceOf(ChatRoom room, long uid) {
        Integer voice = room.voices.get(uid);
        return voice == null ? 0 : voice;
    }

    static byte[] info(LiveServer.Call call) throws IOException {
        ChatInfoGetByUIDReq req = ChatInfoGetByUIDReq.parseFrom(call.body);
        ChatInfoGetByUIDRsp rsp = new ChatInfoGetByUIDRsp();
        String chatId = call.state.chatRoomOf.get(req.roomId);
        if (chatId == null) {
            rsp.retCode = NO_CHAT_ROOM;
            rsp.retMsg = "聊天室不存在";
        } else {
            rsp.info = toInfo(call.state, room(call.state, chatId));
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] start(LiveServer.Call call) throws IOException {
        ChatStartReq req = ChatStartReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        room.state = 1;
        push(call.state, room, CHANGED);
        return MessageNano.toByteArray(new ChatStartRsp());
    }

    static byte[] stop(LiveServer.Call call) throws IOException {
        ChatStopReq req = ChatStopReq.parseFrom(call.body);
        end(call.state, room(call.state, req.chatId));
        return MessageNano.toByteArray(new ChatStopRsp());
    }

    /**
     * The room's live closed: its chat room ends with it, and the room's next live has none until
     * the anchor opens one.
     */
    static void liveClosed(RoomState state) {
        String chatId = state.chatRoomOf.remove(state.roomId);
        if (chatId != null) {
            end(state, state.chatRooms.get(chatId));
        }
    }

    /** The chat room stops: every seat but the anchor's is freed and the applications drop. */
    static void end(RoomState state, ChatRoom room) {
        room.state = 0;
        room.applicants.clear();
        room.invited.clear();
        for (SeatLayoutInfo seat : room.layout.seatList) {
            if (seat.uid != room.anchorUid) {
                seat.uid = 0;
            }
        }
        push(state, room, CHANGED);
    }

    static void leave(ChatRoom room, long uid) {
        room.applicants.remove(uid);
        room.invited.remove(uid);
        SeatLayoutInfo seat = room.seatOf(uid);
        if (seat != null && uid != room.anchorUid) {
            seat.uid = 0;
        }
    }

    static byte[] exit(LiveServer.Call call) throws IOException {
        UserExitReq req = UserExitReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        leave(room, req.uid);
        push(call.state, room, CHANGED);
        return MessageNano.toByteArray(new UserExitRsp());
    }

    /** Seats the user on their seat or the first free one; false when no seat is free. */
    static boolean seat(ChatRoom room, long uid) {
        SeatLayoutInfo free = room.seatOf(uid);
        for (int i = 1; free == null && i < room.layout.seatList.length; i++) {
            if (room.layout.seatList[i].uid == 0) {
                free = room.layout.seatList[i];
            }
        }
        if (free == null) {
            return false;
        }
        free.uid = uid;
        room.applicants.remove(uid);
        room.invited.remove(uid);
        return true;
    }

    /** op_type 1 seats an applicant on the first free seat; 0 refuses or unseats them. */
    static byte[] approve(LiveServer.Call call) throws IOException {
        ChatApproveReq req = ChatApproveReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        ChatApproveRsp rsp = new ChatApproveRsp();
        if (req.opType != 1) {
            boolean applied = room.applicants.contains(req.uid);
            leave(room, req.uid);
            push(call.state, room, applied ? APPLY_REFUSED : CHANGED);
            return MessageNano.toByteArray(rsp);
        }
        if (!seat(room, req.uid)) {
            rsp.retCode = NO_FREE_SEAT;
            rsp.retMsg = "没有空闲的座位";
        } else {
            push(call.state, room, CHANGED);
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The anchor invites a user to a seat; the user's app hears it and accepts or refuses. */
    static byte[] invite(LiveServer.Call call) throws IOException {
        ChatInviteReq req = ChatInviteReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        if (room.seatOf(req.uid) == null) {
            room.invited.add(req.uid);
            push(call.state, room, INVITED);
        }
        return MessageNano.toByteArray(new ChatInviteRsp());
    }

    /**
     * A viewer applies for a seat (apply_op 1) or takes the application back: while the anchor
     * approves joins the application waits in the list, else the viewer is seated at once.
     */
    static byte[] apply(LiveServer.Call call) throws IOException {
        ChatApplyReq req = ChatApplyReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        ChatApplyRsp rsp = new ChatApplyRsp();
        if (req.applyOp != 1) {
            room.applicants.remove(call.uid());
            push(call.state, room, APPLIED);
        } else if (call.state.needApproval.contains(room.anchorUid)) {
            room.applicants.add(call.uid());
            push(call.state, room, APPLIED);
        } else if (seat(room, call.uid())) {
            push(call.state, room, CHANGED);
        } else {
            rsp.retCode = NO_FREE_SEAT;
            rsp.retMsg = "没有空闲的座位";
        }
        return MessageNano.toByteArray(rsp);
    }

    /** An invited viewer accepts (op_type 1) and is seated, or refuses. */
    static byte[] accept(LiveServer.Call call) throws IOException {
        ChatAcceptReq req = ChatAcceptReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        ChatAcceptRsp rsp = new ChatAcceptRsp();
        if (!room.invited.contains(call.uid())) {
            rsp.retCode = NO_CHAT_ROOM;
            rsp.retMsg = "没有上麦邀请";
        } else if (req.opType != 1) {
            room.invited.remove(call.uid());
            push(call.state, room, INVITE_REFUSED);
        } else if (seat(room, call.uid())) {
            push(call.state, room, INVITE_ACCEPTED);
        } else {
            rsp.retCode = NO_FREE_SEAT;
            rsp.retMsg = "没有空闲的座位";
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] kick(LiveServer.Call call) throws IOException {
        KickUserReq req = KickUserReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        for (long uid : req.kickedUids) {
            leave(room, uid);
        }
        push(call.state, room, CHANGED);
        return MessageNano.toByteArray(new KickUserRsp());
    }

    /** The applicants of the chat room, a page at a time (pages count from 0). */
    static byte[] applicants(LiveServer.Call call) throws IOException {
        ChatListGetReq req = ChatListGetReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        List<Long> uids = new ArrayList<>(room.applicants);
        int size = Math.max(req.pageSize, 1);
        int from = Math.min(req.pageNo * size, uids.size());
        int to = Math.min(from + size, uids.size());
        ChatListGetRsp rsp = new ChatListGetRsp();
        rsp.total = uids.size();
        rsp.users = new AudienceInfo[to - from];
        for (int i = from; i < to; i++) {
            rsp.users[i - from] = audience(call.state, room, uids.get(i));
        }
        rsp.isEnd = to == uids.size() ? 1 : 0;
        return MessageNano.toByteArray(rsp);
    }

    static byte[] voice(LiveServer.Call call) throws IOException {
        ChatVoiceOpReq req = ChatVoiceOpReq.parseFrom(call.body);
        ChatRoom room = room(call.state, req.chatId);
        // op 2 is the anchor's mute (voice state 2; 1 is the viewer's own), op 1 lifts it
        room.voices.put(req.uid, req.op == 2 ? 2 : 0);
        push(call.state, room, CHANGED);
        ChatVoiceOpRsp rsp = new ChatVoiceOpRsp();
        rsp.version = room.voices.size();
        rsp.info = toInfo(call.state, room);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] config(LiveServer.Call call) throws IOException {
        ChatCfgGetReq req = ChatCfgGetReq.parseFrom(call.body);
        ChatCfgGetRsp rsp = new ChatCfgGetRsp();
        rsp.cfg = new AnchorGlobalConfig();
        rsp.cfg.needApproval = call.state.needApproval.contains(req.uid);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] setConfig(LiveServer.Call call) throws IOException {
        ChatCfgSetReq req = ChatCfgSetReq.parseFrom(call.body);
        if (req.cfg != null && req.cfg.needApproval) {
            call.state.needApproval.add(req.uid);
        } else {
            call.state.needApproval.remove(req.uid);
        }
        return MessageNano.toByteArray(new ChatCfgSetRsp());
    }

    /** What a member needs to enter the chat room's stream: the stream and its RTC user and key. */
    static byte[] enterParams(LiveServer.Call call) throws IOException {
        EnterRoomParamGetReq req = EnterRoomParamGetReq.parseFrom(call.body);
        EnterRoomParamGetRsp rsp = new EnterRoomParamGetRsp();
        String chatId = call.state.chatRoomOf.get(req.roomId);
        if (chatId == null) {
            rsp.retCode = NO_CHAT_ROOM;
            rsp.retMsg = "聊天室不存在";
            return MessageNano.toByteArray(rsp);
        }
        rsp.streamId = chatId + "_" + req.appid;
        rsp.trtcUserId = String.valueOf(call.uid());
        rsp.trtcStr = chatId;
        rsp.trtcSig = Long.toHexString((rsp.streamId + rsp.trtcUserId).hashCode() & 0xffffffffL);
        return MessageNano.toByteArray(rsp);
    }
}
