/*
 * Supplies a Logger3 on demand through one getter method.
 */
package app.live.component;

import app.live.api.log.Logger3;

public interface LoggerProvider {
    Logger3 getLogger();
}
