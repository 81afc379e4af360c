/*
 * Contract for building a LiveComponent from a ServiceContainer.
 */
package app.provider;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;

public interface DownloaderFactory {
    LiveComponent create(ServiceContainer container);
}
