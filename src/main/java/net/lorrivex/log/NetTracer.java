/*
 * Static logging front that forwards every message to one shared TraceSink, by default a LogTracer
 * named "NetTracer". Info, warning and debug map to the sink's endTrace, trace and beginTrace.
 */
package net.lorrivex.log;

import app.trace.LogTracer;
import app.trace.TraceSink;

public final class NetTracer {
    public static boolean enabled = false;
    public static TraceSink logger = new LogTracer("NetTracer");

    /**
     * enabled is updated even when traceSink is null, in which case the current sink stays. None
     * of the log methods here check enabled.
     */
    public static void configure(TraceSink traceSink, boolean isEnabled) {
        enabled = isEnabled;
        if (traceSink == null) {
            return;
        }
        logger = traceSink;
    }

    public static void logInfo(String tag, String id, String message) {
        logger.endTrace(tag, id, message);
    }

    public static void logWarning(String tag, String id, String message) {
        logger.trace(tag, id, message);
    }

    public static void logDebug(String tag, String id, String message) {
        logger.beginTrace(tag, id, message);
    }
    
}
