/*
 * Pool entry that pairs a WebView with its state: hasLoadUrl marks that a page load was issued,
 * and isLoadHFrame marks that the pool started loading its frame page.
 */
package app.web.strategy;

import app.webview.SoltaVexView;

public final class WebViewBean {
    public SoltaVexView webView;
    public String url;
    public boolean hasLoadUrl = false;
    public boolean isLoadHFrame = false;

    @Override
    public String toString() {
        return "{ webView: "+webView+"\n"
                +"url: "+url+"\n"
                +"isLoadHFrame: "+isLoadHFrame+"\n"
                +"hasLoadUrl: "+hasLoadUrl+" }\n"
                +"object is @"+Integer.toHexString(hashCode());
    }
}
