/*
 * Back button handler that records the click. When allowBack is false and the activity's web view
 * has history, it steps back one page; otherwise it finishes the activity.
 */
package app.webpage.activity;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;

import app.report.click.ClickReporter;

public class BackClickListener implements View.OnClickListener {
    public final BaseWebActivity activity;
    public final boolean allowBack;

    public BackClickListener(BaseWebActivity activity, boolean allowBack) {
        this.activity = activity;
        this.allowBack = allowBack;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        if (!allowBack && activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
