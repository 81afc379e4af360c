/*
 * Hands out a Logger3 to whoever holds this holder.
 */
package app.seat.api;

import app.live.api.log.Logger3;

public interface SeatLoggerHolder {
    Logger3 getLogger();
}
