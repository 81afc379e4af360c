package app.live.casefactory.anchorbuilder;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import app.core.ServiceContainer;
import app.mic.callback.SytaToChatRoom;
import live.module.base.LiveCase;

/**
 * Creates a SytaToChatRoom from the container and reports it as an anchor live case.
 */
public class AnchorLiveCaseBuilder  implements IBaseLiveCaseBuilder {

    @Override
    public LiveCase createLiveCase(ServiceContainer container) {
        return new SytaToChatRoom(container);
    }

    @Override
    public LiveCaseActionType getActionType() {
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
