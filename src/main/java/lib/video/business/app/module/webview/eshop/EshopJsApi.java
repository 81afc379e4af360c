package lib.video.business.app.module.webview.eshop;

import android.app.Activity;

import com.tencent.videolite.android.business.webview.interact.jsapi.BusinessCommonJSApi;

/**
 * JS API of the shop window page (H5EshopView): the business page calls of the app.
 */
public class EshopJsApi extends BusinessCommonJSApi {

    public EshopJsApi(Activity activity) {
        super(activity);
    }
}
