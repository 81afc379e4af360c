/*
 * Plugin contract: dispatch a URL through interceptors, toggle activity, and say whether an
 * adapter is accepted.
 */
package web.plugin;

import java.util.List;

import web.adapter.WebAdapter;
import web.interceptor.UrlInterceptor;

public interface PluginHost {

    void dispatch(String url, List<UrlInterceptor> interceptors);

    void setActive(boolean isActive);

    boolean accept(WebAdapter adapter);

}
