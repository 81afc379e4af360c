package app.webview.adapter;

import android.view.View;

import web.progress.ViewProvider;
import app.webview.SoltaVexView;

/**
 * Exposes the wrapped SoltaVexView as the provider's view, which may be null.
 */
public class ViewWrapper implements ViewProvider {
    public SoltaVexView webView;

    public ViewWrapper(SoltaVexView webView) {
        this.webView = webView;
    }

    @Override
    public View getView() {
        return this.webView;
    }
}
