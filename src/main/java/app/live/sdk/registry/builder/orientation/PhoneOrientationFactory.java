package app.live.sdk.registry.builder.orientation;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import orientation.OrientationSensor;

/**
 * Makes the phone orientation service, read from the device's sensors.
 */
public class PhoneOrientationFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new OrientationSensor();
    }
}
