package app.config4;

/**
 * The audio volume report interval (ms) that the RTC engine's optional long parameter sets; the
 * mic sources apply it when the microphone starts.
 */
public class TimeoutConfig {
    public static volatile long timeoutMs = 300;

    public static long getTimeoutMs() {
        return timeoutMs;
    }

    public static void setTimeoutMs(long value) {
        timeoutMs = value;
    }
}
