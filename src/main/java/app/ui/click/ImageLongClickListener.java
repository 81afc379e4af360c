/*
 * Long-press handler for the web view of an H5BaseActivity. When the hit test reports an image
 * with a non-empty url and a touch point is available, it builds a JavaScript call to the page's
 * checkSaveImage, passing the touch point in dip and the escaped url. It runs that script through
 * JsBridgeUtils and consumes the press. In every other case it returns false, so default
 * long-press handling continues.
 */
package app.ui.click;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;

import app.webview.bridge.WebViewCasts;
import app.network.ScreenUtils;
import app.core.AppContext;
import webview.js.util.JsBridgeUtils;
import app.webview.widget.ScrollAwareWebView;
import app.webview.widget.ScrollTrackingWebView;

public class ImageLongClickListener implements View.OnLongClickListener {
    public final H5BaseActivity activity;
    
    public ImageLongClickListener(H5BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        View webView = activity.webView.getInnerWebview();

        int type = WebViewCasts.getHitTestType(webView);
        // only the image hit types (5 and 8) are handled
        if ((type != 5 && type != 8)) {
            return false;
        }
        String imageUrl = WebViewCasts.getHitTestExtra(webView);
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }

        Point point = WebViewCasts.getTouchPoint(webView);
        // Without a touch point there are no coordinates to pass, so the press is left unhandled.
        if (point == null) {
            return false;
        }

        // escape the url so it cannot break out of the quoted JS string
        String safeUrl = imageUrl.replace("\\", "\\\\").replace("'", "\\'");

        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again: it's becomes it\'s, not it\\'s. The call is wrapped in a JS
        // try/catch, so a page with no checkSaveImage logs to the console instead of throwing.
        String jsCode = "javascript: " +
            "try{ " +
            " checkSaveImage(" + ScreenUtils.pxToDip(AppContext.getContext(), point.x) + 
            "," + ScreenUtils.pxToDip(AppContext.getContext(), point.y) + ",'" + safeUrl + "');" +
            "}catch(e){  " +
            " console.log(e.name + ' : ' + e.message); " +
            "}";

        // Any inner view that is not a ScrollAwareWebView is cast to ScrollTrackingWebView, so it
        // must be one of those two types.
        if (webView instanceof ScrollAwareWebView) {
            JsBridgeUtils.evaluateScript((ScrollAwareWebView) webView, jsCode);
        } else {
            JsBridgeUtils.evaluateScript((ScrollTrackingWebView) webView, jsCode);
        }
        // Returning true consumes the long press, so no default menu appears for this image.
        return true;
    }

}
