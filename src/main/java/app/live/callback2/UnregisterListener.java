/*
 * Listener for unregistering that receives the resulting status, a plain success, or an error code
 * and message.
 */
package app.live.callback2;

import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;

/**
 * 取消注册接口。
 *
 */
public interface UnregisterListener {

    public void onUnregistered(LiveUnregisterStatus liveUnregisterStatus);
    void onSuccess();
    void onFailure(int errCode, String errMsg);
}
