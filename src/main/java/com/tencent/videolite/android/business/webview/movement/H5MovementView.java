/*
 * A web view for the movement H5 page. It draws over a transparent background, sets loading type 2
 * on reset and gives page scripts one MovementJsApi instance, built on first use.
 */
package com.tencent.videolite.android.business.webview.movement;

import com.tencent.videolivekaibo.R;

import android.content.Context;
import android.util.AttributeSet;

import com.app.lite.common.business.webview.movement.jsapi.MovementJsApi;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import com.tencent.videolite.android.webview.H5BaseView;

public class H5MovementView extends H5BaseView {

    public MovementJsApi movementJsApi;

    public H5MovementView(Context context) {
        super(context);
        // Each constructor clears the background only after the base constructor has run, since
        // the inner web view is reached through the base class.
        setTransparentBackground();
    }

    public H5MovementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransparentBackground();
    }

    public H5MovementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTransparentBackground();
    }

    @Override
    public void resetLoadingType() {
        loadingType = 2;
    }

    @Override
    public JsApi getJsApiImpl() {
        if (movementJsApi == null) {
            // Created on the first request and reused afterwards.
            movementJsApi = new MovementJsApi(getActivity());
        }
        return movementJsApi;
    }

    public final void setTransparentBackground() {
        // Does nothing when the inner web view is absent, so the background is left unchanged in
        // that case.
        if (getInnerWebview() == null) {
            return;
        }
        getInnerWebview().setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}
