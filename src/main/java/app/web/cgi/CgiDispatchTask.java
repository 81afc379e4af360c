/*
 * Carries a manager, WebView and URL so that doPreload runs when TaskRunner executes the posted
 * task, not inside preload itself.
 */
package app.web.cgi;

import app.webview.SoltaVexView;

public class CgiDispatchTask implements Runnable {
    public final CgiDataManager manager;
    public final SoltaVexView webView;
    public final String url;

    public CgiDispatchTask(CgiDataManager manager, SoltaVexView webView, String url) {
        this.manager = manager;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        CgiDataManager.runPreload(manager, webView, url);
    }
}
