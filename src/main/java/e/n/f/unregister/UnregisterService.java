/*
 * Sends the three account-cancellation calls, Close, Recover and SendSmsCode, for the uid of the
 * current login, over host's channel. Each call builds a nano request, logs it and passes a
 * per-call callback holding the request. That callback routes the reply back through a static
 * dispatch method into handleCommResult or handleSmsCodeResult. Those methods parse the reply, log
 * it, and post success or error to the caller through TaskScheduler. setHost must run before any
 * request, since every send reads host without a null check.
 */
package e.n.f.unregister;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.CloseReq;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.CommReply;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.RecoverReq;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.SendSmsCodeReq;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.SendSmsCodeRsp;

import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import app.login.AuthCallback;
import app.login.LoginCallback;
import app.login.LoginDependencies;
import app.login.LoginService2;

/**
 * 账号注销
 */
public class UnregisterService implements LoginService2 {

    public LoginDependencies host;


    public UnregisterService() {
    }

    //生命周期

    @Override
    public void onCreate(Context activity) {
    }


    @Override
    public void onDestroy() {
    }

    //外部

    public void setHost(LoginDependencies host) {
        this.host = host;
    }



    @Override
    public void closeAccount(@Nullable String token,
             @Nullable String smsCode, LoginCallback callback) {
        CloseReq req = new CloseReq();
        req.uid = host.getLoginService().getLoginInfo().uid;
        // A null token or SMS code is sent as an empty string, so the serialized request never
        // carries a null field.
        req.token = token == null ? "" : token;
        req.smsCode = smsCode == null ? "" : smsCode;
        // the verification code and token are secrets and are not written to the log
        Logger2.getInstance().info("账号注销请求", "UnregisterAccountService",
                "unregister account, uid = " + req.uid + ", smsCode = ***, token = ***");
        // The service key and method name pick the remote call. The request object also goes to
        // the callback so its uid can be logged with the reply.
        host.getChannel().sendWithKey("ilive-account_cancellation-AccountCancellation", "Close",
                MessageNano.toByteArray(req), new CloseAccountCallback(this, callback, req));

    }

    @Override
    public void recoverAccount(LoginCallback callback) {
        RecoverReq req = new RecoverReq();
        req.uid = host.getLoginService().getLoginInfo().uid;
        Logger2.getInstance().info("撤回账号注销请求", "UnregisterAccountService",
                "cancel unregister account, uid = " + req.uid);
        host.getChannel().sendWithKey("ilive-account_cancellation-AccountCancellation", "Recover",
                MessageNano.toByteArray(req), new RecoverAccountCallback(this, callback, req));

    }

    @Override
    public void sendSmsCode(AuthCallback callback) {
        SendSmsCodeReq req = new SendSmsCodeReq();
        req.uid = host.getLoginService().getLoginInfo().uid;
        Logger2.getInstance().info("请求注销验证码", "UnregisterAccountService",
                "req send sms code, uid = " + req.uid);
        host.getChannel().sendWithKey("ilive-account_cancellation-AccountCancellation", "SendSmsCode",
                MessageNano.toByteArray(req), new SendSmsCodeCallback(this, callback, req));

    }





    //内部

    public static void dispatchCommResult(
            UnregisterService service,
            LoginCallback callback,
            String action,
            long uid,
            byte[] result) {

        // Static entry point for the Close and Recover callbacks; it forwards to handleCommResult
        // on the given service.
        service.handleCommResult(callback, action, uid, result);
    }

    public static void dispatchSmsCodeResult(
                 UnregisterService service,
                 AuthCallback callback,
                 long uid,
                 byte[] result) {
        // Static entry point for SendSmsCodeCallback; it forwards to handleSmsCodeResult on the
        // given service.
        service.handleSmsCodeResult(callback, uid, result);
    }


    public final void handleCommResult(final LoginCallback callback,
            final String action, final long uid, final byte[] result) {
        // The one-element arrays let the posted lambda read values assigned inside the try block.
        // Their defaults mean failure: if parsing fails, the caller gets onError(-1) with the
        // generic retry message.
        final int[] code = {-1};
        final String[] msg = {"请求失败，请稍后重试"};
        try {
            CommReply commReply = CommReply.parseFrom(result);
            code[0] = commReply.code;
            msg[0] = commReply.msg;
        } catch (Exception e) {
            // Any exception during parsing is caught and logged here, not only a protobuf parse
            // error, and the defaults are kept.
            Logger2.error("UnregisterAccountService", String.valueOf(e));
        }
        // The outcome is logged even when parsing failed, using the default code and message.
        Logger2.getInstance().info("账号注销相关请求成功", "UnregisterAccountService", action
                + ", uid=" + uid
                + ", rspCode:" + code[0]
                + ", rspMsg:" + msg[0]);
        // With no callback the result is only logged.
        if (callback == null) {
            return;
        }
        TaskScheduler.post(() -> {
            // Only code 0 counts as success. For example, a reply with code 1001 leads to
            // onError(1001, msg) with the server's message.
            if (code[0] == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code[0], msg[0]);
            }
        });
    }

    public final void handleSmsCodeResult(AuthCallback callback, long uid,
                                      byte[] result) {
        // Uses the same defaults as handleCommResult, plus a token slot that starts empty.
        final int[] code = {-1};
        final String[] msg = {"请求失败，请稍后重试"};
        final String[] token = {""};
        try {
            SendSmsCodeRsp rsp = SendSmsCodeRsp.parseFrom(result);
            code[0] = rsp.code;
            msg[0] = rsp.msg;
            token[0] = rsp.token;
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        // the token is a secret and is not written to the log
        Logger2.getInstance().info("请求注销验证码成功", "UnregisterAccountService",
                "handleReqSendSmsCode, uid = " + uid
                        + ", code = " + code[0]
                        + ", msg = " + msg[0]
                        + ", token = ***");
        if (callback == null) {
            return;
        }
        TaskScheduler.post(() -> {
            // Code 0 passes the server's token to onToken; any other code goes to onError with the
            // reply's code and message.
            if (code[0] == 0) {
                callback.onToken(token[0]);
            } else {
                callback.onError(code[0], msg[0]);
            }
        });
    }

}
