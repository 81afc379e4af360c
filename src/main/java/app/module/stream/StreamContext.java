/*
 * Stores the creating factory and the ServiceContainer for a ModuleAdapter's card callback; it
 * overrides no methods.
 */
package app.module.stream;

import app.core.ServiceContainer;
import app.module.api.CardCallback;

public class StreamContext implements CardCallback {
  public final StreamFactory factory;
  public final ServiceContainer provider;

  public StreamContext(StreamFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

}
