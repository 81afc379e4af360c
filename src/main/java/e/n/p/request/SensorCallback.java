package e.n.p.request;

/**
 * Result of a SensorCollector run: true with the collected readings as text, or false with the
 * reason.
 */
public interface SensorCallback {

    void onResult(Boolean result, String msg);
}
