/*
 * Page-finish listener for the transparent-title activity: each time a page finishes loading it
 * hides the title bar's back button, and does nothing when there is no title bar.
 */
package app.webpage.activity;

import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;

public class TitleJsCallback implements AppJavascriptInterface.PageFinishListener {
    public final TransparentTitleWebActivity activity;

    public TitleJsCallback(TransparentTitleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished() {
        if (null != activity.titleBar) {
            activity.titleBar.hideBackButton();
        }
    }

}
