/*
 * Declares the public operations of the action service: a shield request aimed at one anchor, and
 * turning listening for switch callbacks on or off.
 */
package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import app.live.api.LiveComponent;

public interface SytaToActionApi extends LiveComponent {

    void sendShield(int shieldTargetType, @NonNull LiveSytaToAnchorInfo anchorInfo, LiveMicShieldType shieldType, LiveMicShieldRequestType shieldRequestType);

    void setSwitchListening(boolean isListen);
}
