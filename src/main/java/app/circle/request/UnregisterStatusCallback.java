/*
 * Converts a login result into an unregister-status answer for an UnregisterCallback.
 */
package app.circle.request;

import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginInfoCallback;
import app.live.callback2.UnregisterCallback;

public class UnregisterStatusCallback implements LoginInfoCallback {
    public final OpenLiveAuth owner;
    public final UnregisterCallback callback;

    public UnregisterStatusCallback(OpenLiveAuth owner, UnregisterCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        // The status is mapped by ordinal, so both enums must list their constants in the same
        // order; e.g. ordinal 0 becomes LiveUnregisterStatus.get(0).
        int ordinal = loginInfo.unregisterStatus.ordinal();
        LiveUnregisterStatus status = LiveUnregisterStatus.get(ordinal);
        callback.onUnregistered(status);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
