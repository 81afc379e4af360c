/*
 * Reports a failed login to the LoginManager callback with the fixed code -99, whatever errCode
 * the response carries. It also passes the UserAccount kept as the request's tag, the response,
 * which may be null, and the login request id. The callback and the id are read when run executes
 * on the main handler.
 */
package app.login.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLoginRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;

public class NewLoginErrorTask implements Runnable {
    public final NewLoginRequest newRequest;
    public final NewLoginResponse newResponse;
    public final NewLoginCallback owner;

    public NewLoginErrorTask(NewLoginCallback owner,
                             NewLoginRequest newRequest,
                             NewLoginResponse newResponse) {
        this.owner = owner;
        this.newRequest = newRequest;
        this.newResponse = newResponse;
    }

    @Override
    public void run() {
        LoginManager.getCallback(owner.manager).onLoginResponse(-99,
                (UserAccount)newRequest.getTag(), newResponse,
                LoginManager.getLoginRequestId(owner.manager));
    }
}
