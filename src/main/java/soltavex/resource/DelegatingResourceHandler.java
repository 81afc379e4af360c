/*
 * ResourceHandler that forwards every call to an optional delegate. When there is none, it creates
 * no loader, resolves URLs to null and reports nothing as cached.
 */
package soltavex.resource;

import app.webview.SoltaVexView;

public class DelegatingResourceHandler implements ResourceHandler {

    public ResourceHandler delegate;

    public DelegatingResourceHandler(ResourceHandler handler){
        delegate = handler;
    }

    @Override
    public void init() {
        if(delegate != null){
            delegate.init();
        }
    }

    @Override
    public OfflineLoader createLoader(SoltaVexView webView) {
        if(delegate != null){
            return delegate.createLoader(webView);
        }
        return null;
    }

    @Override
    public String resolveUrl(String url) {
        if(delegate != null){
            return delegate.resolveUrl(url);
        }
        return null;
    }

    @Override
    public boolean isCached(String url) {
        // False with no delegate, otherwise whatever the delegate reports.
        return delegate != null && delegate.isCached(url);
    }
}
