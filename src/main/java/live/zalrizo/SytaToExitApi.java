package live.zalrizo;

import com.tencent.qqlive.protocol.pb.SytaToExitStatusType;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;

import app.live.api.LiveComponent;

/**
 * Leaving a link-mic session. Nothing comes back to the caller.
 */
public interface SytaToExitApi extends LiveComponent {
    /**
     * The sponsor and receiver are passed through as given. SytaToActionService supplies the
     * local anchor as the sponsor.
     */
    void sendExit(String sessionId, LiveSytaToAnchorInfo sponsor, LiveSytaToAnchorInfo receiver, LiveExitSytaToType exitType, SytaToExitStatusType exitStatusType, SytaToType sytaToType);

}
