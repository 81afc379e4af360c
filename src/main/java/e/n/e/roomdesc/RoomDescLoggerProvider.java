/*
 * Supplies the room description component with the Logger3 service, fetched from the factory's app
 * services on each getLogger call rather than stored.
 */
package e.n.e.roomdesc;

import app.live.api.log.Logger3;
import app.live.component.LoggerProvider;

public class RoomDescLoggerProvider implements LoggerProvider {

  public final RoomDescFactory factory;

  public RoomDescLoggerProvider(RoomDescFactory factory) {
    this.factory = factory;
  }

  @Override
  public Logger3 getLogger() {
    return factory.getAppServices().getService(Logger3.class);
  }
}
