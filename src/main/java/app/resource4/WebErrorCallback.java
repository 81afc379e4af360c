/*
 * Logs web view errors (code, description and failing URL) through the component's logger. It
 * reaches the controller through the chain callback, then factory, then controller.
 */
package app.resource4;

import app.web.callback2.ResultCallback;

public class WebErrorCallback implements ResultCallback {
            public final WebPageLoadCallback owner;

            public WebErrorCallback(WebPageLoadCallback owner) {
                this.owner = owner;
            }

            @Override public void onReceivedError(int errorCode, String description, String failingUrl) {
                PendantViewController.getComponent(owner.owner.controller).getLog().e("PendantViewController", "onReceivedErr errorCode " + errorCode + " description " + description + " failingUrl " + failingUrl);
            }
        }
