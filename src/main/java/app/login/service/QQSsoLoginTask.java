/*
 * Runnable that sends the QQ SSO login command to the login content provider, passing the account
 * as a Parcelable together with the asMain flag and the source. When the provider call throws
 * IllegalArgumentException, the client's listeners get the failure with result code -4.
 */
package app.login.service;

import android.os.Bundle;

import com.tencent.qqlive.modules.login.service.LoginProvider;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

import login.core.Logger2;

public class QQSsoLoginTask implements Runnable {
    public final LoginServiceClient client;
    public final QQUserAccount account;
    public final boolean asMain;
    public final int source;

    public QQSsoLoginTask(LoginServiceClient client, QQUserAccount account, boolean asMain, int source) {
        this.client = client;
        this.account = account;
        this.asMain = asMain;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            Bundle args = new Bundle(4);
            args.putParcelable("qqSSO", this.account);
            args.putBoolean("asMain", this.asMain);
            args.putInt("source", this.source);
            LoginServiceClient.getResolver(client).call(LoginProvider.getBaseUri(LoginServiceClient.getContext(client)), LoginProvider.CMD_LOGIN_QQ_SSO, (String) null, args);
        } catch (IllegalArgumentException e) {
            Logger2.errorWithThrowable("LoginServiceClient", e);
            // The message id is 30 when asMain is true and 10 otherwise, whereas a failed code
            // login uses 40 and 20.
            LoginServiceClient.notifyListenersOf(client, this.asMain ? 30 : 10, -4, e.toString());
        }
    }
}
