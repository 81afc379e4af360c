package sdk.live.module.pb.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

import app.videostate.res.WebComponentManager;
import app.videostate.res.WebViewLauncher;

/**
 * Opens url in a new web page (ui.openUrl with target 1), from the page's activity, or from the
 * web component's context when the page has none.
 */
public class UiOpenUrlCallback implements Runnable {
    public final UIJavascriptInterface uiInterface;
    public final String url;

    public UiOpenUrlCallback(UIJavascriptInterface uiInterface, String url) {
        this.uiInterface = uiInterface;
        this.url = url;
    }

    @Override
    public void run() {
        Activity activity = uiInterface.mActivity;
        Context context = activity != null ? activity : WebComponentManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        WebViewLauncher.startWebViewDefault(context, intent);
    }
}
