/*
 * Bridge contract that page scripts call to read preloaded CGI data.
 */
package app.web.cgi;

import android.webkit.JavascriptInterface;

public interface PreloadedDataProvider {
    @JavascriptInterface
    String getPreloadedData();

}
