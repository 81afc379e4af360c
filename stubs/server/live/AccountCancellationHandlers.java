// Part of the live servers' stand-in (see LiveServer): the account cancellation service (SERVERS.md
// area C: SendSmsCode, Close, Recover of e.n.f.unregister.UnregisterService), answered from the
// accounts that the app's HTTP servers' stand-in keeps (server.http.AppServerState), whose
// unregister state the account-status check reads.
package server.live;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.CloseReq;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.CommReply;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.RecoverReq;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.SendSmsCodeReq;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.nano.SendSmsCodeRsp;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.UUID;

import server.http.AppServerState;

final class AccountCancellationHandlers {

    static final int NO_SUCH_ACCOUNT = 1003;
    static final int WRONG_CODE = 1004;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCancellationHandlers() {
    }

    static void register(LiveServer server) {
        String service = "ilive-account_cancellation-AccountCancellation-";
        server.on(LiveServer.trpc(service + "SendSmsCode"), AccountCancellationHandlers::sendSmsCode);
        server.on(LiveServer.trpc(service + "Close"), AccountCancellationHandlers::close);
        server.on(LiveServer.trpc(service + "Recover"), AccountCancellationHandlers::recover);
    }

    /** Sends a new code to the account's phone; the token ties the deletion to it. */
    static byte[] sendSmsCode(LiveServer.Call call) throws IOException {
        SendSmsCodeReq req = SendSmsCodeReq.parseFrom(call.body);
        SendSmsCodeRsp rsp = new SendSmsCodeRsp();
        AppServerState.Account account = account(req.uid);
        if (account == null) {
            rsp.code = NO_SUCH_ACCOUNT;
            rsp.msg = "账号不存在";
            return MessageNano.toByteArray(rsp);
        }
        synchronized (account) {
            account.smsCode = String.format("%06d", RANDOM.nextInt(1_000_000));
            account.cancellationToken = UUID.randomUUID().toString();
            rsp.token = account.cancellationToken;
        }
        return MessageNano.toByteArray(rsp);
    }

    /** The code and token of the last SendSmsCode put the account into its deletion lock period. */
    static byte[] close(LiveServer.Call call) throws IOException {
        CloseReq req = CloseReq.parseFrom(call.body);
        AppServerState.Account account = account(req.uid);
        if (account == null) {
            return reply(NO_SUCH_ACCOUNT, "账号不存在");
        }
        synchronized (account) {
            if (account.smsCode.isEmpty() || !account.smsCode.equals(req.smsCode)
                    || !account.cancellationToken.equals(req.token)) {
                return reply(WRONG_CODE, "验证码错误");
            }
            account.smsCode = "";
            account.cancellationToken = "";
            account.unregistering = true;
        }
        return reply(0, "");
    }

    /** Takes the account out of its deletion lock period. */
    static byte[] recover(LiveServer.Call call) throws IOException {
        RecoverReq req = RecoverReq.parseFrom(call.body);
        AppServerState.Account account = account(req.uid);
        if (account == null) {
            return reply(NO_SUCH_ACCOUNT, "账号不存在");
        }
        account.unregistering = false;
        return reply(0, "");
    }

    private static AppServerState.Account account(long uid) {
        AppServerState accounts = AppServerState.running;
        return accounts == null ? null : accounts.account(uid);
    }

    private static byte[] reply(int code, String msg) {
        CommReply reply = new CommReply();
        reply.code = code;
        reply.msg = msg;
        return MessageNano.toByteArray(reply);
    }
}
