/*
 * Receives TO_FORE_JS_BACK broadcasts and keeps only those whose key equals the client's session
 * id and which carry a non-empty result. It hands that result to the client's listener on the main
 * thread through JsCallbackTask.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import talvarix.internal.MessageCenter;

public class JsCallbackHandler implements MessageCenter.MsgListener {


    public final JsApiHandler client;

    public JsCallbackHandler(JsApiHandler crossSdkJsApiImpl) {
        this.client = crossSdkJsApiImpl;
    }


    @Override
    public void onMessage(final MessageCenter.MsgType msgType, String strMsg) {
        if(msgType != MessageCenter.MsgType.TO_FORE_JS_BACK){
            return;
        }
        String key = null;
        String callbackStr = null;
        try {
            JSONObject json = new JSONObject(strMsg);
            // optString gives an empty string for a missing field. A parse failure leaves key and
            // callbackStr null, and a null key never equals a non-null session id in the check
            // below.
            key = json.optString("key");
            callbackStr = json.optString("callbackStr");
        } catch (Throwable e) {
        }

        String log = SdkCore.getInstance().isRoachMode()?"fore2back":"back2fore";
        AppLogger.debug("kc_test","jsImpl(" + log + "): " + client.sessionId + "\n" + callbackStr);

        if(JsApiHandler.getListener(client) == null || !JsApiHandler.getSessionIdOf(client).equals(key)){
            return;
        }

        if(TextUtils.isEmpty(callbackStr)){
            return;
        }
        try {
            //回调前往主线程
            Handler my = new Handler(Looper.getMainLooper());
            my.post(new JsCallbackTask(this,callbackStr));
        } catch (Throwable e) {
        }
    }
}
