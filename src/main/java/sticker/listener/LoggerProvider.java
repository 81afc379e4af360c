package sticker.listener;

import app.live.framework.api.service.log.Logger;

/**
 * Supplies a Logger on demand, set through StickerPanelComponent.setLoggerProvider.
 */
public interface LoggerProvider {

    Logger getLogger();
}
