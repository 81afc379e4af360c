/*
 * Implements the audience service for a live room on top of an injected AudienceBaseService.
 * Entering a room subscribes one channel for user enter and exit pushes and one for rank pushes,
 * and onDestroy closes both. fetchUsers requests one page of the room's user list and
 * fetchUsersSince requests an anchor's VIP rank; each sends a protobuf request through the SDK's
 * sender and leaves the reply to a response handler. Rank entries carry only uin and score, so
 * deliverUsers sorts them and has the SDK load full details.
 */
package e.n.f.audience;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveRoomsvr.nano.GetUserListPagedReq;
import com.tencent.protobuf.iliveRoomsvr.nano.UserInfo;

import telmedor.nano.QueryVIPRankNormalNewReq;
import telmedor.nano.UserNormalVipInfo;
import telmedor.nano.VIPRankProto;

import app.live.api.sdk.message.MessageChannel;
import e.n.f.audience2.AudienceBaseService;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceService;
import e.n.f.audience2.AudienceUser;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class RoomAudienceService implements AudienceService {
    /**
     * Tag for every log line written by this service and its handlers.
     */
    public final String tag = "RoomAudienceService";
    /**
     * RankPushHandler drops any push whose header app id differs from this value.
     */
    public final int appId = 1012;

    /**
     * setSdk must run before onEnterRoom or any fetch, since each of them dereferences this field.
     */
    public AudienceBaseService sdk;
    /**
     * Single listener slot: addListener replaces any earlier one, and handlers read it anew on
     * each event, so while it is null pushes are logged and ignored.
     */
    public AudienceListener rankListener;
    public MessageChannel pushSubscription;
    public MessageChannel rankPushSubscription;

    public RoomAudienceService() {
    }

    /**
     * Static accessors through which the handler classes in this package reach the service's
     * state.
     */
    public static AudienceBaseService getSdk(RoomAudienceService service) {
        return service.sdk;
    }

    public static AudienceListener getRankListener(RoomAudienceService service) {
        return service.rankListener;
    }

    public static int deliverUsersOf(RoomAudienceService service, UserNormalVipInfo[] infos, AudienceBaseService.ListCallback cb) {
        return service.deliverUsers(infos, cb);
    }

    public void setSdk(AudienceBaseService sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCreate(Context ctx) {
    }

    @Override
    public void onEnterRoom() {
        // Each subscription keeps the channel from its own getChannelManager call, and that is the
        // object onDestroy later calls unInit on.
        MessageChannel channel = sdk.getChannelManager();
        channel.open(200, new UserEnterPushListener(this));
        pushSubscription  = channel;
        channel = sdk.getChannelManager();
        channel.open(48, new RankPushHandler(this));
        rankPushSubscription = channel;
    }

    /**
     * Returns how many users were queued for loading. An empty array returns 0 and starts no load,
     * so cb never runs and callers must report the empty case themselves.
     */
    public final int deliverUsers(UserNormalVipInfo[] infos, AudienceBaseService.ListCallback cb) {
        sdk.getLogger().i(tag, "queryUsersInfo: " + infos.length);
        List<AudienceUser> users = new LinkedList<>();
        for (int i = 0; i < infos.length; i++) {
            users.add(toRankUser(infos[i]));
        }

        if (users.size() > 0) {
            // Sort
            Collections.sort(users, new UserRankComparator(this));
            sdk.loadUsers(users, cb);
        }

        return users.size();
    }

    @Override
    public void fetchUsers(long subRoomId,int index, AudienceCallback listener) {
        sdk.getLogger().i(tag, "queryUserList: " + subRoomId + ", " + index);
        GetUserListPagedReq req = new GetUserListPagedReq();
        req.subRoomid = subRoomId;
        req.index = index;
        // The reply goes to UserListResponseHandler, which converts each entry with toPushUser.
        sdk.getChannelSender().sendBytes(29952, 3, MessageNano.toByteArray(req),
                new UserListResponseHandler(this, listener));
    }

    @Override
    public void fetchUsersSince(long uid, long roomid, AudienceCallback listener) {
        sdk.getLogger().i(tag, "queryRankList uid: " + uid + ", roomId: " + roomid);

        VIPRankProto rankRequest = new VIPRankProto();

        QueryVIPRankNormalNewReq sp = new QueryVIPRankNormalNewReq();
        sp.anchorUin = uid;
        sp.roomId = roomid;
        // The sub-room id is set to the same value as the room id.
        sp.subroomId = roomid;

        rankRequest.queryViprankNormalNewReq = sp;
        // VipRankResponseHandler keeps uid so it can ignore a reply for a different anchor.
        sdk.getChannelSender().sendBytes(16391, 5, MessageNano.toByteArray(rankRequest),
                new VipRankResponseHandler(this, uid, listener));
    }

    @Override
    public void addListener(AudienceListener listener) {
        rankListener = listener;
    }

    @Override
    public void onDestroy() {
        // The null checks cover onDestroy being called without a prior onEnterRoom.
        if (null != pushSubscription) {
            pushSubscription.unInit();
        }
        if (null != rankPushSubscription) {
            rankPushSubscription.unInit();
        }
    }

    /**
     * Maps an entry of a user-list page; unlike toEnterUser, nickName goes through new
     * String(...), and a null logoFullUrl becomes an empty string.
     */
    public static AudienceUser toPushUser(UserInfo userInfo) {
        AudienceUser user = new AudienceUser();
        user.uin = userInfo.uin;
        user.faceUrl = userInfo.faceUrl;
        user.version = userInfo.version;
        user.tinyid = userInfo.tinyid;
        user.clientType = userInfo.clientType;
        user.nickName = new String(userInfo.nickName);
        user.logoFullUrl = (null == userInfo.logoFullUrl ? "" : new String(userInfo.logoFullUrl));
        user.initialClientType = userInfo.initialClientType;
        user.businessUid = userInfo.businessUid;
        return user;
    }

    /**
     * Maps the user of an enter or exit broadcast; besides the common fields it keeps enterTime
     * and stores businessData as extraData.
     */
    public static AudienceUser toEnterUser(com.tencent.protobuf.iliveRoomBroadcast.nano.UserInfo userInfo) {
        AudienceUser user = new AudienceUser();
        user.uin = userInfo.uin;
        user.faceUrl = userInfo.faceUrl;
        user.version = userInfo.version;
        user.tinyid = userInfo.tinyid;
        user.clientType = userInfo.clientType;
        user.nickName = userInfo.nickName;
        user.enterTime = userInfo.enterTime;
        user.extraData = userInfo.businessData;
        user.logoFullUrl = (null == userInfo.logoFullUrl ? "" : new String(userInfo.logoFullUrl));
        user.initialClientType = userInfo.initialClientType;
        user.businessUid = userInfo.businessUid;
        return user;
    }

    /**
     * Rank entries give only the uin and a score taken from conNum; every other field keeps the
     * value a new AudienceUser has.
     */
    static public AudienceUser toRankUser(UserNormalVipInfo userInfo) {
        AudienceUser user = new AudienceUser();
        user.uin = userInfo.userUin;
        user.score = userInfo.conNum;
        return user;
    }
}
