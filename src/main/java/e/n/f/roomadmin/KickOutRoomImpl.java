/*
 * Carries out kick-out actions for a room: kicking a user, undoing a kick, and paging through the
 * kick-out history. Each action encodes a request message and sends it over the room context's
 * channel. A callback object holding this instance and the caller's callback receives the reply.
 * The class also keeps the latest kick-out reason menu received through onMenuList. On
 * construction it opens a push channel on id 254 with a KickOutPushHandler, and release closes
 * that channel and empties the stored lists. History entries are converted by parseKickOutList,
 * which is also exposed statically.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.CancelKickOutSomebodyReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetKickOutUserReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetKickOutUserRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.KickOutSomebodyReq;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.RoomUserInfo;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageChannel;
import app.sytato.roomadmin.RoomAdminProxy;
import app.sytato.roomadmin.RoomContext;
import app.sytato.roomadmin.model.AdminReason;
import app.sytato.roomadmin.model.RoomAdminInfo;

import java.util.ArrayList;
import java.util.List;

public class KickOutRoomImpl
    extends AdminBase
    implements RoomAdminProxy
{
    
    public MessageChannel pushChannel;
    /**
     * No method here assigns it; getListeners returns whatever it holds, which may be null.
     */
    public List<RoomAdminProxy.StringCallback> listeners;
    
    /**
     * The latest reason menu of type 2 from onMenuList. It is null until the first non-empty menu
     * of that type arrives, and again after release.
     */
    public List<AdminReason> kickOutReasons;
    
    public KickOutRoomImpl(RoomContext roomContext)
    {
        super(roomContext, "KickOutRoomImpl");
        // The push channel is opened during construction, so the handler can receive pushes as
        // soon as the object exists.
        initPushChannel();
    }
    
    /**
     * Static bridge to the instance method for other classes; the result may be null when the
     * reply holds no users.
     */
    public static List parseKickOutList(KickOutRoomImpl owner, GetKickOutUserRsp rsp)
    {
        return owner.parseKickOutList(rsp);
    }
    
    @Override
    public List<AdminReason> getKickOutReasons()
    {
        return kickOutReasons;
    }
    
    public final void initPushChannel()
    {
        pushChannel = roomContext.getRoomInfo();
        MessageHandler pushHandler = new KickOutPushHandler(this);
        // Pushes with id 254 on this channel go to a KickOutPushHandler that holds this instance.
        pushChannel.open(254, pushHandler);
    }
    
    public void release()
    {
        // Each field is cleared and then nulled, so after release getKickOutReasons and getListeners
        // return null. A second call does nothing more, because every step checks for null.
        if (pushChannel != null)
        {
            pushChannel.unInit();
            pushChannel = null;
        }
        
        if (listeners != null)
        {
            listeners.clear();
            listeners = null;
        }
        
        if (kickOutReasons != null)
        {
            kickOutReasons.clear();
            kickOutReasons = null;
        }
    }
    
    public static List getListeners(KickOutRoomImpl owner)
    {
        return owner.listeners;
    }
    
    @Override
    public void kickOutUser(long uid, long roomId, final long targetUid, int reasonId, ResultCallback callback)
    {
        // If the ID check returns true, no request is built or sent.
        if (checkIdsWithCallback("kickOutUser-> reasonId=" + reasonId, callback, new long[] { uid, roomId, targetUid}))
        {
            return;
        }
        
        KickOutSomebodyReq req = new KickOutSomebodyReq();
        req.masterUid = uid;
        // The acting admin is the logged-in user, while the caller's uid fills masterUid.
        req.adminUid = roomContext.getPlayConfig().getLoginInfo().uid;
        req.roomId = roomId;
        req.targetUid = targetUid;
        req.menuId = reasonId;
        
        String serviceCmd = "ilive-ilive_room_admin_svr-ilive_admin_svr-KickOutSomebody";
        byte[] data = MessageNano.toByteArray(req);
        // The callback object keeps targetUid so the result can name the user it concerns.
        roomContext.getChannel().send(serviceCmd, data, new KickOutUserCallback(this, callback, targetUid));
    }
    
    @Override
    public void cancelKickOut(long uid, long roomId, final long targetUid, ResultCallback callback)
    {
        if (checkIdsWithCallback("cancelKickOutUser", callback, new long[] { uid, roomId, targetUid}))
        {
            return;
        }
        
        CancelKickOutSomebodyReq req = new CancelKickOutSomebodyReq();
        req.masterUid = uid;
        req.adminUid = roomContext.getPlayConfig().getLoginInfo().uid;
        req.roomId = roomId;
        req.targetUid = targetUid;
        
        String serviceCmd = "ilive-ilive_room_admin_svr-ilive_admin_svr-CancelKickOutSomebody";
        byte[] data = MessageNano.toByteArray(req);
        // Same flow as kickOutUser, but with no reason id and a different service command.
        roomContext.getChannel().send(serviceCmd, data, new CancelKickOutCallback(this, callback, targetUid));
    }
    
    @Override
    public void onMenuList(int reasonType, List<AdminReason> reasonList)
    {
        // Only type 2 with a non-empty list replaces the stored reasons. Any other type, a null
        // list or an empty list leaves the previous reasons unchanged.
        if ((reasonType == 2) && (reasonList != null) && (!reasonList.isEmpty()))
        {
            if (kickOutReasons == null) {
                kickOutReasons = new ArrayList<AdminReason>();
            }
            // Clearing before adding replaces the menu rather than appending to it; for example, a
            // stored menu of 4 reasons followed by a new one of 3 leaves 3.
            kickOutReasons.clear();
            kickOutReasons.addAll(reasonList);
        }
    }
    
    @Override
    public void queryKickOutHistory(long uid, long roomId, int pageNum, int maxCount, AdminListCallbackV2 callback)
    {
        if (checkIdsWithCallback("queryKickOutHistory", callback, new long[] { uid, roomId, maxCount})) {
            return;
        }
        int curPageNum = pageNum;
        // Negative pages become 0, so pageNum -2 requests page 0; a page of 0 or above passes
        // unchanged.
        if (curPageNum < 0) {
            curPageNum = 0;
        }
        int curMaxCount = maxCount;
        // The page size is capped at 200: maxCount 500 sends 200, while 50 sends 50.
        if (curMaxCount > 200) {
            curMaxCount = 200;
        }
        GetKickOutUserReq req = new GetKickOutUserReq();
        req.roomId = roomId;
        req.pageNum = curPageNum;
        req.qunatity = curMaxCount;
        
        String serviceCmd = "ilive-ilive_room_admin_svr-ilive_admin_svr-GetKickOutUser";
        byte[] data = MessageNano.toByteArray(req);
        roomContext.getChannel().send(serviceCmd, data, new QueryKickOutHistoryCallback(this, callback));
    }
    
    public final List<RoomAdminInfo> parseKickOutList(GetKickOutUserRsp rsp)
    {
        // This stays null when the reply holds no users, so callers get null rather than an empty
        // list.
        List<RoomAdminInfo> kickOutUserList = null;
        if ((rsp.userList != null) && (rsp.userList.length > 0))
        {
            logInfo("KickOutRoomImpl", "parseKickOutList-> rsp.userList = " + rsp.userList.length);
            kickOutUserList = new ArrayList<RoomAdminInfo>();
            for (RoomUserInfo info : rsp.userList) {
                // Null entries are skipped, so the result may be shorter than userList; two
                // entries with one null give one item.
                if (info != null)
                {
                    SpvSimpleUserInfo userInfo = new SpvSimpleUserInfo();
                    userInfo.uid = info.uid;
                    // A true gender flag maps to WOMAN, and false maps to MAN.
                    userInfo.gender = (info.gender ? SpvSimpleUserInfo.Gender.WOMAN : SpvSimpleUserInfo.Gender.MAN);
                    userInfo.nickName = info.nickName;
                    userInfo.faceUrl = info.faceUrl;
                    
                    RoomAdminInfo kickOutUser = new RoomAdminInfo();
                    kickOutUser.userInfo = userInfo;
                    // endTime takes the entry's opTime.
                    kickOutUser.endTime = info.opTime;
                    
                    kickOutUserList.add(kickOutUser);
                    logInfo("parseKickOutList-> userInfo=" + kickOutUser.toString(), new Object[0]);
                }
            }
        }
        else
        {
            logInfo("parseKickOutList-> rsp.userList is null ", new Object[0]);
        }
        return kickOutUserList;
    }
}
