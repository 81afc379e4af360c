// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
package com.tencent.minisdk.livecase.builder;

import app.core.ServiceContainer;
import live.module.base.LiveCase;

/** Makes one kind of live case (a part of the room's logic) for the anchor, the audience or both. */
public interface IBaseLiveCaseBuilder {
    enum LiveCaseActionType { ANCHOR_LIVE_CASE, AUDIENCE_LIVE_CASE, BOTH_LIVE_CASE }

    LiveCase createLiveCase(ServiceContainer container);

    LiveCaseActionType getActionType();

    /** The action type under the short name that callers use. */
    default LiveCaseActionType a() {
        return getActionType();
    }

    /** Makes the case, under the short name that callers use. */
    default LiveCase a(ServiceContainer container) {
        return createLiveCase(container);
    }
}
