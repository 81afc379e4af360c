/*
 * getProvider returns a new DefaultJsModuleProvider on every call; the WebComponentManager given
 * to the constructor is just held in the public host field.
 */
package app.videostate.res;

import web.jsmodule.DefaultJsModuleProvider;
import web.jsmodule.JsModuleProvider;
import web.jsmodule.JsModuleProviderFactory;

/**
 *
 * 提供默认的JS模块
 *
 */
public class ComponentFactory implements JsModuleProviderFactory {

    public final WebComponentManager host;

    public ComponentFactory(WebComponentManager host) {
        this.host = host;
    }

    @Override
    public JsModuleProvider getProvider() {
        return new DefaultJsModuleProvider();
    }
}
