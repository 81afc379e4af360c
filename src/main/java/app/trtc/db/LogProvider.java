/*
 * Supplies Logger3 with a logger, reading it from the media service's current room context on
 * every getLog call.
 */
package app.trtc.db;

import app.live.api.log.Logger3;

public class LogProvider implements Logger3.LoggerProvider {

    public final TrtcMediaService mediaService;

    public LogProvider(TrtcMediaService service) {
        mediaService = service;
    }

    @Override
    public Logger3 getLog() {
        return TrtcMediaService.getSdkContext(mediaService).getLogger();
    }
}
