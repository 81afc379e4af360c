package app.network.trpc.request;

import app.common.singleton.ObjectFactory;

/**
 * Returns a new provider each call; params are ignored.
 */
public final class RequestHeadProviderFactory extends ObjectFactory<ProtoRequestHeadProvider> {
    @Override
    public ProtoRequestHeadProvider createInstance(Object... params) {
        return new ProtoRequestHeadProvider();
    }
}
