package com.tencent.okweb.framework.jsmodule;

import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

/**
 * The "event" JS module that web pages and web dialogs register with their client. Page calls on
 * "event" are looked up among this module's methods marked with NewJavascriptInterface; the tree
 * names none, so such calls find no method and are dropped by the provider.
 */
public class EventJavascriptInterface extends BaseJsModule {
    public EventJavascriptInterface(BaseWebClient webClient) {
        super(webClient);
    }

    @Override
    public String getName() {
        return "event";
    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
        mActivity = null;
    }
}
