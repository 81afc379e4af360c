package wns.service;

/**
 * The service's view of the app for its timing settings: the state it was last told ("SYSTEM",
 * "FOREGROUND") and whether the heartbeat period is in its reset (shortened) form.
 */
public class ConfigHolder {

    public static volatile String state = "FOREGROUND";
    public static volatile boolean resetPeriod = false;

    public static void setState(String newState) {
        state = newState;
    }

    public static void setResetPeriod(boolean reset) {
        resetPeriod = reset;
    }
}
