/*
 * Implements the host-facing user info service. Single and batch lookups both end in
 * queryUserInfosInRoom, which fills a protobuf batch request with one entry per uid and the list
 * of wanted info types, sends it over the host channel, and leaves the reply to
 * BatchUserInfoResponseHandler, which calls parseUserInfoList to map each typed value onto
 * UserInfo fields. setHost must come before any query or parse, since these read the host without
 * checking it. The user's own info is only what updateUserInfo last stored.
 */
package userinfo;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import melvoto.nano.BatchGetUserInfosReq;
import melvoto.nano.OneUidReqInfo;
import melvoto.nano.UserTlvInfo;
import melvoto.nano.tlv;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UserInfoService implements e.n.f.userinfo.UserInfoService {

    /**
     * Set only by updateUserInfo; null until then.
     */
    public UserInfo selfInfo;

    public e.n.f.userinfo.UserInfoHost provider;

    /**
     * Static accessors let the response handler reach the host and the parser.
     */
    public static e.n.f.userinfo.UserInfoHost getProvider(UserInfoService service) {
        return service.provider;
    }

    @Override
    public UserInfo getSelfInfo() {
        return this.selfInfo;
    }

    public static List<UserInfo> parseUserInfos(UserInfoService userInfoService, UserTlvInfo[] userTlvInfos) {
        return userInfoService.parseUserInfoList(userTlvInfos);
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void setHost(e.n.f.userinfo.UserInfoHost host) {
        this.provider = host;
    }

    @Override
    public void fetchUserInfo(long uid, e.n.f.userinfo.UserInfoService.UserInfoCallback callback) {
        // Room id 0 means no room is set on the request.
        this.queryUserInfoInRoom(uid, 0L, callback);
    }

    public void queryUserInfoInRoom(long uid, long roomId, e.n.f.userinfo.UserInfoService.UserInfoCallback callback) {
        List<Long> uids = new ArrayList<Long>();
        uids.add(uid);
        // The single uid travels as a one-element list; SingleUserInfoCallback unwraps the first
        // result.
        this.queryUserInfosInRoom(uids, roomId, new SingleUserInfoCallback(this, callback));
    }

    @Override
    public void fetchUserInfos(List<Long> uidList, e.n.f.userinfo.UserInfoService.UserInfoListCallback callback) {
        queryUserInfosInRoom(uidList, 0L, callback);
    }

    public void queryUserInfosInRoom(List<Long> uidList, long roomId, e.n.f.userinfo.UserInfoService.UserInfoListCallback callback) {
        // A null or empty uid list or a null callback sends nothing and never calls back.
        if ((uidList != null) && (!uidList.isEmpty())) {
            if (callback != null) {
                getProvider(this).getLogger().i("UserInfoService", "batchQueryUserInfos-> uids count = " + uidList.size() + ", roomId=" + roomId);
                BatchGetUserInfosReq req = new BatchGetUserInfosReq();
                this.fillUidInfo(req, uidList);
                this.fillTids(req);
                // Only a positive room id is written; otherwise roomid keeps the request's
                // default.
                if (roomId > 0L) {
                    req.roomid = roomId;
                }
                // The request is encoded once and sent with a handler bound to this service and
                // the caller's callback.
                final byte[] buffer = MessageNano.toByteArray(req);
                this.provider.getChannel().sendBytes(0x4013, 9, buffer, new BatchUserInfoResponseHandler(this, callback));
            }
        }
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Replaces the stored self info wholesale; getSelfInfo and getAudienceCount read this
        // value.
        this.selfInfo = userInfo;
    }

    /**
     * The audience count of the user's own room as the last updateUserInfo gave it, 0 before.
     */
    public long getAudienceCount() {
        return selfInfo == null ? 0L : selfInfo.audienceCount;
    }

    @Override
    public void onDestroy() {

    }

    public final void fillUidInfo(BatchGetUserInfosReq req, List<Long> uids) {
        int i = 0;
        // The array is sized to the list, and entry i carries uid i with the client type read from
        // the host's app info, so [1001, 1002] gives two entries in the same order.
        req.uinReqInfo = new OneUidReqInfo[uids.size()];
        for (i = 0; i < uids.size(); i++) {
            OneUidReqInfo uid = new OneUidReqInfo();
            uid.uid = uids.get(i);
            uid.clientType = this.provider.getAppInfo().getClientType();
            req.uinReqInfo[i] = uid;
            this.provider.getLogger().i("UserInfoService", "fillUidInfo-> uid_" + i + "=" + uid.uid);
        }
    }

    public final void fillTids(BatchGetUserInfosReq req) {
        // 需要返回的用户信息类型
        req.tids = new int[]{1, 2, 3, 4, 5, 7, 8, 11, 12, 13, 16, 17};
    }

    public final List<UserInfo> parseUserInfoList(melvoto.nano.UserTlvInfo[] infos) {
        // Expects a non-null array; null entries are skipped, so the list can be shorter than the
        // input and keeps input order.
        this.provider.getLogger().i("UserInfoService", "parseUserInfoList-> infos.length = " + infos.length);
        List<UserInfo> users = new ArrayList<UserInfo>();
        for (UserTlvInfo info : infos) {
            if (info == null) {
                continue;
            }

            UserInfo user = new UserInfo();
            user.uid = info.uid;
            // String-typed ids decode strValue bytes as UTF-8; numeric ones copy value, with
            // gender and singLevel cast to int first. Unknown ids are ignored, and a repeated id
            // overwrites the earlier one.
            for (tlv one : info.tlvs) {
                switch (one.tid) {
                    case 1: {
                        user.nickName = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    case 2: {
                        user.gender = UserInfo.Gender.valueOf((int) one.value);
                        break;
                    }
                    case 3: {
                        user.signature = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    case 4: {
                        user.level = one.value;
                        break;
                    }
                    case 5: {
                        user.headUrl = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    case 7: {
                        user.cover = one.value;
                        break;
                    }
                    case 8: {
                        user.age = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    case 11: {
                        user.address = one.value;
                        break;
                    }
                    case 12: {
                        user.bizInfo = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    case 13: {
                        user.privacyConfig = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    case 16: {
                        user.singLevel = (int) one.value;
                        break;
                    }
                    case 17: {
                        user.title = new String(one.strValue, StandardCharsets.UTF_8);
                        break;
                    }
                    default:
                        break;
                }
            }

            this.provider.getLogger().i("UserInfoService", "parseUserInfoList-> user: " + user.toString());
            users.add(user);
        }

        this.provider.getLogger().i("UserInfoService", "parseUserInfoList-> userInfoList.size() = " + users.size());
        return users;
    }

}
