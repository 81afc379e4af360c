/*
 * Delivers a login result to the LoginManager callback on the main handler that NewLoginCallback
 * posted it to. The code is fixed when the task is built and is 0 when no response came. The
 * callback and the login request id are read only when run executes. The UserAccount comes from
 * the request's tag, and the response is passed as is, possibly null.
 */
package app.login.impl;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.NewLoginRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;

public class NewLoginFinishTask implements Runnable {
    public final NewLoginCallback owner;
    public final int loginErrCode;
    public final NewLoginRequest newRequest;
    public final NewLoginResponse newResponse;

    public NewLoginFinishTask(NewLoginCallback owner, int loginErrCode,
                              NewLoginRequest newRequest,
                              NewLoginResponse newResponse) {
        this.owner = owner;
        this.loginErrCode = loginErrCode;
        this.newRequest = newRequest;
        this.newResponse = newResponse;
    }

    @Override
    public void run() {
        LoginManager.getCallback(owner.manager).onLoginResponse(loginErrCode,
                (UserAccount)newRequest.getTag(), newResponse,
                LoginManager.getLoginRequestId(owner.manager));
    }
}
