/*
 * Creates a DrawableRes2 and initialises it with a LiveProxyAdapter, which serves proxy, socket,
 * session and report lookups from the given container. It then returns the component.
 */
package app.wiring.liveproxy;

import app.live.api.LiveComponent;
import app.live.biz.res.DrawableRes2;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 外部类
 */
public class LiveProxyFactory implements DownloaderFactory {
	public LiveProxyFactory() {}

	@Override
	public LiveComponent create(ServiceContainer resolver) {
		DrawableRes2 cp = new DrawableRes2();
		cp.init(new LiveProxyAdapter(this, resolver));
		return cp;
	}
}
