/*
 * Turns a video-selection outcome into a reply to the H5 caller held in callback, using the
 * AccompanyJsApi reply helpers.
 */
package app.webview.accompany.callback;

import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

public class SelectResultCallback implements H5AccompanyActivity.AccompanyCallback {

    public final AccompanyJsApi jsApi;
    public final JsCallback     callback;

    public SelectResultCallback(AccompanyJsApi jsApi, JsCallback callback) {
        this.jsApi = jsApi;
        this.callback = callback;
    }

    /**
     * The data and room ids are dropped, so the page only learns that the selection succeeded.
     */
    @Override
    public void onSuccess(String data, String[] selectedRoomIds) {
        AccompanyJsApi.replySuccess(jsApi, callback);
    }

    @Override
    public void onFailure(int errorCode, String errMsg) {
        // Error code 1 becomes a parameter error. Any other code, such as 5, is sent on as result
        // -1000, with errMsg passed in the action slot and empty data.
        switch (errorCode) {
            case 1:
                AccompanyJsApi.replyParamError(jsApi, callback);
                break;
            default:
                AccompanyJsApi.replyToH5(jsApi, callback, -1000, errMsg, "");
        }
    }
}
