/*
 * Default page client. It answers sub-resource requests from the offline loader when one is
 * available, and decides for each navigation whether it is a bridge call, a web page or a link for
 * another app. Bridge URLs are split into type, function and query parameters and passed to both
 * the module provider and the view's bridge listener. http and https pages are loaded by the app
 * itself, through the offline loader or the view. Any other scheme is handed to an ACTION_VIEW
 * intent.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import app.web.config.SpeedTestConfig;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

import java.util.HashMap;
import java.util.Map;

public class SoltaVexViewClientImpl extends SoltaVexViewClient {

    public SoltaVexViewClientImpl(SoltaVexView webView) {
        super(webView);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        WebResourceResponse response = null;
        // Offline responses are used only while downloads are disabled and a loader is set.
        if(!SpeedTestConfig.downloadEnabled && offlineLoader != null){
            // A null response from the loader falls through to the superclass, which loads the
            // resource from the network.
            response = offlineLoader.getResponse(request.getUrl().toString());
        }
        return response != null ? response : super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView handle null and about: URLs itself.
        if (url == null || url.startsWith("about:")) {
            return false;
        }
        //拦截JSBridge
        if (url.startsWith(WebViewConstants.SCHEME_JS_BRIDGE)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // 获取参数
                Map<String, String> params = new HashMap<String, String>();
                for (String name : uri.getQueryParameterNames()) {
                    // getQueryParameter returns the first value, so a repeated name such as
                    // a=1&a=2 keeps only "1".
                    String queryParameter = uri.getQueryParameter(name);
                    params.put(name, queryParameter);
                }

                String type = uri.getAuthority();
                String functionName = uri.getPath();
                // Drops the leading slash of the path, so "/toast" becomes "toast"; a missing path
                // becomes "".
                functionName = (functionName == null || functionName.isEmpty()) ? "" : functionName.substring(1, functionName.length());

                // The call goes to both the module provider and the bridge listener; either may be
                // absent.
                if (moduleProvider != null){
                    moduleProvider.callFunction(type, functionName, params);
                }
                if (this.webView != null && this.webView.getJsBridgeListener() != null){
                    this.webView.getJsBridgeListener().onMessage(type, functionName, params);
                }
                // true consumes the URL, so the WebView never tries to navigate to a jsbridge
                // address.
                return true;
            }
            return false;
        } else if (url.startsWith(WebViewConstants.HTTP_SCHEME)|| url.startsWith(WebViewConstants.HTTPS_SCHEME))  {
            // Mirrors loadOfflineOrUrl without its reset step; the view path still applies
            // rewriteUrl and the destroyed check.
            if (!SpeedTestConfig.downloadEnabled && offlineLoader != null){
                offlineLoader.loadUrl(url);
            } else if (this.webView != null) {
                this.webView.loadUrl(url);
            }
            // Returns true even when the client has been reset and nothing was loaded.
            return true;
        } else {
            // 非 http(s) 链接交给系统处理
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                // NEW_TASK is required because the WebView's context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This is the method's WebView parameter, not the SoltaVexView field.
                webView.getContext().startActivity(intent);
            } catch (Throwable e) {
                // If no activity can take the intent, returning false leaves the URL to the
                // WebView.
                return false;
            }
            return true;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        JsEventMonitor.getInstance().onPageStarted(webView);
        // The superclass call notifies JsEventMonitor again and then runs the page listeners.
        super.onPageStarted(webView, url, bitmap);
    }
}
