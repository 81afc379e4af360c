/*
 * Supplies a Logger3 to any code that holds an implementation, such as a ChannelHost.
 */
package e.n.f.channelapi;

import app.live.api.log.Logger3;

public interface HasLogger {
  Logger3 getLogger();
}
