/*
 * Builder that creates an AnchorLiveStatusModule from the container and reports the anchor action
 * type.
 */
package app.live.casefactory.legacybuilder;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import app.core.ServiceContainer;
import live.module.base.LiveCase;
import live.module.status.AnchorLiveStatusModule;

public class LegacyAnchorLiveCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public LiveCase createLiveCase(ServiceContainer container) {
        // Each call builds a new module; the builder holds no state.
        return new AnchorLiveStatusModule(container);
    }

    @Override
    public LiveCaseActionType getActionType() {
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
