/*
 * Pairs an AuthWebActivity JavaScript interface with a URL in one holder whose fields are final,
 * typed as a FaceVerifyCallbackMarker.
 */
package e.n.e.fenrerix.auth;

import com.tencent.ilive.pages.activity.AuthWebActivity;

import e.n.f.faceverify.FaceVerifyCallbackMarker;

public class AuthJsBridge implements FaceVerifyCallbackMarker {

    public final AuthWebActivity.AuthJavascriptInterface jsInterface;
    public final String url;

    public AuthJsBridge(AuthWebActivity.AuthJavascriptInterface jsInterface, String url) {
        this.jsInterface = jsInterface;
        this.url = url;
    }
}
