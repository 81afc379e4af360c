/*
 * Supplies the room audience list from a fans-rank request. Each room entry starts a new
 * FansInfoTask, whose FansRankCallback converts the returned fans_rank_list into AudienceUser
 * objects. The list goes to the AudienceCallback stored by the latest fetchUsersSince call.
 * fetchUsersSince only records that callback and starts nothing, so a list arrives only when the
 * loader succeeds.
 */
package app.live.sytato;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.LiveFansUserInfo;
import com.tencent.qqlive.protocol.pb.LiveFansUserInfoResponse;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.live.callback2.GenericCallback;
import app.live.model2.FansUserInfoResult;
import app.circle.request.FansInfoTask;
import e.n.f.audience.RoomAudienceService;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceUser;

import java.util.ArrayList;
import java.util.List;

public class FansRankComponent extends RoomAudienceService {

    /**
     * Replaced on every room entry and stopped on destroy; null until the first onEnterRoom.
     */
    public FansInfoTask dataLoader;
    public GenericCallback dataCallback;
    /**
     * Set by fetchUsersSince; if the loader succeeds before it is set, the converted list is
     * dropped.
     */
    public AudienceCallback resultCallback;


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }


    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Each room entry creates a fresh loader and callback; the previous one is stopped first.
        if (dataLoader != null) {
            dataLoader.stop();
            dataLoader.removeListener(dataCallback);
        }
        dataLoader = new FansInfoTask();
        dataCallback = new FansRankCallback();
        dataLoader.addListener(dataCallback);

        dataLoader.start();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // Guards against a destroy before any room was entered.
        if (dataLoader != null) {
            dataLoader.stop();
            dataLoader.removeListener(dataCallback);
        }
    }

    @Override
    public void fetchUsersSince(long l, long r, AudienceCallback callback) {
        // The l and r arguments are ignored; only the callback is kept for later results.
        this.resultCallback = callback;
    }

    public String getRankInfo() {
        // Returns an empty string before the first room entry.
        return dataLoader != null ? dataLoader.getFansInfo() : "";
    }


    private class FansRankCallback implements GenericCallback<FansUserInfoResult> {
        @Override
        public void onStop() {

        }

        @Override
        public void onSuccess(FansUserInfoResult result) {

            List<AudienceUser> userList = new ArrayList<>();
            // A null result or response still reaches resultCallback, as an empty list.
            if (result != null) {
                LiveFansUserInfoResponse response = result.getResponse();
                if (response != null) {

                    for (LiveFansUserInfo object : response.fans_rank_list) {
                        if (object == null) {
                            continue;
                        }
                        AudienceUser user = new AudienceUser();
                        user.uin = object.uin;
                        user.faceUrl = object.avatar_url;
                        user.logoFullUrl = object.avatar_url;
                        user.nickName = object.nick_name;
                        user.businessUid = object.business_uid;
                        // Null entries are skipped above. When the server gives no client_type,
                        // the value comes from DeviceInfo2 in ServiceRegistry, or from a fixed
                        // constant when that service is not registered; both client type fields
                        // get the same value.
                        if (object.client_type != null) {
                            user.clientType = object.client_type.intValue();
                            user.initialClientType = object.client_type.intValue();

                        } else {
                            DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
                            int client = deviceInfo != null ? deviceInfo.getRetryCount() :
                                    16530;
                            user.clientType = client;
                            user.initialClientType = client;
                        }

                        userList.add(user);
                    }

                }
            }


            if (resultCallback != null) {
                resultCallback.onSuccess(userList, true, -1);
            }
        }
    }
}
