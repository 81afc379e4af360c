/*
 * Connects a topic-picking page to a SelectLabelListener supplied at construction. openLiveTag
 * hides the keyboard and hands the page's callback name to the listener as a label id.
 * topicSelected stores a non-empty "label" in mSelectTopics and reports it to the listener.
 * callbackH5 later sends a chosen value back to a JS function name such as that label id.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.text.TextUtils;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.common.KeyboardUtils;
import app.web.ui.jsbridge.JsCallBuilder;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

import java.util.Map;

public class TopicJsModule extends BaseJsModule {
    public SelectLabelListener onSelectLabelListener;
    public String mSelectTopics;

    public TopicJsModule(BaseWebClient webclient, SelectLabelListener selectLabelListener) {
        super(webclient);
        onSelectLabelListener = selectLabelListener;
    }

    @NewJavascriptInterface
    public void openLiveTag(Map<String, String> brigeMap) {
        KeyboardUtils.hideKeyboard(mActivity);
        String labelId = brigeMap.get("callback");
        if (onSelectLabelListener != null) {
            onSelectLabelListener.onLiveTagOpened(labelId);
        }
    }

    @NewJavascriptInterface
    public void topicSelected(Map<String, String> brigeMap) {
        // A null map, a missing key or an empty label is ignored and leaves mSelectTopics
        // unchanged.
        if (brigeMap == null) {
            return;
        }
        if (!brigeMap.containsKey("label") || TextUtils.isEmpty(brigeMap.get("label"))) {
            return;
        }
        mSelectTopics = brigeMap.get("label");
        if (onSelectLabelListener != null) {
            onSelectLabelListener.onTopicSelected(mSelectTopics);
        }
    }


    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
    }

    @Override
    public String getName() {
        return "topic";
    }



    public void callbackH5(String labelId, String contentValue) {
        // labelId is used as the JS function name, with callback id 0 and keepAlive true, and the
        // value is sent under the "label" parameter.
        JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
        builder.setFunction(labelId);
        builder.setCallbackId(0);
        builder.setKeepAlive(true);
        builder.putParam("label", contentValue);
        builder.dispatch();
    }


    /**
     * Overwrites the stored topic without notifying the listener.
     */
    public void setSelectTopics(String selectTopics) {
        mSelectTopics = selectTopics;
    }

    public static interface SelectLabelListener {
        void onLiveTagOpened(String labelId);
        void onTopicSelected(String topic);
    }
}
