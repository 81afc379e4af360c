/*
 * Serves mini-card requests: card details come from a remote call over the session's SocketClient,
 * while follow actions are answered locally. requestSession must run before fetchMiniCard, since
 * it supplies the channel and logger from the SessionContext. followUser stores the requested flag
 * in cachedValue and reports success at once. queryFollow returns that same cached flag as its
 * fans result, so every uid shares one boolean.
 */
package app.card.fetch;

import android.content.Context;

import com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo.GetUserinfoCardInfoReq;
import com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo.GetUserinfoCardInfoRsp;
import com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo.UserInfo;
import com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo.UserInfoExt;

import app.live.api.sdk.SocketClient;
import app.minicard.FetchMiniCardCallback;
import app.minicard.FollowUserCallback;
import app.minicard.MiniCardListener;
import app.minicard.MiniCardTask;
import app.minicard.QueryFollowCallback;
import app.minicard.SessionContext;
import app.minicard.model2.FollowQueryResult;
import app.minicard.model2.FollowUserResult;
import app.minicard.model2.MiniCardPair;
import app.minicard.model2.MiniCardRspModel;
import app.minicard.model2.MiniCardSpec;
import app.minicard.model2.MiniCardUidPair;
import app.live.api.log.Logger3;

import java.util.ArrayList;
import java.util.List;

public class MiniCardFetcher
        implements MiniCardListener
{
    public Logger3 logger;
    public SocketClient channel;
    /**
     * A single flag for the whole fetcher, written by followUser and read by queryFollow; it stays
     * false until the first follow.
     */
    public boolean cachedValue;
    public SessionContext host;
    public List<MiniCardTask> listeners = new ArrayList<>();

    @Override
    public void onCreate(Context context)
    {
    }

    /**
     * Tasks are appended by addTask, dropped by cancelTask and cleared here. Nothing in this class reads them.
     */
    @Override
    public void onDestroy()
    {
        listeners.clear();
    }

    @Override
    public void requestSession(SessionContext hostContext)
    {
        // channel and logger are taken from the host once, here. fetchMiniCard depends on channel
        // having been set by this call.
        host = hostContext;
        channel = host.getChannel();
        logger = host.getLogger();
    }

    /**
     * The command string names the remote method. The reply is parsed by MiniCardReplyCallback, which
     * calls back onto selectionCallback.
     */
    @Override
    public void fetchMiniCard(MiniCardPair selection, FetchMiniCardCallback selectionCallback)
    {
        GetUserinfoCardInfoReq request = buildRequest(selection);
        byte[] data = request.toByteArray();
        channel.send("ilive-personal_card_info-PersonalCardInfo-GetUserinfoCardInfo",
                data, new MiniCardReplyCallback(this, selectionCallback));
    }

    @Override
    public void followUser(MiniCardSpec follower, FollowUserCallback data)
    {
        // No request is sent. The result always reports ret 0 with an empty message and echoes
        // follower.flag.
        FollowUserResult result = new FollowUserResult();
        result.ret = 0L;
        result.msg = "";
        result.followed = follower.flag;
        cachedValue = result.followed;
        data.onFollowUser(result);
    }

    @Override
    public void queryFollow(MiniCardUidPair selection, QueryFollowCallback selectionCallback)
    {
        FollowQueryResult result = new FollowQueryResult();
        // ret is always 0, and fans mirrors the last flag passed to followUser, whatever uid is
        // asked about.
        result.ret = 0;
        result.fans = cachedValue;
        selectionCallback.onQueryFollow(result);
    }

    public void addTask(MiniCardTask task)
    {
        // Duplicates are kept, and cancelTask removes one occurrence per call.
        listeners.add(task);
    }

    @Override
    public void cancelTask(MiniCardTask task)
    {
        listeners.remove(task);
    }

    /**
     * The request carries only the target's uid.
     */
    public final GetUserinfoCardInfoReq buildRequest(MiniCardPair mCardModel)
    {
        return GetUserinfoCardInfoReq.newBuilder().setUid(mCardModel.target.uid).build();
    }

    public final MiniCardRspModel parseCard(GetUserinfoCardInfoRsp data)
            throws Exception
    {
        MiniCardRspModel model = new MiniCardRspModel();
        // userInfo 用户信息
        UserInfo info = data.getUserInfo();
        // When userInfo is present, its nick, explicit uid, logo url and initial client type are
        // copied. Otherwise those model fields keep their defaults.
        if (info != null) {
            model.userNick = info.getUserNick();
            model.explicitUid = info.getExplicitUid();
            model.logoUrl = info.getUserLogoUrl();
            model.initialClientType = info.getInitialClientType();
        }
        // 固定的占位值
        model.userGender = 1;
        model.residentCity = "";
        model.totalFans = 888;
        model.totalFollows = 666;
        // userInfoExt 用户信息外延
        UserInfoExt ext = data.getUserInfoExt();
        // Only the source app name is taken from the extension.
        if (ext != null) {
            model.userFromStr = ext.getFromAppName();
        }
        return model;
    }

    /**
     * A static entry point that lets MiniCardReplyCallback reach parseCard through the fetcher it
     * holds.
     */
    public static MiniCardRspModel convertCard(MiniCardFetcher fetcher, GetUserinfoCardInfoRsp data)
            throws Exception
    {
        return fetcher.parseCard(data);
    }
}
