package sticker.listener;

import app.live.api.log.Logger3;

/**
 * Supplies a Logger3 on demand, set through StickerPanelComponent.setLoggerProvider.
 */
public interface LoggerProvider {

    Logger3 getLogger();
}
