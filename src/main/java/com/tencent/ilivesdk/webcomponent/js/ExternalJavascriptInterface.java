/*
 * Routes generic page actions to an ActionRunner. transferWebViewAction wraps the "callback" value
 * in a JsCallTask tied to the web client's strategy info, then passes it on with the action name
 * and the full extra map.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.okweb.framework.jsmodule.ExternalJSModule;

import app.service.hub.ActionRunner;
import web.client.BaseWebClient;
import e.n.f.pb.jsbridge.JsCallTask;

import java.util.Map;

public class ExternalJavascriptInterface extends ExternalJSModule {
    public ActionRunner mSdkEventInterface;
    public BaseWebClient mWebClient;

    public void setSdkEventInterface(ActionRunner value) {
        mSdkEventInterface = value;
    }

    public ExternalJavascriptInterface(BaseWebClient webClient) {
        super(webClient);
        this.mWebClient = webClient;
    }

    @Override
    public void transferWebViewAction(String action, Map<String, String> extra) {
        // A null or empty extra map drops the action; with no runner set, the task is built but
        // never run.
        if (null != extra && !extra.isEmpty()) {
            String callbackJs = extra.get("callback");

            JsCallTask task = new JsCallTask(callbackJs, mWebClient.getStrategyInfo());

            if (mSdkEventInterface != null) {
                mSdkEventInterface.runAction(action, task, extra);
            }
        }

    }

}
