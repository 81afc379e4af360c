// Part of the live servers' stand-in (see LiveServer): the room's admins, muted and kicked users
// (SERVERS.md area H, ilive_room_admin_svr) and the reports, kept in the room's state; the public
// chat and the room pull (RoomHandlers) refuse muted and kicked users. The user made admin and the
// user kicked out are told so in their pull (channels 253, 254); the room hears the kicked one go.
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveReport.nano.ReportReq;
import com.tencent.protobuf.iliveReport.nano.ReportRsp;
import com.tencent.superuser.nano.Menu;
import com.tencent.superuser.nano.iLiveSuperUserReq;
import com.tencent.superuser.nano.iLiveSuperUserRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminDetail;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminMenu;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminMenuListReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminMenuListRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.CancelKickOutSomebodyReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.CancelKickOutSomebodyRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetBannedChatUserReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetBannedChatUserRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetChatStatusReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetChatStatusRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetKickOutUserReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetKickOutUserRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.IsRoomAdminReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.IsRoomAdminRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.KickOutSomebodyReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.KickOutSomebodyRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.ListRoomAdminReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.ListRoomAdminRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_KickOutSomebody;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_SetAdmin;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.RoomUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetChatStatusReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetChatStatusRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetRoomAdminReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetRoomAdminRsp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AdminHandlers {

    /** The code of an admin request from a user who is neither the room's anchor nor its admin. */
    static final int NOT_ALLOWED = 1002;
    static final int ADMIN_LIMIT = 5;
    /** The code of an appointment past ADMIN_LIMIT (the callers offer the admin list on it). */
    static final int ADMINS_FULL = 10013;
    /** The push channels of the admin and kick-out notices (RoomAdminImpl, KickOutRoomImpl). */
    static final int SET_ADMIN_CHANNEL = 253, KICK_OUT_CHANNEL = 254;
    /** The reasons the servers offer for muting or kicking out, by menu id. */
    static final String[] REASONS = {"广告", "辱骂", "刷屏", "其他"};

    private AdminHandlers() {
    }

    static void register(LiveServer server) {
        String admin = "ilive-ilive_room_admin_svr-ilive_admin_svr-";
        server.on(LiveServer.trpc(admin + "GetChatStatus"), AdminHandlers::chatStatus);
        server.on(LiveServer.trpc(admin + "SetChatStatus"), AdminHandlers::setChatStatus);
        server.on(LiveServer.trpc(admin + "GetBannedChatUser"), AdminHandlers::mutedUsers);
        server.on(LiveServer.trpc(admin + "KickOutSomebody"), AdminHandlers::kickOut);
        server.on(LiveServer.trpc(admin + "CancelKickOutSomebody"), AdminHandlers::cancelKickOut);
        server.on(LiveServer.trpc(admin + "GetKickOutUser"), AdminHandlers::kickedUsers);
        server.on(LiveServer.trpc(admin + "ListRoomAdmin"), AdminHandlers::admins);
        server.on(LiveServer.trpc(admin + "IsRoomAdmin"), AdminHandlers::isAdmin);
        server.on(LiveServer.trpc(admin + "SetRoomAdmin"), AdminHandlers::setAdmin);
        server.on(LiveServer.trpc(admin + "AdminMenuList"), AdminHandlers::menu);
        server.on(LiveServer.cmd(0x6666, 1), AdminHandlers::reportMenu);
        server.on(LiveServer.cmd(0x55e, 1), AdminHandlers::report);
    }

    /** The anchor of the room, or one of its admins, asking about the room. */
    static boolean allowed(LiveServer.Call call, long roomId) {
        RoomState state = call.state;
        return roomId == state.roomId && (call.uid() == state.anchorUid || state.admins.contains(call.uid()));
    }

    /** The room's muted users; the caller looks for the user it asks about among them. */
    static byte[] chatStatus(LiveServer.Call call) throws IOException {
        GetChatStatusReq req = GetChatStatusReq.parseFrom(call.body);
        GetChatStatusRsp rsp = new GetChatStatusRsp();
        if (req.roomId == call.state.roomId && call.state.muted.containsKey(req.uid)) {
            rsp.uids = new long[]{req.uid};
        }
        return MessageNano.toByteArray(rsp);
    }

    /** allow_chat 0 mutes the user, anything else lets them chat again. */
    static byte[] setChatStatus(LiveServer.Call call) throws IOException {
        SetChatStatusReq req = SetChatStatusReq.parseFrom(call.body);
        SetChatStatusRsp rsp = new SetChatStatusRsp();
        if (!allowed(call, req.roomId)) {
            rsp.ret = NOT_ALLOWED;
            rsp.errMsg = "没有权限";
        } else if (req.allowChat == 0) {
            call.state.muted.put(req.uid, System.currentTimeMillis());
        } else {
            call.state.muted.remove(req.uid);
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] mutedUsers(LiveServer.Call call) throws IOException {
        GetBannedChatUserReq req = GetBannedChatUserReq.parseFrom(call.body);
        GetBannedChatUserRsp rsp = new GetBannedChatUserRsp();
        List<RoomUserInfo> page = page(call.state, req.roomId == call.state.roomId ? call.state.muted : null,
                req.pageNum, req.qunatity);
        rsp.sum = req.roomId == call.state.roomId ? call.state.muted.size() : 0;
        rsp.userList = page.toArray(new RoomUserInfo[0]);
        rsp.isEnd = (req.pageNum + 1) * Math.max(req.qunatity, 1) >= rsp.sum ? 1 : 0;
        return MessageNano.toByteArray(rsp);
    }

    /** A kicked-out user leaves the room's audience and can neither chat nor pull its messages. */
    static byte[] kickOut(LiveServer.Call call) throws IOException {
        KickOutSomebodyReq req = KickOutSomebodyReq.parseFrom(call.body);
        KickOutSomebodyRsp rsp = new KickOutSomebodyRsp();
        if (!allowed(call, req.roomId) || req.targetUid == call.state.anchorUid) {
            rsp.ret = NOT_ALLOWED;
            rsp.errMsg = "没有权限";
        } else {
            call.state.kicked.put(req.targetUid, System.currentTimeMillis());
            if (call.state.audience.remove(req.targetUid)) {
                RoomEnterHandlers.userPush(call.state, req.targetUid, RoomEnterHandlers.USER_LEFT, true);
            }
            PushMsg_KickOutSomebody notice = new PushMsg_KickOutSomebody();
            notice.msg = "你已被踢出直播间".getBytes(StandardCharsets.UTF_8);
            call.state.postTo(req.targetUid, KICK_OUT_CHANNEL, MessageNano.toByteArray(notice));
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] cancelKickOut(LiveServer.Call call) throws IOException {
        CancelKickOutSomebodyReq req = CancelKickOutSomebodyReq.parseFrom(call.body);
        CancelKickOutSomebodyRsp rsp = new CancelKickOutSomebodyRsp();
        if (!allowed(call, req.roomId)) {
            rsp.ret = NOT_ALLOWED;
            rsp.errMsg = "没有权限";
        } else {
            call.state.kicked.remove(req.targetUid);
        }
        return MessageNano.toByteArray(rsp);
    }

    static byte[] kickedUsers(LiveServer.Call call) throws IOException {
        GetKickOutUserReq req = GetKickOutUserReq.parseFrom(call.body);
        GetKickOutUserRsp rsp = new GetKickOutUserRsp();
        List<RoomUserInfo> page = page(call.state, req.roomId == call.state.roomId ? call.state.kicked : null,
                req.pageNum, req.qunatity);
        rsp.sum = req.roomId == call.state.roomId ? call.state.kicked.size() : 0;
        rsp.userList = page.toArray(new RoomUserInfo[0]);
        rsp.isEnd = (req.pageNum + 1) * Math.max(req.qunatity, 1) >= rsp.sum ? 1 : 0;
        return MessageNano.toByteArray(rsp);
    }

    /** One page of users with the time each was muted or kicked out. */
    static List<RoomUserInfo> page(RoomState state, Map<Long, Long> users, int pageNum, int quantity) {
        List<RoomUserInfo> page = new ArrayList<>();
        if (users == null) {
            return page;
        }
        List<Long> uids = new ArrayList<>(users.keySet());
        int size = Math.max(quantity, 1);
        for (int i = pageNum * size; i < Math.min(uids.size(), (pageNum + 1) * size); i++) {
            RoomState.User user = state.user(uids.get(i));
            RoomUserInfo info = new RoomUserInfo();
            info.uid = user.uid;
            info.nickName = user.nickName;
            info.faceUrl = user.logo;
            info.opTime = users.get(user.uid) / 1000;
            page.add(info);
        }
        return page;
    }

    static byte[] admins(LiveServer.Call call) throws IOException {
        ListRoomAdminReq req = ListRoomAdminReq.parseFrom(call.body);
        RoomState state = call.state;
        ListRoomAdminRsp rsp = new ListRoomAdminRsp();
        rsp.adminLimit = ADMIN_LIMIT;
        List<AdminDetail> admins = new ArrayList<>();
        if (req.roomId == state.roomId) {
            rsp.isMasterInRoom = state.status == RoomState.LIVE;
            for (long uid : state.admins) {
                boolean inRoom = state.audience.contains(uid);
                // state 1 asks only for the admins who are in the room now
                if (req.state == 1 && !inRoom) {
                    continue;
                }
                RoomState.User user = state.user(uid);
                AdminDetail detail = new AdminDetail();
                detail.uid = uid;
                detail.nickname = user.nickName;
                detail.faceUrl = user.logo;
                detail.isAdminInRoom = inRoom;
                admins.add(detail);
            }
        }
        rsp.admins = admins.toArray(new AdminDetail[0]);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] isAdmin(LiveServer.Call call) throws IOException {
        IsRoomAdminReq req = IsRoomAdminReq.parseFrom(call.body);
        IsRoomAdminRsp rsp = new IsRoomAdminRsp();
        rsp.isAdmin = req.roomId == call.state.roomId && call.state.admins.contains(req.adminUid) ? 1 : 0;
        return MessageNano.toByteArray(rsp);
    }

    /** Only the anchor names or drops admins, up to ADMIN_LIMIT of them. */
    static byte[] setAdmin(LiveServer.Call call) throws IOException {
        SetRoomAdminReq req = SetRoomAdminReq.parseFrom(call.body);
        RoomState state = call.state;
        SetRoomAdminRsp rsp = new SetRoomAdminRsp();
        rsp.maxAllowAdmin = ADMIN_LIMIT;
        if (req.roomId != state.roomId || call.uid() != state.anchorUid) {
            rsp.ret = NOT_ALLOWED;
            rsp.errMsg = "没有权限";
        } else if (!req.setAdmin) {
            if (state.admins.remove(req.adminUid)) {
                adminNotice(state, req.adminUid, false, "你已被取消管理员");
            }
        } else if (state.admins.size() >= ADMIN_LIMIT && !state.admins.contains(req.adminUid)) {
            rsp.ret = ADMINS_FULL;
            rsp.errMsg = "管理员已达上限";
        } else if (state.admins.add(req.adminUid)) {
            adminNotice(state, req.adminUid, true, "你已被设为管理员");
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The user made (or no longer) admin is told on channel 253 (PushMsg_SetAdmin). */
    static void adminNotice(RoomState state, long uid, boolean admin, String text) {
        PushMsg_SetAdmin notice = new PushMsg_SetAdmin();
        notice.setAdmin = admin;
        notice.msg = text.getBytes(StandardCharsets.UTF_8);
        notice.sig = new byte[0];
        state.postTo(uid, SET_ADMIN_CHANNEL, MessageNano.toByteArray(notice));
    }

    static byte[] menu(LiveServer.Call call) throws IOException {
        AdminMenuListReq.parseFrom(call.body);
        AdminMenuListRsp rsp = new AdminMenuListRsp();
        rsp.menuList = new AdminMenu[REASONS.length];
        for (int i = 0; i < REASONS.length; i++) {
            rsp.menuList[i] = new AdminMenu();
            rsp.menuList[i].menuId = i + 1;
            rsp.menuList[i].menuMsg = REASONS[i];
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The report reasons, one menu for each source (anchor, viewer ...) the mask asks for. */
    static byte[] reportMenu(LiveServer.Call call) throws IOException {
        iLiveSuperUserReq req = iLiveSuperUserReq.parseFrom(call.body);
        List<Menu> menus = new ArrayList<>();
        for (int bit = 1; bit > 0; bit <<= 1) {
            if ((req.sourceMask & bit) != 0) {
                Menu menu = new Menu();
                menu.source = bit;
                menu.menu = new byte[REASONS.length][];
                for (int i = 0; i < REASONS.length; i++) {
                    menu.menu[i] = REASONS[i].getBytes(StandardCharsets.UTF_8);
                }
                menus.add(menu);
            }
        }
        iLiveSuperUserRsp rsp = new iLiveSuperUserRsp();
        rsp.menu = menus.toArray(new Menu[0]);
        return MessageNano.toByteArray(rsp);
    }

    static byte[] report(LiveServer.Call call) throws IOException {
        ReportReq req = ReportReq.parseFrom(call.body);
        call.state.reports.add(req.reporterUin + ">" + req.reporteeUin + ":" + req.type);
        return MessageNano.toByteArray(new ReportRsp());
    }
}
