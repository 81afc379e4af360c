/*
 * Creates a ShareImpl typed as ShareComponent, initialises it with a ShareContext bound to this
 * factory and the container, and returns it as the live component.
 */
package app.wiring.share;

import app.live.api.LiveComponent;
import app.live.base.core.api.share.ShareComponent;
import app.live.biz.share.ShareImpl;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 分享包装类
 *
 */
public class ShareFactory implements DownloaderFactory {
	public ShareFactory() {

	}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        ShareComponent cp = new ShareImpl();
        cp.init(new ShareContext(this, resolver));
        return cp;
    }
}
