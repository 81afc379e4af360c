/*
 * Main-thread task that delivers a failed token-refresh answer to the LoginManager callback, with
 * the account read back from the request tag.
 */
package app.login.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;

public class RefreshErrorTask implements Runnable {
    /**
     * Holds the error code RefreshTokenListener computed, not the HTTP request id, and run passes
     * it as the callback's errCode.
     */
    public final int requestId;
    public final NewRefreshTokenRequest request;
    public final NewRefreshTokenResponse response;
    public final RefreshTokenListener owner;

    public RefreshErrorTask(RefreshTokenListener owner, int requestId, NewRefreshTokenRequest request, NewRefreshTokenResponse response) {
        this.owner = owner;
        this.requestId = requestId;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        LoginManager.getCallback(owner.manager).onRefreshResponse(
                requestId, (UserAccount) request.getTag(), response, LoginManager.getRefreshRequestId(owner.manager));
    }
}
