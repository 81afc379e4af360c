/*
 * Receives the SDK's login outcome for one OpenLoginHandle and forwards it to that handle's
 * listener after closing the login activity.
 */
package e.n.u.e.b.qqlogin;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import login.core.Logger2;

/**
 * SDK 登录回调
 */
public class OpenLoginListener implements IUiListener {

    public final OpenLoginHandle handle;


    public OpenLoginListener(OpenLoginHandle loginHandle) {
        handle = loginHandle;
    }

    @Override
    public void onCancel() {
        Logger2.info("OpenLoginHandle", "onCancel");
        // Cancel, complete and error each close the login activity before the listener is
        // notified.
        OpenLoginHandle.finishLogin(handle);
        if (handle.listener != null) {
            handle.listener.onCancel();
        }
    }

    @Override
    public void onComplete(Object response) {
        // 响应中含有token，不写入日志
        Logger2.info("OpenLoginHandle", "onComplete");
        OpenLoginHandle.finishLogin(handle);
        // A null reply and an empty JSON object both fail with -100, differing in message.
        if (response == null) {
            if (handle.listener != null) {
                handle.listener.onFail(-100, "数据为null");
            }
            return;
        }
        // The cast requires the SDK to reply with a JSONObject.
        JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse.length() == 0) {
            if (handle.listener != null) {
                handle.listener.onFail(-100, "数据为空");
            }
            return;
        }

        // parseAccount yields null when a field is missing or empty, and that null is passed to
        // onSuccess as is.
        QQUserAccount userAccount = OpenLoginHandle.parseAccount(handle, jsonResponse);
        if (handle.listener != null) {
            handle.listener.onSuccess(userAccount);
        }
    }

    @Override
    public void onError(UiError uiError) {
        Logger2.info("OpenLoginHandle", "onError uiError:" + uiError);
        OpenLoginHandle.finishLogin(handle);
        if (handle.listener != null) {
            handle.listener.onFail(uiError.errorCode, uiError.errorMessage);
        }
    }

    @Override
    public void onWarning(int code) {
        // Warnings are logged and not forwarded.
        Logger2.info("OpenLoginHandle", "onWarning:" + code);
    }
}
