// Part of the live servers' stand-in (see LiveServer): the link mic between anchors, a multi-anchor
// chat that one anchor opens by inviting others (SERVERS.md area I,
// ilive-multi_chat_room_svr-MultiChatRoomSvr), kept in the servers' state.
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.AnchorBasicInfo;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.EventActionInfo;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiAnchorInfo;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatroomInfo;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ApproveMultiChatReq;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ApproveMultiChatRsp;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.CancelMultiChatReq;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.CancelMultiChatRsp;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ExitMultiChatReq;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ExitMultiChatRsp;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.FailInfo;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.InviteMultiChatReq;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.InviteMultiChatRsp;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.OpVoiceMultiChatReq;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.OpVoiceMultiChatRsp;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RecoverMultiChatRsp;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RefuseMultiChatReq;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RefuseMultiChatRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MultiChatHandlers {

    /** A member's state: invited and not yet answered, or in the chat. */
    static final int INVITED = 1, JOINED = 2;
    /** The seconds an invited anchor has to answer. */
    static final long ANSWER_SECONDS = 10;
    static final int NO_CHAT = 3001, NOT_INVITED = 3002;
    /** The push channel of the multi-anchor link and its invitation event. */
    static final int PUSH_CHANNEL = 256, EVENT_INVITE = 1;

    static final class MultiChat {
        final String chatId;
        long version;
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final Map<Long, Boolean> muted = new HashMap<>();

        MultiChat(String chatId) {
            this.chatId = chatId;
        }
    }

    private MultiChatHandlers() {
    }

    static void register(LiveServer server) {
        String multi = "ilive-multi_chat_room_svr-MultiChatRoomSvr-";
        server.on(LiveServer.trpc(multi + "InviteMultiChat"), MultiChatHandlers::invite);
        server.on(LiveServer.trpc(multi + "ApproveMultiChat"), MultiChatHandlers::approve);
        server.on(LiveServer.trpc(multi + "RefuseMultiChat"), MultiChatHandlers::refuse);
        server.on(LiveServer.trpc(multi + "OpVoiceMultiChat"), MultiChatHandlers::voice);
        server.on(LiveServer.trpc(multi + "CancelMultiChat"), MultiChatHandlers::cancel);
        server.on(LiveServer.trpc(multi + "ExitMultiChat"), MultiChatHandlers::exit);
        server.on(LiveServer.trpc(multi + "RecoverMultiChat"), MultiChatHandlers::recover);
    }

    static MultiChatroomInfo toInfo(RoomState state, MultiChat chat) {
        MultiChatroomInfo info = new MultiChatroomInfo();
        info.roomType = 1;
        info.anchorInfos = new HashMap<>();
        for (Map.Entry<Long, Integer> member : chat.members.entrySet()) {
            MultiAnchorInfo anchor = new MultiAnchorInfo();
            anchor.anchorState = member.getValue();
            anchor.isMute = Boolean.TRUE.equals(chat.muted.get(member.getKey()));
            anchor.basicInfo = new AnchorBasicInfo();
            anchor.basicInfo.uid = member.getKey();
            anchor.basicInfo.nick = state.user(member.getKey()).nickName;
            anchor.basicInfo.avatar = state.user(member.getKey()).logo;
            Long room = state.roomOfAnchor.get(member.getKey());
            anchor.basicInfo.roomId = room == null ? 0 : room;
            info.anchorInfos.put(member.getKey(), anchor);
        }
        return info;
    }

    /** Opens a chat for the inviting anchor (or adds to its open one) and invites the others. */
    static byte[] invite(LiveServer.Call call) throws IOException {
        InviteMultiChatReq req = InviteMultiChatReq.parseFrom(call.body);
        RoomState state = call.state;
        MultiChat chat = state.multiChats.get(req.chatId);
        if (chat == null) {
            chat = new MultiChat("multi-" + call.uid() + "-" + (state.multiChats.size() + 1));
            chat.members.put(call.uid(), JOINED);
            state.multiChats.put(chat.chatId, chat);
        }
        List<Long> invited = new ArrayList<>();
        List<FailInfo> failed = new ArrayList<>();
        for (long uid : req.uidList) {
            if (chat.members.containsKey(uid)) {
                FailInfo fail = new FailInfo();
                fail.anchorInfo = new AnchorBasicInfo();
                fail.anchorInfo.uid = uid;
                fail.reason = "已在连麦中";
                failed.add(fail);
            } else {
                chat.members.put(uid, INVITED);
                invited.add(uid);
            }
        }
        chat.version++;
        for (long uid : invited) {
            pushInvitation(state, chat, call.uid(), uid);
        }
        InviteMultiChatRsp rsp = new InviteMultiChatRsp();
        rsp.chatId = chat.chatId;
        rsp.version = chat.version;
        rsp.countDown = ANSWER_SECONDS;
        rsp.succList = invited.stream().mapToLong(Long::longValue).toArray();
        rsp.failList = failed.toArray(new FailInfo[0]);
        rsp.info = toInfo(state, chat);
        return MessageNano.toByteArray(rsp);
    }

    /**
     * The invited anchor hears of the invitation in its room: who invites, to which chat and how
     * long it has to answer.
     */
    static void pushInvitation(RoomState state, MultiChat chat, long inviter, long uid) {
        Long room = state.roomOfAnchor.get(uid);
        if (room == null || room != state.roomId) {
            return;
        }
        MultiChatRoomEventMsg event = new MultiChatRoomEventMsg();
        event.eventType = EVENT_INVITE;
        event.chatId = chat.chatId;
        event.version = chat.version;
        event.msgTs = System.currentTimeMillis() / 1000;
        event.chatRoomInfo = toInfo(state, chat);
        event.actionInfo = new EventActionInfo();
        event.actionInfo.anchorInfo = event.chatRoomInfo.anchorInfos.get(inviter).basicInfo;
        event.actionInfo.timeout = ANSWER_SECONDS;
        state.post(PUSH_CHANNEL, inviter, MessageNano.toByteArray(event));
    }

    /** The invited anchor accepts the invitation and joins. */
    static byte[] approve(LiveServer.Call call) throws IOException {
        ApproveMultiChatReq req = ApproveMultiChatReq.parseFrom(call.body);
        MultiChat chat = call.state.multiChats.get(req.chatId);
        ApproveMultiChatRsp rsp = new ApproveMultiChatRsp();
        if (chat == null || !chat.members.containsKey(call.uid()) || !chat.members.containsKey(req.inviteUid)) {
            rsp.ret = NOT_INVITED;
            rsp.msg = "邀请已失效";
            return MessageNano.toByteArray(rsp);
        }
        chat.members.put(call.uid(), JOINED);
        chat.version++;
        rsp.version = chat.version;
        rsp.info = toInfo(call.state, chat);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] refuse(LiveServer.Call call) throws IOException {
        RefuseMultiChatReq req = RefuseMultiChatReq.parseFrom(call.body);
        MultiChat chat = call.state.multiChats.get(req.chatId);
        RefuseMultiChatRsp rsp = new RefuseMultiChatRsp();
        if (chat == null || chat.members.get(call.uid()) == null) {
            rsp.ret = NOT_INVITED;
            rsp.msg = "邀请已失效";
            return MessageNano.toByteArray(rsp);
        }
        chat.members.remove(call.uid());
        chat.version++;
        rsp.version = chat.version;
        rsp.info = toInfo(call.state, chat);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] voice(LiveServer.Call call) throws IOException {
        OpVoiceMultiChatReq req = OpVoiceMultiChatReq.parseFrom(call.body);
        MultiChat chat = call.state.multiChats.get(req.chatId);
        OpVoiceMultiChatRsp rsp = new OpVoiceMultiChatRsp();
        if (chat == null) {
            rsp.ret = NO_CHAT;
            rsp.msg = "连麦已结束";
            return MessageNano.toByteArray(rsp);
        }
        for (long uid : req.uidList) {
            if (chat.members.containsKey(uid)) {
                chat.muted.put(uid, req.isMute);
            }
        }
        chat.version++;
        rsp.version = chat.version;
        rsp.info = toInfo(call.state, chat);
        return MessageNano.toByteArray(rsp);
    }

    /** Takes anchors out of the chat; the chat closes when one anchor or none is left. */
    static byte[] cancel(LiveServer.Call call) throws IOException {
        CancelMultiChatReq req = CancelMultiChatReq.parseFrom(call.body);
        MultiChat chat = call.state.multiChats.get(req.chatId);
        CancelMultiChatRsp rsp = new CancelMultiChatRsp();
        if (chat == null) {
            rsp.ret = NO_CHAT;
            rsp.msg = "连麦已结束";
            return MessageNano.toByteArray(rsp);
        }
        List<Long> removed = new ArrayList<>();
        for (long uid : req.uidList) {
            if (chat.members.remove(uid) != null) {
                removed.add(uid);
            }
        }
        chat.version++;
        rsp.isClose = chat.members.size() <= 1;
        if (rsp.isClose) {
            call.state.multiChats.remove(chat.chatId);
        }
        rsp.succList = removed.stream().mapToLong(Long::longValue).toArray();
        rsp.version = chat.version;
        rsp.opTs = System.currentTimeMillis() / 1000;
        rsp.info = toInfo(call.state, chat);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] exit(LiveServer.Call call) throws IOException {
        ExitMultiChatReq req = ExitMultiChatReq.parseFrom(call.body);
        MultiChat chat = call.state.multiChats.get(req.chatId);
        ExitMultiChatRsp rsp = new ExitMultiChatRsp();
        if (chat == null || chat.members.remove(call.uid()) == null) {
            rsp.ret = NO_CHAT;
            rsp.msg = "不在连麦中";
        } else if (chat.members.size() <= 1) {
            call.state.multiChats.remove(chat.chatId);
        }
        rsp.opTs = System.currentTimeMillis() / 1000;
        return MessageNano.toByteArray(rsp);
    }

    /** The chat the calling anchor is in, for an anchor that comes back to its room. */
    static byte[] recover(LiveServer.Call call) throws IOException {
        RecoverMultiChatRsp rsp = new RecoverMultiChatRsp();
        for (MultiChat chat : call.state.multiChats.values()) {
            if (Integer.valueOf(JOINED).equals(chat.members.get(call.uid()))) {
                rsp.chatId = chat.chatId;
                rsp.version = chat.version;
                rsp.info = toInfo(call.state, chat);
                return MessageNano.toByteArray(rsp);
            }
        }
        rsp.ret = NO_CHAT;
        rsp.msg = "没有进行中的连麦";
        return MessageNano.toByteArray(rsp);
    }
}
