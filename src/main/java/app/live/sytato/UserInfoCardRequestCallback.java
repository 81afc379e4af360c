/*
 * Turns the HTTP result of a user info card request into a MiniCardRspModel via
 * FollowManager.userCardOf and reports it to FetchMiniCardCallback, or else reports a failure
 * string. Both outcomes call the callback directly, without the ThreadUtils handoff that
 * SubscribeRequestCallback uses.
 */
package app.live.sytato;

import app.minicard.model2.MiniCardRspModel;
import com.tencent.qqlive.protocol.pb.UserInfoCardResponse;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.trace.Trace;
import app.minicard.FetchMiniCardCallback;

public class UserInfoCardRequestCallback extends HttpRequest.ResultCallback {
    public final FollowManager  owner;
    public final FetchMiniCardCallback  miniCardCallback;


    public  UserInfoCardRequestCallback(FollowManager owner, FetchMiniCardCallback callback) {
        this.owner = owner;
        this.miniCardCallback = callback;
    }


    @Override
    public void onResult(int statusCode, ImmutableRequest request, HttpResponse response) {
        UserInfoCardResponse userInfoCardResponse = (UserInfoCardResponse) response.getTag();
        // The status code is not checked here; a missing tag or missing user_info is traced and
        // reported with a fixed message.
        if (userInfoCardResponse == null || userInfoCardResponse.user_info == null) {
            Trace.trace("minicard_", "network", "UserInfoCardRequest user_info is null ");
           String errorMsg = "userInfoCardResponse.user_info = null";
            miniCardCallback.onFetchMiniCardFail(errorMsg);
            return;
        }

        // Exceptions from the conversion or from onFetchMiniCard both end up as a failure carrying
        // the exception text.
        try {
            MiniCardRspModel retData = FollowManager.userCardOf(owner, userInfoCardResponse);
            miniCardCallback.onFetchMiniCard(retData);

        } catch (Exception e) {
            e.printStackTrace();
            miniCardCallback.onFetchMiniCardFail(e.toString());
        }
    }

    @Override
    public void onError(int statusCode, ImmutableRequest request, HttpResponse response, Throwable exception) {

        Trace.trace("minicard_", "network", "UserInfoCardRequest records fail " + statusCode);
        exception.printStackTrace();
        // The failure message is just the status code as text; for example, 404 becomes "404".
        miniCardCallback.onFetchMiniCardFail(statusCode+"");

    }
}
