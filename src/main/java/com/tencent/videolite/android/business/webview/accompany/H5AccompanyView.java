/*
 * Web view that builds its JS API lazily and registers itself as that API's video selector,
 * forwarding each selection to the hosting H5AccompanyActivity's openAccompany.
 */
package com.tencent.videolite.android.business.webview.accompany;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.videolite.android.webview.H5BaseView;

import app.webview.accompany.callback.AccompanyJsApi;
import com.tencent.qqlive.module.jsapi.api.JsApi;

import org.json.JSONObject;

public class H5AccompanyView extends H5BaseView implements AccompanyJsApi.VideoSelector {

    public H5AccompanyView(Context context) {
        super(context);
    }

    public H5AccompanyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5AccompanyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void select(JSONObject param, H5AccompanyActivity.AccompanyCallback callback) {
        // Selections are dropped, and the callback is never called, when the hosting activity is
        // not an H5AccompanyActivity.
        if(getActivity() instanceof H5AccompanyActivity) {
            ((H5AccompanyActivity) getActivity()).openAccompany(param, callback);
        }
    }

    public AccompanyJsApi jsApiImpl;

    @Override
    public JsApi getJsApiImpl() {
        // With no activity, no API is built and null is returned; once built, the same instance is
        // reused for every later call.
        if(getActivity() == null) {
            return null;
        }
        if(this.jsApiImpl == null) {
            this.jsApiImpl = new AccompanyJsApi(getActivity());
            this.jsApiImpl.setSelector(this);
        }
        return this.jsApiImpl;
    }
}
