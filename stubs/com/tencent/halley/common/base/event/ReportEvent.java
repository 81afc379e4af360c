// Stand-in for the outside Halley SDK's event reporting (com.tencent.halley.common.base.event), written
// from the tree's EventReporterImpl.
package com.tencent.halley.common.base.event;

import java.util.Map;

/** One event waiting to be sent. */
public class ReportEvent {
    public final String eventName;
    public final int type;
    public final int subType;
    public final String reason;
    public final Map<String, String> params;
    public final Map<String, String> stateParams;
    public final boolean isErrorReport;

    public ReportEvent(String eventName, int type, int subType, String reason, Map<String, String> params,
            Map<String, String> stateParams, boolean isErrorReport) {
        this.eventName = eventName;
        this.type = type;
        this.subType = subType;
        this.reason = reason;
        this.params = params;
        this.stateParams = stateParams;
        this.isErrorReport = isErrorReport;
    }

    @Override
    public String toString() {
        return eventName + "{type=" + type + ", subType=" + subType + ", reason=" + reason + ", error=" + isErrorReport
                + ", params=" + params + ", state=" + stateParams + "}";
    }
}
