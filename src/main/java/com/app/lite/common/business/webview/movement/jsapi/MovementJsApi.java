package com.app.lite.common.business.webview.movement.jsapi;

import android.app.Activity;

import com.tencent.videolite.android.business.webview.interact.jsapi.BusinessCommonJSApi;

/**
 * JS API of the activity (movement) pages (H5MovementView): the business page calls of the app.
 */
public class MovementJsApi extends BusinessCommonJSApi {

    public MovementJsApi(Activity activity) {
        super(activity);
    }
}
