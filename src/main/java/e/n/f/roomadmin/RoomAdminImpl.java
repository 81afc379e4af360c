/*
 * Implements RoomMuteApi by mapping its calls onto room-admin requests. releaseMute and unmuteUser
 * grant or revoke admin rights through one SetRoomAdmin request, queryMute fetches the admin list,
 * and muteUser asks whether a user is an admin. Each request first requires every id to be
 * positive, then serialises a nano protobuf request and sends it on the context's socket channel
 * with a callback object that holds this instance. Construction also opens the room's message
 * channel for push command 253, and release closes it and drops the stored callback list.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminDetail;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.IsRoomAdminReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.ListRoomAdminReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.ListRoomAdminRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetRoomAdminReq;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.sytato.roomadmin.RoomContext;
import app.sytato.roomadmin.RoomMuteApi;
import app.sytato.roomadmin.model.RoomMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomAdminImpl extends AdminBase implements RoomMuteApi {
    /**
     * Starts at -1; the static getAdminStatus and setAdminStatus read and write it for a given
     * instance.
     */
    public int adminStatus = -1;

    public List<BoolCallback> adminList;
    public MessageChannel adminChannel;

    public static int getAdminStatus(RoomAdminImpl owner) {
        return owner.adminStatus;
    }

    public static void setAdminStatus(RoomAdminImpl owner, int status) {
        owner.adminStatus = status;
    }

    public static List<BoolCallback> getAdminList(RoomAdminImpl owner) {
        return owner.adminList;
    }

    public static List<RoomMemberInfo> parseAdminList(RoomAdminImpl owner, ListRoomAdminRsp rsp) {
        return owner.toAdminInfos(rsp);
    }

    /**
     * roomContext must be non-null here, because initChannel dereferences it without the null
     * guard the logging methods use.
     */
    public RoomAdminImpl(RoomContext context) {
        super(context, "RoomAdminImpl");
        initChannel();
    }

    public final void initChannel() {
        adminChannel = roomContext.getRoomInfo();
        // push command 253 is handled by SetAdminPushHandler
        adminChannel.open(253, new SetAdminPushHandler(this));
    }

    /**
     * Both fields are set to null after cleanup, so a second call does nothing.
     */
    public void release() {
        if (adminChannel != null) {
            adminChannel.unInit();
            adminChannel = null;
        }

        if (adminList != null) {
            adminList.clear();
            adminList = null;
        }
    }

    @Override
    public void releaseMute(long anchorUid, final long roomId, final long uid, final LongPairCallback callback) {
        // When any id is not positive, the method returns without sending and without invoking the
        // callback.
        if (checkIdsWithCallback("setAdmin", callback, anchorUid, roomId, uid)) {
            return;
        }

        // true in sendSetAdmin means granting admin rights; unmuteUser passes false on the same
        // path.
        sendSetAdmin(anchorUid, roomId, uid, true, callback);
    }


    @Override
    public void queryMute(long anchorUid, long roomId, RoomAdminListCallback callback) {
        // Always requests state 0, because isOnline is false here.
        queryAdmin(anchorUid, roomId, false, callback);
    }



    public final void queryAdmin(final long anchorUid, final long roomId, final boolean isOnline, RoomAdminListCallback callback) {
        if (checkIdsWithCallback("fetchAdminList-> isOnline=" + isOnline, callback, anchorUid, roomId)) {
            return;
        }

        roomContext.getLogger().i("RoomAdminImpl", "fetchAdminList-> anchorUid=" + anchorUid +
                ", roomId=" + roomId +
                ", isOnline=" + isOnline);

        ListRoomAdminReq req = new ListRoomAdminReq();
        req.masterUid = anchorUid;
        req.roomId = roomId;
        // Maps isOnline to the request state: true gives 1, false gives 0.
        req.state = isOnline ? 1 : 0;

        SocketClient channel = roomContext.getChannel();
        String type = "ilive-ilive_room_admin_svr-ilive_admin_svr-ListRoomAdmin";
        channel.send(type, MessageNano.toByteArray(req), new AdminListCallback(this, callback));
    }

    /**
     * Returns null rather than an empty list when admins is null or empty, so callers must check
     * for null.
     */
    public final List<RoomMemberInfo> toAdminInfos(ListRoomAdminRsp rsp) {
        if (rsp.admins == null || rsp.admins.length <= 0) {
            logInfo("fetchAdminList-> rsp.admins is null ");
            return null;
        }

        logInfo("RoomAdminImpl","fetchAdminList-> rsp.admins = " + rsp.admins.length);
        List<RoomMemberInfo> adminList = new ArrayList<RoomMemberInfo>();

        RoomMemberInfo info = null;
        SpvSimpleUserInfo user = null;

        // Null entries are skipped, so the result can hold fewer items than rsp.admins.
        for (AdminDetail admiInfo : rsp.admins) {
            if (admiInfo == null) {
                continue;
            }

            user = new SpvSimpleUserInfo();
            user.uid = admiInfo.uid;
            // The boolean gender flag maps true to WOMAN and false to MAN.
            user.gender = admiInfo.gender ? SpvSimpleUserInfo.Gender.WOMAN : SpvSimpleUserInfo.Gender.MAN;
            user.nickName = admiInfo.nickname;
            user.signature = admiInfo.sign;
            user.faceUrl = admiInfo.faceUrl;
            user.face = admiInfo.face;

            info = new RoomMemberInfo();
            info.userInfo = user;
            info.isInRoom = admiInfo.isAdminInRoom;
            adminList.add(info);
            logInfo("parseAdminList-> admininfo: " + info.toString());
        }

        return adminList;
    }

    @Override
    public void muteUser(long anchor, long roomId, final long uid, final MuteSuccessCallback callback) {
        if (checkIdsWithCallback("isAdmin", callback, anchor, roomId, uid)) {
            return;
        }

        IsRoomAdminReq req = new IsRoomAdminReq();
        req.masterUid = anchor;
        req.adminUid = uid;
        req.roomId = roomId;

        SocketClient channel = roomContext.getChannel();
        String type = "ilive-ilive_room_admin_svr-ilive_admin_svr-IsRoomAdmin";
        // uid goes both into the request as adminUid and to the callback, so the reply can be
        // matched to the user that was asked about.
        channel.send(type, MessageNano.toByteArray(req), new IsAdminCallback(this, callback, uid));
    }
    
    @Override
    public void unmuteUser(long anchor, long roomId, final long uid, final LongPairCallback callback) {
        if (checkIdsWithCallback("cancelAdmin", callback, anchor, roomId, uid)) {
            return;
        } 

        sendSetAdmin(anchor, roomId, uid, false, callback);
    }

    /**
     * Does no validation itself; releaseMute and unmuteUser check the ids before calling it, and
     * isAdd goes straight into setAdmin.
     */
    public final void sendSetAdmin(final long anchor, long roomId, final long uid, boolean isAdd, LongPairCallback callback) {
        SetRoomAdminReq req = new SetRoomAdminReq();
        req.masterUid = anchor;
        req.roomId = roomId;
        req.adminUid = uid;
        req.setAdmin = isAdd;

        SocketClient channel = roomContext.getChannel();
        String type = "ilive-ilive_room_admin_svr-ilive_admin_svr-SetRoomAdmin";
        channel.send(type, MessageNano.toByteArray(req), new SetAdminCallback(this, callback, uid));
    }

}
