/*
 * Adapts a lazily created WebViewBinding to the WebAdapter lifecycle. createStrategy builds the
 * binding once and hands it out as the ComponentHost, and later calls forward to it only while it
 * exists. setActivity must come after createStrategy, because with no binding it logs and returns;
 * otherwise it asks the binding to place its WebView. release destroys the binding and clears the
 * activity, after which loadUrl, the pause and resume calls and back navigation do nothing until
 * createStrategy runs again.
 */
package app.webview.adapter;

import android.app.Activity;

import web.jsmodule.JsModuleProvider;
import web.progress.ViewProvider;
import app.web.ui.api.ComponentHost;
import soltavex.util.OkLog;
import web.adapter.WebAdapter;

public class WebViewAdapter extends WebAdapter {
    public WebViewBinding binding;
    public ViewWrapper viewWrapper;

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public ComponentHost createStrategy(String param) {
        // The param is ignored, and repeated calls return the same binding until release nulls it.
        if(binding == null) {
            binding = new WebViewBinding();
        }
        return binding;
    }

    @Override
    public void loadUrl(String url) {
        if (binding != null) {
            binding.loadUrl(url);
        }
    }

    @Override
    public void release() {
        super.release();
        if (binding != null) {
            binding.release();
            binding = null;
        }
        this.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.onPause();
        }
    }

    @Override
    public boolean goBackIfPossible() {
        // False when there is no binding or its WebView has no back history.
        return binding != null && binding.goBackIfPossible();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        if (binding == null) {
            OkLog.logError("WebViewAdapter", "onActivityCreate: wtf, WebView Binding is null, return");
            return;
        }
        binding.addWebView();
    }

    @Override
    public ViewProvider getHelper() {
        // Built once from the binding's WebView as it is at the first call. If that WebView is
        // still null, the wrapper holds null and is not rebuilt. release does not clear the
        // wrapper.
        if (viewWrapper == null && binding != null) {
            viewWrapper = new ViewWrapper(binding.getWebView());
        }
        return viewWrapper;
    }

    @Override
    public void bindLoader(JsModuleProvider url) {
        if (binding != null) {
            binding.setJsModuleProvider(url);
        }
    }
}
