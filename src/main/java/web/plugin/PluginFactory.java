/*
 * Builds a PluginBase for a given WebAdapter.
 */
package web.plugin;

import web.adapter.WebAdapter;

public interface PluginFactory {

    PluginBase create(WebAdapter adapter);
}
