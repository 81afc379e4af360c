package app.sytato.avinfo;

import android.view.ViewGroup;

import app.live.api.LiveComponent;

/**
 * Link-mic audio/video service: connects to the linked anchor's room and shows its video
 * (onAvInfoWithView), disconnects (onAvInfo), mutes the peer (setVideoEnabled) and is told when the
 * other room is connected and when its anchor leaves.
 */
public interface SytaToAvListener extends LiveComponent {

    void setLogProvider(LogProvider logProvider);

    /** Marks whether the page is being left; only then does onAvInfo disconnect. */
    void setMuted(boolean isExit);

    /** The room page enables the service on entering and disables it once it asks to exit (the page-exit mark). */
    default void setEnabled(boolean enabled) {
        setMuted(!enabled);
    }

    /** Mutes (true) or unmutes the linked anchor's audio. */
    void setVideoEnabled(boolean isMute);

    void onConnectOtherRoom(String userId, int retCode, String errMsg);

    /** The other room's anchor left (the link ended there): the room's link ends too. */
    void onRemoteUserLeave(String userId);

    void onAvInfoWithView(SytaToAvInfo avInfo, ViewGroup parent);

    void onAvInfo(SytaToAvInfo info);
}
