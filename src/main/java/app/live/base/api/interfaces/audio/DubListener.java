package app.live.base.api.interfaces.audio;

/**
 * Told the song's volume level; 0 when the song ends.
 */
public interface DubListener {
    void setVolume(int volume);
}
