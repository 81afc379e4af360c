/*
 * Implements RoomEnvironment.EnvironmentCallback by only holding the given JavaScript interface
 * and URL, both fixed at construction, with no methods beyond its constructor.
 */
package e.n.e.auth;

import com.tencent.ilive.authcomponent.LiveAuthActivity;

import room.component.RoomEnvironment;

public class AuthWebCallbackImpl implements RoomEnvironment.EnvironmentCallback {

    public final LiveAuthActivity.AuthJavascriptInterface authJavascriptInterface;
    public final String url;

    public AuthWebCallbackImpl(LiveAuthActivity.AuthJavascriptInterface authJavascriptInterface, String url) {
        this.authJavascriptInterface = authJavascriptInterface;
        this.url = url;
    }
}
