/*
 * Supplies LogComponent with its logger. getLog resolves Logger3 from the service container at
 * call time rather than at construction, so it returns whatever entry the container holds then.
 */
package app.wiring.log;

import app.live.api.log.Logger3;
import app.sytato.avinfo.LogProvider;
import app.core.ServiceContainer;

/**
 * 入参
 */
public class LogContext implements LogProvider {

    public final LogFactory factory;
    public final ServiceContainer resolver;

    public LogContext(LogFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    /**
     * 获取日志
     */
    @Override
    public Logger3 getLog() {
        return resolver.get(Logger3.class);
    }
}
