/*
 * Builds a NotificationPresenter and initialises it through the NotificationModule init with a new
 * HostInfoContext holding this factory and the container. It then returns the presenter.
 */
package app.wiring.hostinfo;

import app.live.api.LiveComponent;
import app.live.base.core.api.notification.NotificationModule;
import app.notification2.NotificationPresenter;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class HostInfoFactory implements DownloaderFactory {
	public HostInfoFactory() {

	}

	@Override
	public LiveComponent create(ServiceContainer resolver) {
		NotificationModule cp = new NotificationPresenter();
		cp.init(new HostInfoContext(this, resolver));
		return cp;
	}
}
