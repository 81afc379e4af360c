/*
 * Issues a CGI request through the loader held by the "WebView" module and wraps the listener in a
 * CgiLoaderCallback.
 */
package app.web.cgi;

import app.web.init.WebViewManager;
import soltavex.config.SoltaVexManager;
import soltavex.util.OkLog;

public class CgiRequester {

    public void request(String url, CgiErrorListener callback) {
        final WebViewManager manager = (WebViewManager) SoltaVexManager.getInstance().getModule("WebView");
        final CgiLoader loader = manager.getLoader();
        // Without a loader nothing is fetched, and the listener, if there is one, gets status -1
        // at once.
        if (loader == null) {
            OkLog.logError("CGIDataManager","requestData error, loader is null");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        loader.load(url, null, new CgiLoaderCallback(this, callback));
    }

}
