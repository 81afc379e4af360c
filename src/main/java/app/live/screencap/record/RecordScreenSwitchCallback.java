package app.live.screencap.record;

/**
 * Told when the screen recording of a screen-capture live is switched on or off.
 */
public interface RecordScreenSwitchCallback {
    void onSwitchOff();

    void onSwitchOn();
}
