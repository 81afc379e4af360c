/*
 * Provider that initializes offline resources and creates a loader for each view.
 */
package soltavex.resource;

import app.webview.SoltaVexView;

public interface ResourceHandler {

    void init();

    OfflineLoader createLoader(SoltaVexView webView);

    String resolveUrl(String url);

    boolean isCached(String url);
}
