/*
 * Turns page load errors into ComponentManager error calls with a fixed network prompt. Errors
 * that arrive before the components are attached are only logged.
 */
package soltavex.ui;

import soltavex.util.OkLog;
import app.web.callback2.ResultCallback;

public class WebErrorListener implements ResultCallback {

    public final WebUiController owner;

    public WebErrorListener(WebUiController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedError(int code, String error, String dest) {
        // For example, code 404, error "Not Found" and url "/a" log "Not Found code:404, url:/a".
        String errorMessage = error + " code:" + code + ", url:" + dest;
        OkLog.logInfo("WebUiController", "onReceivedErr " + errorMessage);
        if (WebUiController.getComponentManager(owner) != null) {
            WebUiController.getComponentManager(owner).onReceivedErr(code, error, "网络异常，请点击刷新", dest);
        }
    }
}
