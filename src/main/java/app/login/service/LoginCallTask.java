/*
 * Runnable that forwards one provider call (method name, optional argument and extras) to the
 * login content provider through the client's resolver and logs it once the call returns.
 */
package app.login.service;

import android.os.Bundle;

import com.tencent.qqlive.modules.login.service.LoginProvider;

import login.core.Logger2;

public class LoginCallTask implements Runnable {

    public final LoginServiceClient client;
    public final String method;
    public final String arg;
    public final Bundle extras;

    public LoginCallTask(LoginServiceClient client, String method, String arg, Bundle extras) {
        this.client = client;
        this.method = method;
        this.arg = arg;
        this.extras = extras;
    }

    @Override
    public void run() {
        try {
            // Any exception from the resolver or provider is caught below and only logged, so run
            // never throws and the caller is not told of a failure.
            LoginServiceClient.getResolver(client).call(LoginProvider.getBaseUri(LoginServiceClient.getContext(client)), this.method, this.arg, this.extras);
            Logger2.formatDebug("LoginServiceClient", "call pend do method:" + this.method, new Object[0]);
        } catch (Exception e) {
            Logger2.errorWithThrowable("LoginServiceClient", e);
        }

    }
}
