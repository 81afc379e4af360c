/*
 * Receives results relayed by SytaToActionService: shield outcomes, a start reported by the reply
 * service, and an invite outcome with its session id, id and URL.
 */
package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;

public interface SytaToActionListener {

    void onShieldResult(boolean success, LiveMicShieldRequestType shieldRequestType, int errCode, int actionType, String errMsg);

    void onSytaToStart(boolean success, @NonNull String sessionId, @NonNull String pkId, @NonNull String pkUrl, SytaToType sytaToType);

    void onInviteResult(boolean success, @NonNull String sessionId, @NonNull String pkId, @NonNull String pkUrl, int code, String msg);
}
