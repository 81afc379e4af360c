/*
 * Default provider that ignores the WebView and supplies no progress container, so attachTo adds
 * nothing.
 */
package app.webview.container;

import web.progress.ProgressController;
import app.webview.SoltaVexView;

public class NullWebContainerProvider implements WebContainerProvider {
    @Override
    public void setWebView(SoltaVexView webView) {

    }

    @Override
    public ProgressController getContainer() {
        return null;
    }
}
