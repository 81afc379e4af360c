/*
 * Sends a selected topic back to the web page through the JS bridge.
 */
package com.tencent.kaibo.openlive.livemodule;

import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;

import web.client.BaseWebClient;
import app.web.ui.jsbridge.JsCallBuilder;

public class LiveTopicJsModule extends TopicJsModule {

    public LiveTopicJsModule(BaseWebClient webClient, TopicJsModule.SelectLabelListener mSelectLabelListener) {
        super(webClient, mSelectLabelListener);
    }

    @Override
    public void callbackH5(String label, String id) {
        // The JS function called is named by label, the callback id is fixed at 0, and id is sent
        // under the parameter key label.
        JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
        builder.setFunction(label);
        builder.setCallbackId(0);
        builder.putParam("label", id);
        builder.dispatch();
    }
}
