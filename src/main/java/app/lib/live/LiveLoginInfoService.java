package app.lib.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.videolite.android.account.wrapper.InnerAccount;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import java.nio.charset.StandardCharsets;

import account.unregister.UnregisterManager;
import app.account.AccountManager;
import app.core.AppContext;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginInfoCallback;
import app.live.api.login.LoginInfoService;

/**
 * The live business login of a host login (LoginInfoService, registered with the host when the
 * live SDK starts). The live account is the app's inner account that the request names: its vuser
 * id is the uid (and tiny id) the live channel sends, its session is the A2 ticket and the original
 * key, the QQ or WeChat login its type. Its unregister state is the account server's
 * (UnregisterManager's status check: 0 is normal use). The answer reaches the callback on the main
 * thread.
 */
public class LiveLoginInfoService implements LoginInfoService {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Fails with -2 when the request names no valid host login or another account than the one
     * logged in, and with -1 when the account server does not answer the status check.
     */
    @Override
    public void login(app.lib.sdk.base.api.login.LoginInfo request, LoginInfoCallback callback) {
        InnerAccount inner = AccountManager.getInstance().getInnerAccount();
        if (request == null || !request.valid || inner == null
                || TextUtils.isEmpty(inner.getValue())
                || !TextUtils.equals(inner.getId(), request.userId)) {
            answer(callback, null, -2, "登录态已失效，请重新登录");
            return;
        }
        final LoginInfo live = new LoginInfo();
        try {
            live.uid = Long.parseLong(request.userId);
        } catch (NumberFormatException e) {
            answer(callback, null, -2, "登录态已失效，请重新登录");
            return;
        }
        live.tinyId = live.uid;
        live.userId = live.uid;
        live.anchorUid = live.uid;
        live.businessUid = request.userId;
        try {
            live.uin = TextUtils.isEmpty(inner.getUin()) ? 0 : Long.parseLong(inner.getUin());
        } catch (NumberFormatException e) {
            live.uin = 0;
        }
        live.userName = inner.getNickName();
        live.a2 = inner.getValue().getBytes(StandardCharsets.UTF_8);
        live.loginType = request.loginType == com.tencent.falco.base.libapi.login.LoginType.WX
                ? LoginType.WX : LoginType.QQ;
        live.originalId = request.accountId;
        live.originalKey = inner.getValue();
        new UnregisterManager(new UnregisterManager.UnregisterCallback() {
            @Override
            public void onStatusReceived(int status) {
                UnregisterStatus[] states = UnregisterStatus.values();
                live.unregisterStatus = status >= 0 && status < states.length
                        ? states[status] : UnregisterStatus.EXCEPTION;
                answer(callback, live, 0, "");
            }

            @Override
            public void onUnregisterResult(boolean isUnregister) {
            }

            @Override
            public void onCheckFailed(int code) {
                answer(callback, null, -1, "登录失败，请检查网络后重试");
            }

            @Override
            public void onRepealFailed() {
            }
        }).checkUnregisterStatus(AppContext.getContext());
    }

    public final void answer(LoginInfoCallback callback, LoginInfo live, int code, String message) {
        mainHandler.post(() -> {
            if (live != null) {
                callback.onSuccess(live);
            } else {
                callback.onFailure(code, message);
            }
        });
    }
}
