// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
package com.tencent.minisdk.videotimeshift;

import app.core.ServiceContainer;
import app.live.timeshift.TimeShiftLiveCase;

/** The live case of watching a live stream shifted back in time. */
public class VideoTimeShiftLiveCaseImpl extends TimeShiftLiveCase {
    public VideoTimeShiftLiveCaseImpl(ServiceContainer container) {
        super(container);
    }
}
