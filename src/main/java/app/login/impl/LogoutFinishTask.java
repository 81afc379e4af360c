/*
 * Reports a completed logout to the LoginManager callback, passing the response's errCode, the
 * UserAccount kept as the request's tag and the logout request id. The callback and the id are
 * looked up when run executes, so they reflect the manager's state at that moment. run needs a
 * non-null response.
 */
package app.login.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutResponse;

public class LogoutFinishTask implements Runnable {

    public final LogoutCallback owner;
    public final NewLogoutResponse newResponse;
    public final NewLogoutRequest newRequest;

    public LogoutFinishTask(LogoutCallback owner, NewLogoutResponse newResponse,
                            NewLogoutRequest newRequest) {
        this.owner = owner;
        this.newResponse = newResponse;
        this.newRequest = newRequest;
    }

    @Override
    public void run() {
        LoginManager.getCallback(owner.manager).onRequestFinish(newResponse.errCode,
                (UserAccount) newRequest.getTag(), LoginManager.getLogoutRequestId(owner.manager));
    }
}
