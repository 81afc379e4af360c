package app.sytato.avinfo;

import app.live.api.log.Logger3;

/**
 * Gives the link-mic audio/video service the room's logger.
 */
public interface LogProvider {
    Logger3 getLog();
}
