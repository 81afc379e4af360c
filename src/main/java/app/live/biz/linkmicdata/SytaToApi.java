package app.live.biz.linkmicdata;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import app.sytato.core.SytaToCallback;
import app.sytato.mute.MuteAudioCallback;
import live.linkmic.core.LinkMicCallback;

/**
 * The room's link-mic state as the link-mic business service keeps it: whether link-mic is open,
 * whether a link is running, its type (0 = one guest), and who is told of each state change.
 */
public interface SytaToApi {

    SytaToOpenState getOpenState();

    SytaToLinkingState getLinkingState();

    int getSytaToType();

    void addSytaToStateListener(SytaToStateListener listener);

    void removeSytaToStateListener(SytaToStateListener listener);

    /**
     * The module told of each state change besides the listeners; null clears it.
     */
    void setSytaToCallback(SytaToCallback callback);

    /**
     * Told of the result of each following open or close request of the link-mic switch.
     */
    void addCallback(LinkMicCallback callback);

    /**
     * Asks the server again for the room's link-mic state; a link still running there is closed.
     */
    void refreshSytaTo();

    /**
     * Starts the link with the anchor of this uid and room, once both anchors agreed.
     */
    void startSytaTo(long uid, long roomId);

    /**
     * Closes the running link; the result goes to the callback.
     */
    void closeSytaTo(LinkMicCallback callback);

    /**
     * Stops the countdown of a pending link-mic invitation.
     */
    void cancelCountdown();

    /**
     * Mutes (true) or unmutes the linked user's audio.
     */
    void muteAudio(long uid, boolean mute, MuteAudioCallback callback);

}
