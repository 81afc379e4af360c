/*
 * Reports a failed logout to the LoginManager callback on the handler it was posted to. It passes
 * the stored code, the UserAccount kept as the request's tag and the logout request id. The
 * callback and the id are read when run executes, not when the task is built.
 */
package app.login.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutRequest;

public class LogoutErrorTask implements Runnable {

    public final LogoutCallback owner;
    public final int errCode;
    public final NewLogoutRequest newRequest;

    public LogoutErrorTask(LogoutCallback owner, int errCode,
                           NewLogoutRequest newRequest) {
        this.owner = owner;
        this.errCode = errCode;
        this.newRequest = newRequest;
    }

    @Override
    public void run() {
        LoginManager.getCallback(owner.manager).onRequestFinish(errCode,
                (UserAccount) newRequest.getTag(), LoginManager.getLogoutRequestId(owner.manager));
    }
}
