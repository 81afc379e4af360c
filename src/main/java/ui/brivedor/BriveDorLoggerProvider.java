/*
 * Logger provider that looks up the logger in the owning builder's app services on every call
 * instead of keeping a reference to it.
 */
package ui.brivedor;

import app.live.api.log.Logger3;
import sticker.listener.LoggerProvider;

public class BriveDorLoggerProvider implements LoggerProvider {
    public final BriveDorBuilder outer;

    public BriveDorLoggerProvider(BriveDorBuilder outer) {
        this.outer = outer;
    }

    @Override
    public Logger3 getLogger() {
        return outer.getAppServices().getService(Logger3.class);
    }
}
