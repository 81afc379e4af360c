package app.trtc.db;

import app.live.core.base.api.log.LogInterface;

public class LogProvider implements LogInterface.LoggerProvider {

    public final TrtcMediaService mediaService;

    public LogProvider(TrtcMediaService service) {
        mediaService = service;
    }

    @Override
    public LogInterface getLog() {
        // The logger is looked up on every call, so it follows the current sdkContext.
        return TrtcMediaService.getSdkContext(mediaService).getLogger();
    }
}
