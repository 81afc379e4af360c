/*
 * Plugin factory that gives every adapter a new PreloadStrategy built on the activity's preloaded
 * web view, with null as the first argument; the adapter passed in is not read.
 */
package app.webpage.activity;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;

import app.web.strategy.PreloadStrategy;
import web.adapter.WebAdapter;
import web.plugin.PluginBase;
import web.plugin.PluginFactory;

public class ActivityResourceClientFactory implements PluginFactory {
    public final BaseWebActivity activity;

    public ActivityResourceClientFactory(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public PluginBase create(WebAdapter adapter) {
        return new PreloadStrategy(null, activity.preloadWebView);
    }

}
