/*
 * Creates a FansRankComponent on each call and sets its SDK to a ProductListProvider over the
 * given service container, which supplies its channels and logger.
 */
package app.live.component2;

import e.n.f.audience.RoomAudienceService;
import app.live.api.LiveComponent;
import app.live.sytato.FansRankComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class ProductListFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer services) {
        RoomAudienceService component = new FansRankComponent();
        component.setSdk(new ProductListProvider(this, services));
        return component;
    }

}
