/*
 * Builds a LiveCaseRegistry that maps six class keys to builders. Each builder creates one live
 * case from a container and reports an anchor or audience action type.
 */
package app.live.casefactory;

import app.jalnevia.model.BaseJalneViaView;
import app.jalnevia.model.JalneViaController;
import app.live.casefactory.anchorbuilder.AnchorLiveCaseBuilder;
import app.live.casefactory.anchorbuilder.AudienceLiveCaseBuilder;
import app.live.casefactory.legacybuilder.LegacyAnchorLiveCaseBuilder;
import app.live.casefactory.linkmicbuilder.AnchorSytaToCaseBuilder;
import app.live.casefactory.linkmicbuilder.AudienceSytaToCaseBuilder;
import app.live.casefactory.timeshiftbuilder.TimeShiftCaseBuilder;
import app.live.netstats.StatsLiveData;
import app.live.timeshift.TimeShiftLiveCase;
import live.module.api.PushModule;
import live.module.api.RoomModule;
import live.module.base.LiveCaseRegistry;

public class LiveCaseFactory {
    public static LiveCaseRegistry createRegistry() {
        // Each call returns a new registry holding new builder instances.
        LiveCaseRegistry registry = new LiveCaseRegistry();
        registry.register(StatsLiveData.class, new LegacyAnchorLiveCaseBuilder());
        registry.register(RoomModule.class, new AudienceLiveCaseBuilder());
        registry.register(PushModule.class, new AnchorLiveCaseBuilder());
        // The link-mic controller key gets the anchor builder, which makes an
        // AnchorMiviRexLiveCase, and the view key gets the audience builder, which makes a
        // MiviRexModule.
        registry.register(JalneViaController.class, new AnchorSytaToCaseBuilder());
        registry.register(BaseJalneViaView.class, new AudienceSytaToCaseBuilder());
        registry.register(TimeShiftLiveCase.class, new TimeShiftCaseBuilder());
        return registry;
    }
}
