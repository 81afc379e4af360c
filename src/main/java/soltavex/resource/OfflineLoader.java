/*
 * Offline-package loader owned by one SoltaVexView: it loads pages and serves responses for
 * individual resources.
 */
package soltavex.resource;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public interface OfflineLoader {
    void reset();

    void loadUrl(String url);

    WebResourceResponse getResponse(String url);

    void destroy();
}
