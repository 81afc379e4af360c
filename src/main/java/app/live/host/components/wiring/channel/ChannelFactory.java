/*
 * Builds a MiniCardFetcher and gives it a fresh ChannelContext through requestSession; that
 * context binds this factory to the given container. It then returns the fetcher as the live
 * component.
 */
package app.live.host.components.wiring.channel;

import app.live.api.LiveComponent;
import app.card.fetch.MiniCardFetcher;
import app.minicard.MiniCardListener;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class ChannelFactory implements DownloaderFactory {
    public ChannelFactory() {}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        MiniCardListener cp = new MiniCardFetcher();
        cp.requestSession(new ChannelContext(this, resolver));
        return cp;
    }
}
