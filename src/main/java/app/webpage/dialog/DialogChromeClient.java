/*
 * Takes the web view from the web layer, stores it on the dialog, then applies the background
 * resource and color the dialog kept while it had no view; no progress container is supplied.
 */
package app.webpage.dialog;

import web.progress.ProgressController;
import app.webview.SoltaVexView;
import app.webview.container.WebContainerProvider;

public class DialogChromeClient implements WebContainerProvider {
    public final DialogClientFactory factory;

    public DialogChromeClient(DialogClientFactory factory) {
        this.factory = factory;
    }

    @Override
    public void setWebView(SoltaVexView webView) {
        BaseWebDialogFragment dialog = factory.dialog;
        dialog.webView = webView;
        dialog.setBackgroundResource(dialog.backgroundRes);
        // Runs after the resource, so a color other than -1 replaces the resource background.
        dialog.setBackgroundColor(dialog.backgroundColor);
    }

    @Override
    public ProgressController getContainer() {
        return null;
    }
}
