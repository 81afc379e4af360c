package app.live.casefactory.linkmicbuilder;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import app.core.ServiceContainer;
import app.jalnevia.presenter.AnchorMiviRexLiveCase;
import live.module.base.LiveCase;

/**
 * Creates the anchor multi link-mic controller, which forwards its calls to its own
 * MiviRexLogic. Anchor action type.
 */
public class AnchorSytaToCaseBuilder implements IBaseLiveCaseBuilder {
    @Override
    public LiveCase createLiveCase(ServiceContainer container) {
        return new AnchorMiviRexLiveCase(container);
    }

    @Override
    public LiveCaseActionType getActionType() {
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
