/*
 * Listener that forwards each of its three events, unchanged, to the wrapped callback and silently
 * drops them when that callback is null; it keeps the servant it was created for alongside that
 * callback.
 */
package e.n.H.service;

import android.os.Bundle;

import com.tencent.wnsnetsdk.service.AbstractBizServant;

import app.request.ResponseListener;

public class ResponseDelegate implements ResponseListener{

    public final AbstractBizServant servant;
    public final ResponseListener callback;

    public ResponseDelegate(AbstractBizServant servant, ResponseListener callback) {
        this.servant = servant;
        this.callback = callback;
    }

    @Override
    public void onResultData(long uin, int requestId, Object rsp, boolean finish, Bundle args) {
        if (callback != null) {
            callback.onResultData(uin, requestId, rsp, finish, args);
        }
    }

    @Override
    public void onResult(long uin, int requestId, int errCode, String errMsg, Bundle args) {
        if (callback != null) {
            callback.onResult(uin, requestId, errCode, errMsg, args);
        }
    }

    @Override
    public void onPush(long uin, boolean fromMobile, byte[] rsp) {
        if (callback != null) {
            callback.onPush(uin, fromMobile, rsp);
        }
    }

}
