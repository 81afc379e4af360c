package app.sytato.mute;

/**
 * Result of muting or unmuting the linked anchor's audio.
 */
public interface MuteAudioCallback {
    void onMuteSuccess();

    void onMuteError(int code, String errorInfo);
}
