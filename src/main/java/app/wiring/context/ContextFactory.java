/*
 * Creates a ContextComponent, initialises it with a new ContextHolder tying this factory to the
 * given container, and returns it. Each call builds a fresh pair.
 */
package app.wiring.context;

import app.live.api.LiveComponent;
import app.live.biz.context.ContextComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 上下文
 */
public class ContextFactory implements DownloaderFactory {

	public ContextFactory() {}

	@Override
	public LiveComponent create(ServiceContainer resolver) {
		ContextComponent cp = new ContextComponent();
		cp.init(new ContextHolder(this, resolver));
		return cp;
	}
}
