package app.product;

import app.live.api.log.Logger3;

/**
 * What the product service takes from its host: the logger.
 */
public interface ReporterHost {
    Logger3 getLogger();
}
