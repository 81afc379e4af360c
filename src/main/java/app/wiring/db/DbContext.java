/*
 * Logger host that DbFactory gives to MusicDubService. Each getLogger call looks Logger3 up in the
 * service container, so a later re-registration is seen.
 */
package app.wiring.db;

import app.live.api.log.Logger3;
import e.n.f.channelapi.HasLogger;
import app.core.ServiceContainer;

public class DbContext implements HasLogger {

    public final DbFactory factory; // 外部类
    public final ServiceContainer resolver; // 服务类

    public DbContext(DbFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    @Override
    public Logger3 getLogger() {
        return this.resolver.get(Logger3.class);
    }
    
}
