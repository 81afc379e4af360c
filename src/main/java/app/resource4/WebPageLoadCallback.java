/*
 * Receives the web view created for the pendant. It stores the view on the controller, gives it a
 * transparent background so the room shows through around the page content, and attaches an error
 * logger. getContainer returns null, so no progress controller is supplied.
 */
package app.resource4;

import android.graphics.Color;

import app.webview.SoltaVexView;
import app.webview.container.WebContainerProvider;
import web.progress.ProgressController;

public class WebPageLoadCallback implements WebContainerProvider {
        public final WebClientFactory owner;

        public WebPageLoadCallback(WebClientFactory owner) {
            this.owner = owner;
        }

        @Override public void setWebView(SoltaVexView webView) {
            // The view is stored before it is read back through the getter below, which relies on
            // the controller now holding it.
            PendantViewController.assignWebView(owner.controller, webView);
            PendantViewController.getWebView(owner.controller).setBackgroundColor(Color.TRANSPARENT);
            PendantViewController.getWebView(owner.controller).addErrorListener(new WebErrorCallback(this));
        }

        @Override public ProgressController getContainer() {
            return null;
        }
    }
