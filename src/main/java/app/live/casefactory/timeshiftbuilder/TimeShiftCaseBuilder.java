/*
 * Builder that creates a VideoTimeShiftLiveCaseImpl from the container and reports the audience
 * action type.
 */
package app.live.casefactory.timeshiftbuilder;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.videotimeshift.VideoTimeShiftLiveCaseImpl;

import app.core.ServiceContainer;
import live.module.base.LiveCase;

public class TimeShiftCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public LiveCase createLiveCase(ServiceContainer container) {
        // Each call returns a new instance, and nothing is cached.
        return new VideoTimeShiftLiveCaseImpl(container);
    }

    @Override
    public LiveCaseActionType getActionType() {
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
