// Stand-in for the outside Halley SDK's event reporting (com.tencent.halley.common.base.event), written
// from the tree's EventReporterImpl.
package com.tencent.halley.common.base.event;

import java.util.Map;

/** Reports SDK events at once, or caches events of one name and sends them together. */
public interface IEventReporter {
    void report(String eventName, int type, int subType, String reason, Map<String, String> maps,
            Map<String, String> sendedCurrentStateMsg, boolean isErrorReport);

    boolean report(String eventName, int type, int subType, String reason, Map<String, String> maps,
            Map<String, String> sendedCurrentStateMsg, boolean isErrorReport, int priority);

    boolean addEvent(String eventName, int type, int subType, String reason, Map<String, String> maps,
            Map<String, String> sendedCurrentStateMsg, boolean isErrorReport);

    void reportEvents();
}
