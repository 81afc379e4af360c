package com.tencent.okweb.framework.jsmodule;

import java.util.Map;

import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

/**
 * The "external" JS module: the provider hands every call on it to transferWebViewAction with the
 * method name as the action, instead of looking up a marked method.
 */
public abstract class ExternalJSModule extends BaseJsModule {
    public ExternalJSModule(BaseWebClient webClient) {
        super(webClient);
    }

    public abstract void transferWebViewAction(String action, Map<String, String> params);

    @Override
    public String getName() {
        return "external";
    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
    }
}
