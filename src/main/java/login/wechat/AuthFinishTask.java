/*
 * Main-thread step that delivers the end of a WeChat QR authorization to the QrLoginManager's
 * login callback, turning a successful result into a WXUserAccount that carries the auth code.
 */
package login.wechat;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

public class AuthFinishTask implements Runnable {
    public final QrLoginManager manager;
    public final OAuthErrCode code;
    public final String authCode;

    public AuthFinishTask(QrLoginManager manager, OAuthErrCode code, String authCode) {
        this.manager = manager;
        this.code = code;
        this.authCode = authCode;
    }

    @Override
    public void run() {
        // Only a success clears both callbacks, so later QR events are ignored; a failure keeps
        // them registered and reports the SDK error code.
        if (code == OAuthErrCode.WechatAuth_Err_OK) {
            if (QrLoginManager.getLoginCallback(manager) != null) {
                WXUserAccount account = new WXUserAccount();
                account.setWxCode(authCode);
                QrLoginManager.getLoginCallback(manager).onSuccess(1, account);
            }
            //清理
            QrLoginManager.setLoginCallback(manager, null);
            QrLoginManager.setQrcodeCallback(manager, null);
        } else {
            if (QrLoginManager.getLoginCallback(manager) != null) {
                QrLoginManager.getLoginCallback(manager).onFail(code.getCode(), "wx qrcode auth error");
            }
        }
    }
}
