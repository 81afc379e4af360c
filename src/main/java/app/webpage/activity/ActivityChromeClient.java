/*
 * Hands the web view created by the web layer to the owning activity, attaches the activity's file
 * chooser to it, and supplies no progress container.
 */
package app.webpage.activity;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;

import web.progress.ProgressController;
import app.webview.SoltaVexView;
import app.webview.container.WebContainerProvider;

public class ActivityChromeClient implements WebContainerProvider {
    public final ActivityClientFactory factory;

    public ActivityChromeClient(ActivityClientFactory factory) {
        this.factory = factory;
    }

    @Override
    public void setWebView(SoltaVexView webView) {
        BaseWebActivity activity = factory.activity;
        activity.webView = webView;
        activity.webView.setFileChooser(activity.fileChooser);
    }

    @Override
    public ProgressController getContainer() {
        return null;
    }
}
