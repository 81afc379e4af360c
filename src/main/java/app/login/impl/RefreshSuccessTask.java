package app.login.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;

/**
 * Runs on the main handler after a refresh response. The value stored as requestId is the error
 * code from the listener, and it becomes the errCode argument of onRefreshResponse.
 */
public class RefreshSuccessTask implements Runnable {
    public final int requestId;
    public final NewRefreshTokenRequest request;
    public final NewRefreshTokenResponse response;
    public final RefreshTokenListener owner;

    public RefreshSuccessTask(RefreshTokenListener owner, int requestId, NewRefreshTokenRequest request, NewRefreshTokenResponse response) {
        this.owner = owner;
        this.requestId = requestId;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        // The account comes back from the request tag that refreshToken set. The last argument is
        // the manager's refresh id at the time this runs.
        LoginManager.getCallback(owner.manager).onRefreshResponse(
                requestId, (UserAccount) request.getTag(), response, LoginManager.getRefreshRequestId(owner.manager));
    }
}
