package app.config4;

/**
 * The RTC engine's optional boolean parameter: the camera source reads it on init to choose the
 * direct frame pipeline. Off until the engine sets it.
 */
public class FlagConfig {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
