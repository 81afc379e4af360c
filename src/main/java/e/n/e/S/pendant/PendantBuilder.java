/*
 * Builds the pendant component after caching the room's GiftResService on this builder. A
 * PendantAdapter given this builder is then set as the view's host.
 */
package e.n.e.S.pendant;

import com.tencent.ilive.pendantcomponent.PendantComponentImpl;

import app.builder.ComponentBuilder;
import app.pendant.ui.PendantUi;
import app.live.room.api.GiftResService;

public class PendantBuilder extends ComponentBuilder {

    public GiftResService pendantService;

    public PendantBuilder() {
    }

    /**
     * Static accessor for the cached service; it holds whatever initService last fetched and is
     * null before the first build.
     */
    public static GiftResService getPendantService(PendantBuilder builder) {
        return builder.pendantService;
    }

    public final void initService() {
        pendantService = getRoomServices().getService(GiftResService.class);
    }

    @Override
    public Object build() {
        // Runs before the adapter is created, so the service is already cached on this builder
        // when the host is set.
        initService();
        PendantUi pendantui = new PendantComponentImpl();
        pendantui.setHost(new PendantAdapter(this));
        return pendantui;
    }

}
