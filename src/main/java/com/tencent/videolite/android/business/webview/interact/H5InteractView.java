/*
 * A web view for the interactive H5 page that gives page scripts one BusinessCommonJSApi instance,
 * built on first use.
 */
package com.tencent.videolite.android.business.webview.interact;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qqlive.module.jsapi.api.JsApi;
import com.tencent.videolite.android.business.webview.interact.jsapi.BusinessCommonJSApi;
import com.tencent.videolite.android.webview.H5BaseView;

public class H5InteractView extends H5BaseView {

    public BusinessCommonJSApi businessJsApi;

    public H5InteractView(Context context) {
        super(context);
    }

    public H5InteractView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5InteractView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public JsApi getJsApiImpl() {
        // Created on the first request and reused afterwards. Because of the cast, the view must
        // be built with an Activity context, or a ClassCastException is thrown.
        if (businessJsApi == null) {
            businessJsApi = new BusinessCommonJSApi((Activity) getContext());
        }
        return businessJsApi;
    }
}
