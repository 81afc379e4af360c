/*
 * Result handler for FollowManager.queryFollow. It takes the decoded UserInfoCardResponse from the
 * HTTP response tag and reports either a follow state or a failure to the query callback. Each
 * path ends by calling the query callback.
 */
package app.live.sytato;

import com.tencent.qqlive.protocol.pb.UserInfoCardResponse;

import app.minicard.QueryFollowCallback;
import app.minicard.model2.FollowQueryResult;
import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class UserInfoCardCallback extends HttpRequest.ResultCallback {

    public final FollowManager manager;
    public final QueryFollowCallback callback;

    public UserInfoCardCallback(
            FollowManager manager,
            QueryFollowCallback callback
    ) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, ImmutableRequest req, HttpResponse response) {
        UserInfoCardResponse resp = (UserInfoCardResponse) response.getTag();
        // A missing response or missing user_info is traced under the network category and
        // reported as a failure with a fixed message.
        if (resp != null && resp.user_info != null) {
            try {
                // Any exception thrown while converting, or inside onQueryFollow itself, is caught
                // and reported through onQueryFollowFail with its toString text.
                FollowQueryResult result = FollowManager.followStateOf(manager, resp);
                callback.onQueryFollow(result);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onQueryFollowFail(e.toString());
            }
        } else {
            Trace.trace("minicard_", "network", "UserInfoCardRequest user_info is null ");
            callback.onQueryFollowFail("userInfoCardResponse.user_info = null");
        }
    }

    @Override
    public void onError(int er, ImmutableRequest req, HttpResponse response, Throwable exception) {
        // Network errors are traced with their code, the stack trace is printed, and the code
        // alone is sent as the failure message; for example, code 404 yields "404".
        Trace.trace("minicard_", "network", "UserInfoCardRequest records fail " + er);
        exception.printStackTrace();
        callback.onQueryFollowFail("" + er);
    }

}
