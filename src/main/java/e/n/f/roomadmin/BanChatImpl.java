/*
 * Sends chat-ban requests for one room over roomContext's channel: a status query, a combined
 * ban/unban setter and a paged banned-user list. Each request is serialized with MessageNano and
 * answered asynchronously by its own callback object, which holds this instance. banChat and
 * unbanChat both go through setChatStatus and differ only in the allow flag and the reason id. Ban
 * reasons arrive through onMenuList and are cached in items for getBanReasons. Banned-user replies
 * are converted into RoomAdminInfo entries through bannedListOf and parseBanedList.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetBannedChatUserReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetBannedChatUserRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetChatStatusReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.RoomUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetChatStatusReq;

import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.RoomContext;
import app.sytato.roomadmin.model.AdminReason;
import app.sytato.roomadmin.model.RoomAdminInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言相关：查询禁言状态、设置禁言/允许发言、查询禁言用户列表
 */
public class BanChatImpl extends AdminBase implements RoomAdminApi {

    public BanChatImpl(RoomContext ctx) {
        super(ctx, "BanChatImpl");
    }

    /**
     * Stays null until onMenuList receives a non-empty list for module 1, so getBanReasons
     * returns null before that.
     */
    public List<AdminReason> items;

    /**
     * Static entry point for QueryBanedHistoryCallback. It returns parseBanedList's result
     * unchanged, including null when the response holds no users.
     */
    public static List bannedListOf(BanChatImpl banChat, GetBannedChatUserRsp rsp) {
        return banChat.parseBanedList(rsp);
    }

    @Override
    public void isChatBanned(long masterUid, long roomId, long opUid, final SuccessCallback cb) {
        // When checkIdsWithCallback returns true for the three ids, nothing is sent and the method
        // ends here.
        if (checkIdsWithCallback("isBanedChat", cb, new long[]{masterUid, roomId, opUid})) {
            return;
        }
        GetChatStatusReq req = new GetChatStatusReq();
        req.masterUid = masterUid;
        req.roomId = roomId;
        req.uid = opUid;

        // IsBanedChatCallback receives opUid so it can look for that user in the uid list of the
        // reply.
        roomContext.getChannel().send("ilive-ilive_room_admin_svr-ilive_admin_svr-GetChatStatus", MessageNano.toByteArray(req),
                new IsBanedChatCallback(this, cb, opUid));
    }

    /**
     * @param masterUid 主播号
     * @param roomId   房间号
     * @param opUid   其他用户号
     * @param reasonId 原因，需要结合 getBanReasons() 来选择理由
     * @param cb       回调
     */
    @Override
    public void banChat(long masterUid, long roomId, final long opUid,
                             int reasonId, final UserIdCallback cb) {
        // Banning sends allowChat 0 and uses the caller's reason id as menuId.
        setChatStatus(masterUid, roomId, opUid, reasonId, false, cb);
    }

    @Override
    public void unbanChat(long masterUid, long roomId, final long opUid, final UserIdCallback cb) {
        // Unbanning sends allowChat 1 with menuId 0.
        setChatStatus(masterUid, roomId, opUid, 0, true, cb);
    }

    // 取消禁言和禁言合一
    public final void setChatStatus(long masterUid, long roomId, final long opUid,
                               int reasonId, boolean isAllowChat, final UserIdCallback cb) {
        if (checkIdsWithCallback("banChatImpl-> reasonId="+reasonId+"isAllowChat=" + isAllowChat, cb, new long[]{masterUid, roomId, opUid})) {
            return;
        }
        SetChatStatusReq req = new SetChatStatusReq();
        req.masterUid = masterUid;
        req.roomId = roomId;
        req.uid = opUid;
        // The boolean is sent as an int: true gives 1 (chat allowed) and false gives 0 (banned).
        req.allowChat = isAllowChat ? 1:0;
        req.menuId = reasonId;

        // SetChatStatusCallback handles both ban and unban replies and returns opUid on success.
        roomContext.getChannel().send("ilive-ilive_room_admin_svr-ilive_admin_svr-SetChatStatus", MessageNano.toByteArray(req),
                new SetChatStatusCallback(this, cb, opUid));
    }

    /**
     * 禁言原因菜单列表
     * @return 原因列表
     */
    @Override
    public List<AdminReason> getBanReasons() {
        return items;
    }

    @Override
    public void onMenuList(int module, List<AdminReason> adminReasons) {
        // Only module 1 carries the ban reasons; menus for every other module are ignored here.
        if (module != 1) {
            return;
        }
        // A null or empty list keeps the previous reasons. The same list instance is cleared and
        // refilled, so a list already returned by getBanReasons sees the new items.
        if (adminReasons != null && !adminReasons.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(adminReasons);
        }
    }

    /**
     * 查询被禁言用户列表
     * @param masterUid  主播号
     * @param roomId  房间号
     * @param from 页码，小于 0 时按 0 处理
     * @param to 每页数量，最多 200
     * @param cb 回调
     */
    @Override
    public void fetchBannedUsers(long masterUid, long roomId, int from, int to, AdminListCallback cb) {
        // The page size to is checked along with the two ids, so a page size that fails the same
        // check stops the request before anything is sent.
        if (checkIdsWithCallback("queryBanedHistory", cb, new long[]{masterUid, roomId, to})) {
            return;
        }
        // Example: from = -2 and to = 500 become pageNum 0 and qunatity 200, while from = 3 and to
        // = 20 pass through unchanged.
        int pageNumber = from < 0 ? 0 : from;
        int pageSize = to > 200 ? 200 : to;
        GetBannedChatUserReq req = new GetBannedChatUserReq();
        req.masterUid = masterUid;
        req.roomId = roomId;
        req.pageNum = pageNumber;
        req.qunatity = pageSize;

        byte[] bytes = MessageNano.toByteArray(req);
        roomContext.getChannel().send("ilive-ilive_room_admin_svr-ilive_admin_svr-GetBannedChatUser", bytes,
                new QueryBanedHistoryCallback(this,cb));
    }

    /**
     * Maps each RoomUserInfo to a RoomAdminInfo whose endTime is the entry's opTime; gender true
     * maps to WOMAN and false to MAN. When userList is null or has no elements it returns null
     * rather than an empty list, so callers must handle null.
     */
    public final List<RoomAdminInfo> parseBanedList(GetBannedChatUserRsp rsp) {
        if (rsp.userList != null && rsp.userList.length > 0) {
            logInfo("BanChatImpl", "parseBanedList-> rsp.userList = " + rsp.userList.length);
            List<RoomAdminInfo> result = new ArrayList<>();
            for (RoomUserInfo param : rsp.userList) {
                // Null array elements are skipped, so the result can be shorter than userList, and
                // it is empty if every element is null.
                if (param == null) {
                    continue;
                }
                SpvSimpleUserInfo userInfo = new SpvSimpleUserInfo();
                userInfo.uid = param.uid;
                userInfo.gender = param.gender ? SpvSimpleUserInfo.Gender.WOMAN:SpvSimpleUserInfo.Gender.MAN;  // gender
                userInfo.nickName = param.nickName; // 昵称
                userInfo.faceUrl = param.faceUrl;

                RoomAdminInfo info = new RoomAdminInfo();
                info.userInfo = userInfo;
                info.endTime = param.opTime;

                result.add(info);

                logInfo("parseBanedList-> userInfo="+info.toString());
            }
            return result;
        }
        logInfo("parseBanedList-> rsp.userList is null ");
        return null;
    }

}
