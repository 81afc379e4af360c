/*
 * Presenter base for MultiChatManager. The container goes to the SytaToPresenterBase constructor,
 * and createPresenter returns the message channel from the PushClientFactory entry found through
 * it.
 */
package app.wiring.session;

import app.live.api.sdk.message.MessageChannel;
import sytato.bizinfo.SytaToPresenterBase;
import app.push.PushClientFactory;
import app.core.ServiceContainer;

/**
 * Session 配置
 *
 */
public class SessionContext extends SytaToPresenterBase {

	public final SessionFactory factory;

	public SessionContext(SessionFactory factory, ServiceContainer resolver) {
		super(resolver);
		this.factory = factory;
	}

    @Override
    public MessageChannel createPresenter() {
        return resolver.get(PushClientFactory.class).getMessageChannel();
    }
}
