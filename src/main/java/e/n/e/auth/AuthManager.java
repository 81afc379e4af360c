/*
 * Keeps one shared, lazily created instance holding an environment value and a panel listener.
 * Calls to it are forwarded to that listener. A null result matches neither code in handleResult,
 * so it reaches onSend as the text "null" through String.valueOf.
 */
package e.n.e.auth;

import android.text.TextUtils;

import room.component.PanelComponent;
import room.component.RoomEnvironment;

public class AuthManager {

    public static AuthManager instance;
    public RoomEnvironment authInfo;
    public PanelComponent.PanelEventListener callback;

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public RoomEnvironment getAuthInfo() {
        return authInfo;
    }

    public void notifyCallback() {
        if (callback != null) {
            callback.onRetry();
        }
    }

    // "0" confirms, "1" cancels, any other code is passed on with its remarks
    public void handleResult(String result, String remarks) {
        if (callback != null) {
            if (TextUtils.equals(result, "0")) {
                callback.onConfirm();
            } else if (TextUtils.equals(result, "1")) {
                callback.onCancel();
            } else {
                callback.onSend(String.valueOf(result), remarks);
            }
        }
    }
}
