/*
 * Abstract plugin holding config, adapter, URL and an enabled flag that starts true; setup sets
 * the flag and adapter, and subclasses supply isReady and the PluginHost methods.
 */
package web.plugin;

import web.config.WebConfig;
import web.adapter.WebAdapter;

public abstract class PluginBase implements PluginHost {
    public WebConfig config;

    public boolean enabled = true;
    public WebAdapter adapter;
    public String url;

    public PluginBase() {

    }

    public void setup(boolean enabled, WebAdapter adapter) {
        this.enabled = enabled;
        this.adapter = adapter;
    }

    public abstract boolean isReady();
}
