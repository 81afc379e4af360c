/*
 * Runnable that sends the login-by-code command to the login content provider, packing the asMain
 * flag, the code and the source into a Bundle. If the provider call throws
 * IllegalArgumentException, the client's listeners are told of the failure with result code -4.
 */
package app.login.service;

import android.os.Bundle;

import com.tencent.qqlive.modules.login.service.LoginProvider;

import login.core.Logger2;

public class LoginCodeTask implements Runnable {

    public final LoginServiceClient client;
    public final boolean asMain;
    public final String code;
    public final int source;

    public LoginCodeTask(LoginServiceClient client, boolean asMain, String code, int source) {
        this.client = client;
        this.asMain = asMain;
        this.code = code;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            Bundle args = new Bundle(3);
            args.putBoolean("asMain", this.asMain);
            args.putString("code", this.code);
            args.putInt("source", this.source);
            LoginServiceClient.getResolver(client).call(LoginProvider.getBaseUri(LoginServiceClient.getContext(client)), LoginProvider.CMD_LOGIN_CODE, (String) null, args);
        } catch (IllegalArgumentException e) {
            Logger2.errorWithThrowable("LoginServiceClient", e);
            // The message id is 40 when asMain is true and 20 otherwise, so a failed main login
            // reports (40, -4, message).
            LoginServiceClient.notifyListenersOf(client, this.asMain ? 40 : 20, -4, e.toString());
        }
    }

}
