/*
 * Receives the reply to UnregisterService's SendSmsCode request. A reply body goes to
 * dispatchSmsCodeResult. A transport failure is logged with the uid and then reported to the
 * AuthCallback, if one was given.
 */
package e.n.f.unregister;

import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.SendSmsCodeReq;

import app.live.api.sdk.MessageCallback;
import app.live.api.log.Logger2;
import app.login.AuthCallback;

public class SendSmsCodeCallback implements MessageCallback {

    public final UnregisterService service;

    public final AuthCallback callback;

    public final SendSmsCodeReq req;

    public SendSmsCodeCallback(
            UnregisterService service,
            AuthCallback callback,
            SendSmsCodeReq req) {

        this.service = service;
        this.callback = callback;
        this.req = req;
    }

    @Override
    public void onData(byte[] result) {
        UnregisterService.dispatchSmsCodeResult(service, callback, req.uid, result);
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String reason) {
        Logger2.getInstance().warn("请求注销验证码失败",
                "UnregisterAccountService",
                "send sms code req fail, uid = " + req.uid + ", code = "
                        + code + ", msg = " + reason);
        AuthCallback listener = callback;
        if (listener != null) {
            // Unlike the Close and Recover callbacks, this error is delivered directly on the
            // thread that called onMessage, not posted through TaskScheduler.
            listener.onError(code, reason);
        }

    }
}
