/*
 * Adapts a login-service result to an ActionCallback, forwarding errors with their code and
 * message as well as plain successes. A null callback turns both results into no-ops.
 */
package app.circle.request;

import app.live.callback2.ActionCallback;
import app.login.LoginCallback;

public class UnregisterCallbackAdapter implements LoginCallback {
    public final OpenLiveAuth owner;
    public final ActionCallback callback;

    public UnregisterCallbackAdapter(OpenLiveAuth owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (callback != null) {
            callback.onFailure(errorCode, errorMessage);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
