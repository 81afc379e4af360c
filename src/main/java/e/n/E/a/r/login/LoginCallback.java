/*
 * Base listener for login events. Every method defaults to doing nothing except onRefresh, which
 * logs the type and result code, so subclasses override only the events they need.
 */
package e.n.E.a.r.login;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.live.util.Logger2;

public abstract class LoginCallback {
    public void onOverdue(LoginType type) {

    }

    public void onLogin(LoginType type, int errCode, String errMsg) {

    }

    public void onRefresh(LoginType type, int resultCode) {
        // type.name() requires a non-null type.
        Logger2.info("LoginCallback", "onRefresh: type = " + type.name() + "errCode = " + resultCode);
    }

    public void onLogout(LoginType type, int forced) {

    }

    public void onCancel(LoginType type) {

    }

    public void onClickLoginBtn(LoginType loginType) {

    }

    public void onDialogShow() {

    }

    public void onDialogDismiss() {

    }
}
