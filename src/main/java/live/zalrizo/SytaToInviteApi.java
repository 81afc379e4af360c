/*
 * Component contract for inviting another anchor to link up with a given link type, plus
 * registration of listeners that receive the invite's response or failure code.
 */
package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;

import app.live.api.LiveComponent;

public interface SytaToInviteApi extends LiveComponent {

    void invite(@NonNull LiveSytaToAnchorInfo inviterInfo, @NonNull LiveSytaToAnchorInfo inviteeInfo, @NonNull SytaToType linkType);

    void addListener(SytaToInviteResponseListener listener);

    void removeListener(SytaToInviteResponseListener listener);
}
