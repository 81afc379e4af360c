/*
 * Supplies the activity's container component: for a WebViewAdapter it returns an
 * ActivityChromeClient, which reaches the activity through this factory, and for any other adapter
 * it returns null.
 */
package app.webpage.activity;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;

import app.web.ui.api.ComponentFactory;
import app.web.ui.api.ComponentModel;
import app.webview.adapter.WebViewAdapter;
import web.adapter.WebAdapter;

public class ActivityClientFactory implements ComponentFactory {
    public final BaseWebActivity activity;

    public ActivityClientFactory(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentModel create(WebAdapter adapter) {
        if (adapter instanceof WebViewAdapter) {
            return new ActivityChromeClient(this);
        }
        return null;
    }
}
