package wns.net.sdk.base.debug;

import wns.log.WnsLogger;

/**
 * Writes the time costs that the network layer measures (start-up, binding, calls) to its log.
 */
public class CostTracer {

    public static final String TAG = "CostTracer";

    public static void trace(String message) {
        WnsLogger.info(TAG, message);
    }
}
