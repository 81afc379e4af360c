/*
 * Mini-card backend that loads a user's info card, queries follow state, and follows or subscribes
 * to users over HTTP. requestSession must run first to store the session context and its channel
 * and logger; FollowManagerFactory calls it right after creating the manager. Each network call
 * builds a protocol request, posts it through HttpEngine and returns at once. Results arrive in
 * callback objects such as UserInfoCardCallback, which turn responses into mini-card models
 * through the static helpers here. Follow requests for creators become subscribe requests, and
 * everyone else gets a plain follow request.
 */
package app.live.sytato;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.FollowStatus;
import com.tencent.qqlive.protocol.pb.NumberTagText;
import com.tencent.qqlive.protocol.pb.SubscribeActionType;
import com.tencent.qqlive.protocol.pb.SubscribeRequest;
import com.tencent.qqlive.protocol.pb.SubscribedAccountType;
import com.tencent.qqlive.protocol.pb.UserCenterTagType;
import com.tencent.qqlive.protocol.pb.UserInfo;
import com.tencent.qqlive.protocol.pb.UserInfoCardRequest;
import com.tencent.qqlive.protocol.pb.UserInfoCardResponse;
import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.datamodel.litejce.FollowRequest;
import com.tencent.videolite.android.datamodel.litejce.FollowResponse;

import app.account.AccountManager;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.model2.UserInfoCarrier;
import app.live.model2.UserInfoHolder;
import app.live.model2.UserInfoNotice;
import app.minicard.FetchMiniCardCallback;
import app.minicard.FollowUserCallback;
import app.minicard.MiniCardListener;
import app.minicard.MiniCardTask;
import app.minicard.QueryFollowCallback;
import app.minicard.SessionContext;
import app.minicard.model2.FollowQueryResult;
import app.minicard.model2.FollowUserResult;
import app.minicard.model2.MiniCardPair;
import app.minicard.model2.MiniCardSpec;
import app.minicard.model2.MiniCardUidPair;
import app.network.AppUtils;
import app.net.pb.response.QmfResponseHandler;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import net.jalvovia.jce.JceHttpTask;
import toast.ui.ToastUtils;

import java.util.HashMap;

public class FollowManager implements MiniCardListener {

    /**
     * Channel and logger are copied out of the session context once, in requestSession, so later
     * lookups do not happen here.
     */
    public SessionContext services;
    public SocketClient channel;
    public Logger3 logger;

    @Override
    public void requestSession(SessionContext services) {
        this.services = services;
        this.channel = services.getChannel();
        this.logger = services.getLogger();
    }

    @Override
    public void fetchMiniCard(
            MiniCardPair pair,
            FetchMiniCardCallback callback
    ) {
        // Parameters: the app id and client type from DeviceInfo2, the target's uid and business
        // uid, and the fixed anchor-client and scene flags that queryFollow adds only for
        // creators.
        final HashMap<String, String> params = new HashMap<>();

        params.put("ilive_appid", getAppId());
        params.put("ilive_client_type", getAppClientType());

        String ilive_uid = String.valueOf(pair.target.uid);
        String ilive_vuid = String.valueOf(pair.target.businessUid);

        params.put("ilive_uid", ilive_uid);
        params.put("ilive_vuid", ilive_vuid);
        params.put("is_anchor_client", "1");
        params.put("ilive_scene", "preferCreator");

        UserInfoCardRequest request = new UserInfoCardRequest.Builder()
                .request_params(params)
                .build();

        // No cookie or URL is set here, unlike subscribeCreator, which sets both explicitly.
        HttpRequest req = HttpEngine.newRequest(QmfResponseHandler.class);
        req.setBody(request);
        req.usePost();
        // The caller's callback travels inside UserInfoCardRequestCallback; nothing is returned
        // synchronously.
        req.setCallback(new UserInfoCardRequestCallback(this, callback));
        req.execute();

    }

    /**
     * Static bridges that let response callbacks holding a manager reference, such as
     * UserInfoCardCallback, reach the instance converters.
     */
    public static UserInfoHolder userCardOf(FollowManager manager, UserInfoCardResponse response) throws Exception {
        return manager.buildUserCard(response);
    }

    public static FollowQueryResult followStateOf(FollowManager manager, UserInfoCardResponse response) {
        return manager.buildFollowState(response);
    }

    // FollowRequest 和 Response 转换成 FollowUserResult
    public static FollowUserResult followResultOf(FollowManager manager, FollowRequest req, FollowResponse resp) {
        return manager.buildFollowResult(req, resp);
    }

    // UserInfoCardResponse 转成 UserInfoHolder
    public final UserInfoHolder buildUserCard(UserInfoCardResponse response) throws Exception {
        // Name and avatar URL come from user_info, while gender, city, hot value and hero value
        // get fixed defaults. response.user_info must be non-null, since its fields are read
        // without a check.
        UserInfoHolder holder = new UserInfoHolder();
        UserInfo userInfo = response.user_info;

        holder.setUserInfo(userInfo);
        holder.logoUrl = userInfo.user_image_url;
        holder.userNick = userInfo.user_name;
        holder.userGender = 0;
        holder.residentCity = "";
        holder.hotValue = 0;
        holder.heroValue = 0;
        // When AppUtils.isEmptyCollection reports the list empty, no counts are read. Otherwise
        // each non-null tag of the follow or fans type sets totalFollows or totalFans; for
        // example, tags [FOLLOW 12, FANS 340] give 12 and 340, and with duplicate tags of one type
        // the last one wins.
        if (AppUtils.isEmptyCollection(response.relation_tag_list)) {
            // do nothing
        } else {
            for (int i = 0; i < response.relation_tag_list.size(); i++) {
                NumberTagText item = response.relation_tag_list.get(i);
                if (item != null) {
                    if (item.number_tag_type.intValue() == UserCenterTagType.USER_CENTER_TAG_TYPE_FOLLOW.getValue()) {
                        // A tag with a null number leaves the previous count unchanged.
                        if (item.number != null) {
                            holder.totalFollows = item.number.intValue();
                        }
                    }
                    if (item.number_tag_type.intValue() == UserCenterTagType.USER_CENTER_TAG_TYPE_FANS.getValue()) {
                        if (item.number != null) {
                            holder.totalFans = item.number.intValue();
                        }
                    }
                }
            }
        }
        // Both explicitUid and uin take the account id; without account info they keep their
        // defaults.
        if (userInfo.account_info != null) {
            holder.explicitUid = Long.valueOf(userInfo.account_info.account_id);
            holder.uin = Long.valueOf(userInfo.account_info.account_id);
        }
        FollowStatus followStatus = response.follow_status;

        // isFollowed uses 1 for followed or mutual follow and 2 for any other status, including a
        // null one.
        if (
                followStatus == FollowStatus.FOLLOW_STATUS_FOLLOWED ||
                        followStatus == FollowStatus.FOLLOW_STATUS_FOLLOW_EACH
        ) {
            holder.isFollowed = 1;
        } else {
            holder.isFollowed = 2;
        }
        return holder;
    }

    // UserInfoCardResponse 转成 FollowQueryResult
    public final FollowQueryResult buildFollowState(UserInfoCardResponse response) {
        // ret is always 0 and msg copies the server's erro_msg. fans is true only for followed or
        // mutual follow; for example, FOLLOW_STATUS_FOLLOW_EACH gives true, and any other or
        // missing status gives false.
        FollowQueryResult result = new FollowQueryResult();
        result.ret = 0;
        result.msg = response.erro_msg;
        FollowStatus followStatus = response.follow_status;
        if (
                followStatus == FollowStatus.FOLLOW_STATUS_FOLLOWED
                        || followStatus == FollowStatus.FOLLOW_STATUS_FOLLOW_EACH
        ) {
            result.fans = true;
        } else {
            result.fans = false;
        }
        return result;
    }

    // Follow request 转成 FollowUserResult
    public final FollowUserResult buildFollowResult(FollowRequest req, FollowResponse resp) {
        // ret carries the response's errCode and msg its toString text. followed comes from the
        // request type (1 when sendFollowRequest saw flag true), so it records what was asked, not
        // what the server answered.
        FollowUserResult result = new FollowUserResult();
        result.ret = resp.errCode;
        result.msg = resp.toString();
        result.followed = (req.type == 1);
        return result;
    }

    @Override
    public void followUser(
            MiniCardSpec spec,
            FollowUserCallback callback
    ) {
        // Only counts of 16530, 16529 or 0 go on to a request; any other value shows a toast, and
        // the callback is not called.
        int count = spec.count;
        if (count == 16530 || count == 16529 || count == 0) {
            UserInfo userInfo = null;
            // Only a UserInfoCarrier spec carries user info; for other specs userInfo stays null
            // and the plain follow path is taken.
            if (spec instanceof UserInfoCarrier) {
                userInfo = ((UserInfoCarrier) spec).userInfo;
            }
            if (
                    userInfo != null
                            && userInfo.user_type
                            == UserInfo.UserType.USER_TYPE_CREATOR
            ) {
                // The cast cannot fail, because userInfo is non-null only when spec passed the
                // instanceof check above.
                subscribeCreator((UserInfoCarrier) spec, callback);
            } else {
                sendFollowRequest(spec, callback);
            }
        } else {
            ToastUtils.showText(BasicApplication.getApplication(), "暂时不支持非示例视频的主播哦~");
        }
    }

    /**
     * Sends a subscribe request for a creator account when model.flag is true and an unsubscribe
     * request otherwise.
     */
    public final void subscribeCreator(
            UserInfoCarrier model,
            FollowUserCallback callback
    ) {
        // Returns without calling the callback when user info is missing.
        if (model == null || model.userInfo == null) {
            return;
        }
        // Missing account info is reported to the callback as a failure, unlike a missing model or
        // user info above, which returns silently.
        if (model.userInfo.account_info == null) {
            callback.onFollowUserFail("no account info");
            return;
        }
        SubscribeRequest request = new SubscribeRequest.Builder()
                .subscribed_id(model.userInfo.account_info.account_id)
                .account_type(SubscribedAccountType.SUBSCRIBE_ACCOUNT_TYPE_CREATOR)
                .action_type(model.flag ? SubscribeActionType.SUBSCRIBE_ACTION_TYPE_SUBSCRIBE : SubscribeActionType.SUBSCRIBE_ACTION_TYPE_UNSUBSCRIBE)
                .build();
        HttpRequest req = HttpEngine.newRequest(QmfResponseHandler.class);
        req.setBody(request);
        req.usePost();
        req.setCallback(new SubscribeRequestCallback(this, model, callback));
        // Of the requests here, only this one names its service cookie and the executeSubscribe
        // path explicitly.
        req.setCookie("trpc.video_app_short_video.trpc_user_subscribe_service.UserSubscribe");
        req.setUrl("/trpc.video_app_short_video.trpc_user_subscribe_service.UserSubscribe/executeSubscribe");
        req.execute();
    }

    /**
     * Sends a follow request over the JCE task, from the current account's vuser id to
     * model.uidInfo.businessUid. type is 1 when flag is true and 2 otherwise, and
     * buildFollowResult later reads type 1 as followed.
     */
    public final void sendFollowRequest(
            MiniCardSpec model,
            FollowUserCallback callback
    ) {
        FollowRequest request = new FollowRequest();
        request.fromUserId = AccountManager.getInstance().getVuserId();
        request.toUserId = model.uidInfo.businessUid;
        request.type = model.flag ? 1 : 2;
        HttpRequest req = HttpEngine.newRequest(JceHttpTask.class);
        req.setBody(request);
        req.usePost();
        // The request object goes into the callback so that buildFollowResult can read its type
        // when the response arrives.
        req.setCallback(new FollowResponseCallback(this, callback, request));
        req.execute();
    }

    @Override
    public void queryFollow(
            MiniCardUidPair pair,
            QueryFollowCallback callback
    ) {
        // Same parameters as fetchMiniCard, except that the anchor-client and scene flags are
        // added only when the pair is a UserInfoNotice whose user is a creator.
        HashMap<String, String> params = new HashMap<>();
        params.put("ilive_appid", getAppId());
        params.put("ilive_client_type", getAppClientType());

        params.put("ilive_uid", String.valueOf(pair.uidInfo.uid));
        params.put("ilive_vuid", String.valueOf(pair.uidInfo.businessUid));

        if (pair instanceof UserInfoNotice) {
            UserInfo userInfo = ((UserInfoNotice) pair).userInfo;
            if (userInfo != null && userInfo.user_type == UserInfo.UserType.USER_TYPE_CREATOR) {
                params.put("is_anchor_client", "1");
                params.put("ilive_scene", "preferCreator");
            }
        }

        UserInfoCardRequest request = new UserInfoCardRequest.Builder()
                .request_params(params)
                .build();

        HttpRequest req = HttpEngine.newRequest(QmfResponseHandler.class);
        req.setBody(request);
        req.usePost();
        // UserInfoCardCallback turns the card into a follow state through followStateOf, or else
        // reports a failure.
        req.setCallback(new UserInfoCardCallback(this, callback));
        req.execute();

    }

    @Override
    public void cancelTask(MiniCardTask r) {

    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Both values come from the DeviceInfo2 entry in ServiceRegistry, looked up again on each
     * call; if none is registered, an empty string is sent.
     */
    public final String getAppId() {
        DeviceInfo2 info = ServiceRegistry.get(DeviceInfo2.class);
        return info == null ? "" : info.getSessionId();
    }

    public final String getAppClientType() {
        DeviceInfo2 info = ServiceRegistry.get(DeviceInfo2.class);
        // The client type is the retry count rendered as decimal text; for example, 3 becomes "3".
        return info == null ? "" : info.getRetryCount() + "";
    }

}
