/*
 * Supplies the web component's container model. Only a WebViewAdapter gets a WebPageLoadCallback
 * bound back to this factory's controller; any other adapter gets null.
 */
package app.resource4;

import app.web.ui.api.ComponentModel;
import app.webview.adapter.WebViewAdapter;
import web.adapter.WebAdapter;
import app.web.ui.api.ComponentFactory;

public class WebClientFactory implements ComponentFactory {
        public final PendantViewController controller;

        public WebClientFactory(PendantViewController controller) {
            this.controller = controller;
        }

        @Override public ComponentModel create(WebAdapter adapter) {
            if (adapter instanceof WebViewAdapter) {
                return new WebPageLoadCallback(this);
            }
            return null;
        }
    }
