/*
 * Adds an onSelectVideo method to the H5 page bridge. The method passes the page's JSON to
 * whatever VideoSelector is installed and answers the page through a SelectResultCallback. The
 * selector has to be set with setSelector before the page calls. The static reply helpers let that
 * callback answer through this instance's callback methods.
 */
package app.webview.accompany.callback;

import android.app.Activity;

import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;
import com.tencent.videolite.android.webview.H5CommonJsApi;

import org.json.JSONObject;

import app.log.api.Logger2;

public class AccompanyJsApi extends H5CommonJsApi {

    /**
     * Tag passed to Logger2 with the incoming JSON.
     */
    public static final String TAG = "c";

    /**
     * Stays null until setSelector is called. While it is null, onSelectVideo logs the request and
     * the page gets no reply at all.
     */
    public VideoSelector selector;

    public AccompanyJsApi(Activity activity) {
        super(activity);
    }

    /**
     * These static helpers give the callback classes a way to invoke this instance's callback
     * methods.
     */
    public static void replySuccess(AccompanyJsApi jsApi, JsCallback callback) {
        jsApi.callbackSuccessToH5(callback);
    }

    public static void replyParamError(AccompanyJsApi jsApi, JsCallback callback) {
        jsApi.callbackParamError(callback);
    }


    @JsApiMethod
    public void onSelectVideo(JSONObject obj, JsCallback callback) {
        // obj is dereferenced here, so a null argument throws before the selector is reached.
        Logger2.warnIfEnabled(TAG, obj.toString());
        if (selector != null) {
            selector.select(obj, new SelectResultCallback(this, callback));
        }
    }

    public static void replyToH5(AccompanyJsApi jsApi, JsCallback callback, int result, String action, String data) {
        jsApi.callbackToH5(callback, result, action, data);
    }

    public interface VideoSelector {
        void select(JSONObject roomInfo, H5AccompanyActivity.AccompanyCallback callback);
    }

    public void setSelector(VideoSelector selector) {
        this.selector = selector;
    }
}
