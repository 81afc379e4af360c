/*
 * Receives shield outcomes: whether to refresh, the request type, the echoed position, an error
 * code and a message.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;

public interface SytaToShieldObserver {
    void onShieldResult (
            boolean needRefresh,
            LiveMicShieldRequestType requestType,
            int position,
            int errorCode,
            String errMsg);
}
