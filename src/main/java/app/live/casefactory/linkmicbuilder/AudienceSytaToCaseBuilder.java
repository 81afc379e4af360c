package app.live.casefactory.linkmicbuilder;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import app.core.ServiceContainer;
import app.jalnevia.presenter.MiviRexModule;
import live.module.base.LiveCase;

/**
 * Creates a MiviRexModule from the container and reports it as an audience live case.
 */
public class AudienceSytaToCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public LiveCase createLiveCase(ServiceContainer container) {
        return new MiviRexModule(container);
    }

    @Override
    public LiveCaseActionType getActionType() {
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
