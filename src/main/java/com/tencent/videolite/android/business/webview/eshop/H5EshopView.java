/*
 * Web view whose JS API is an EshopJsApi, created on first request and reused afterwards.
 */
package com.tencent.videolite.android.business.webview.eshop;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.videolite.android.webview.H5BaseView;

import lib.video.business.app.module.webview.eshop.EshopJsApi;
import com.tencent.qqlive.module.jsapi.api.JsApi;

public class H5EshopView extends H5BaseView {

    public H5EshopView(Context context) {
        super(context);
    }

    public H5EshopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5EshopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EshopJsApi jsApiImpl;

    @Override
    public JsApi getJsApiImpl() {
        // With no activity attached, null is returned and nothing is cached, so a later call after
        // attachment can still build the API.
        if(getActivity() == null) {
            return null;
        }
        if(this.jsApiImpl == null) {
            this.jsApiImpl = new EshopJsApi(getActivity());
        }
        return this.jsApiImpl;
    }
}
