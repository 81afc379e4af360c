package app.live.base.api.interfaces.audio;

/**
 * Told when the mixer starts (0) or stops (1) playing.
 */
public interface ModeCallback {
    void setMode(int mode);
}
