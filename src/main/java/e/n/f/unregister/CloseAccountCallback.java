/*
 * Receives the reply to UnregisterService's Close request. A reply body goes to dispatchCommResult
 * under the action name "Close". A transport failure is logged with the uid and, when a
 * LoginCallback was given, reported to it through TaskScheduler.post.
 */
package e.n.f.unregister;

import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.CloseReq;

import app.live.api.sdk.MessageCallback;
import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import app.login.LoginCallback;

public class CloseAccountCallback implements MessageCallback {

    public final LoginCallback callback;

    public final UnregisterService service;

    /**
     * The request is kept so that its uid can be logged with the reply or the failure.
     */
    public final CloseReq req;

    public CloseAccountCallback(
            UnregisterService service,
            LoginCallback callback,
            CloseReq req) {

        this.service = service;
        this.callback = callback;
        this.req = req;
    }

    @Override
    public void onData(byte[] result) {
        UnregisterService.dispatchCommResult(service, callback, "Close", req.uid, result);
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String reason) {
        Logger2.getInstance().warn("账号注销请求失败",
                "UnregisterAccountService",
                "unregister account fail, uid = " + req.uid + " code = "
                        + code + ", msg = " + reason);
        LoginCallback listener = callback;
        // With a null callback the failure is only logged; otherwise the error is posted rather
        // than delivered on the calling thread.
        if (listener != null) {
            TaskScheduler.post(() -> listener.onError(code, reason));
        }

    }
}
