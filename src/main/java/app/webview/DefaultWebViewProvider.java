/*
 * Builds the default web view: a ConfiguredWebView with overscroll off, a fixed resource id and
 * full-size frame layout parameters.
 */
package app.webview;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.web.ResourceIds;

public class DefaultWebViewProvider implements WebViewProvider {
    @Override
    public SoltaVexView createWebView(Application app) {
        // A null application yields null, so callers must check the result.
        if (app == null) return null;

        // MutableContextWrapper lets the view's base context be swapped later through
        // setBaseContext without rebuilding the view.
        SoltaVexView webView = new ConfiguredWebView(new MutableContextWrapper(app.getApplicationContext()));
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setId(ResourceIds.webview);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        return webView;
    }
}
