/*
 * A click listener for an H5BaseView's retry control that reports the click, then lets a retry
 * listener decide whether to reload.
 */
package app.webview.bridge;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.videolite.android.webview.H5BaseView;

public class ReloadClickListener implements View.OnClickListener {

    public final H5BaseView webView;

    public ReloadClickListener(H5BaseView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // 重试
        if (H5BaseView.getRetryListener(webView) == null || !H5BaseView.getRetryListener(webView).onRetry()) {
            webView.handler.sendEmptyMessage(6);
        }
    }

}
