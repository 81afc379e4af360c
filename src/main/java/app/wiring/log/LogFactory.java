/*
 * Creates a LogComponent, initialises it with a LogContext bound to this factory and the
 * container, and returns it. The class uses the implicit default constructor.
 */
package app.wiring.log;

import app.live.api.LiveComponent;
import app.live.biz.log.LogComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class LogFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        LogComponent cp = new LogComponent();
        cp.init(new LogContext(this, resolver));
        return cp;
    }
}
