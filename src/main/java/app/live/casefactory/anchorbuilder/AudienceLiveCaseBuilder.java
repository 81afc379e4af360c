/*
 * Builder that creates a ChatRoomFacade from the given container and reports the audience action
 * type.
 */
package app.live.casefactory.anchorbuilder;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import app.core.ServiceContainer;
import app.mic.callback.ChatRoomFacade;
import live.module.base.LiveCase;

public class AudienceLiveCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public LiveCase createLiveCase(ServiceContainer container) {
        // A new facade is made on every call, and the builder keeps no reference to it.
        return new ChatRoomFacade(container);
    }

    @Override
    public LiveCaseActionType getActionType() {
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
