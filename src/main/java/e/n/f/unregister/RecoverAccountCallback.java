/*
 * Receives the reply to UnregisterService's Recover request. A reply body goes to
 * dispatchCommResult under the action name "Recover". A transport failure is logged with the uid
 * and, when a LoginCallback was given, reported to it through TaskScheduler.post.
 */
package e.n.f.unregister;

import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.RecoverReq;

import app.live.api.sdk.MessageCallback;
import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import app.login.LoginCallback;

public class RecoverAccountCallback implements MessageCallback {

    public final UnregisterService service;

    public final LoginCallback callback;

    /**
     * The request is kept so that its uid can be logged with the reply or the failure.
     */
    public final RecoverReq req;

    public RecoverAccountCallback(
            UnregisterService service,
            LoginCallback callback,
            RecoverReq req) {
        this.service = service;
        this.callback = callback;
        this.req = req;
    }

    @Override
    public void onData(byte[] result) {
        UnregisterService.dispatchCommResult(service, callback, "Recover", req.uid, result);
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String reason) {
        Logger2.getInstance().warn("撤回账号注销请求失败",
                "UnregisterAccountService",
                "cancel unregister account fail, uid = " + req.uid + " code = "
                        + code + ", msg = " + reason);
        LoginCallback listener = callback;
        // With a null callback the failure is only logged; otherwise the error is posted rather
        // than delivered on the calling thread.
        if (listener != null) {
            TaskScheduler.post(() -> listener.onError(code, reason));
        }
    }
}
