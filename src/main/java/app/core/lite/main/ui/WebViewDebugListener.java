/*
 * Records the click, then turns on remote debugging of web contents and confirms with a toast.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.webkit.WebView;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: lets the app's web views be inspected from a desktop browser.
 */
public class WebViewDebugListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public WebViewDebugListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The setting is static and applies to every web view of the app process; this handler
        // never turns it back off.
        WebView.setWebContentsDebuggingEnabled(true);
        ToastUtils.showText(activity, "WebView调试模式已开启");
    }
}
