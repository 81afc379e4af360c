/*
 * Creates a LocationComponent, initialises it with a LocationContext that pairs this factory with
 * the given service container, and returns it as a live component.
 */
package app.wiring.location;

import com.tencent.falco.base.location.LocationComponent;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class LocationFactory implements DownloaderFactory {
    public LocationFactory() {}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        LocationComponent cp = new LocationComponent();
        cp.init(new LocationContext(this, resolver));
        return cp;
    }
}
