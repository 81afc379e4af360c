/*
 * A factory contract that returns a web view for an application.
 */
package app.webview;

import android.app.Application;

public interface WebViewProvider {
    SoltaVexView createWebView(Application app);
}
