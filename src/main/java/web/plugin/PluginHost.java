package web.plugin;

import java.util.List;

import web.adapter.WebAdapter;
import web.interceptor.Interceptor2;

public interface PluginHost {

    /**
     * Interceptors are passed with each dispatch rather than stored on the host.
     */
    void dispatch(String url, List<Interceptor2> interceptors);

    void setActive(boolean isActive);

    boolean accept(WebAdapter adapter);

}
