// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light.report;

import java.util.Map;

/** Where the engine's report events go; the stand-in engine reports nothing itself. */
public final class LightReportManager {
    /** Sends one report event. */
    public interface Reporter {
        void report(String eventName, Map<String, String> params);
    }

    private static Reporter reporter;

    private LightReportManager() {
    }

    public static void setReporter(Reporter r) {
        reporter = r;
    }

    public static Reporter getReporter() {
        return reporter;
    }
}
