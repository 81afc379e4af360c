/*
 * Model that receives the configured WebView and may supply a progress container to wrap it.
 */
package app.webview.container;

import web.progress.ProgressController;
import app.web.ui.api.ComponentModel;
import app.webview.SoltaVexView;

public interface WebContainerProvider extends ComponentModel {
    void setWebView(SoltaVexView webView);
    ProgressController getContainer();
}
