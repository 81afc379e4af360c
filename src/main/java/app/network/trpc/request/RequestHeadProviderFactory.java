/*
 * Factory that constructs a new ProtoRequestHeadProvider on every create call, ignoring its
 * parameters.
 */
package app.network.trpc.request;

import app.core.factory.ObjectFactory;

public final class RequestHeadProviderFactory extends ObjectFactory<ProtoRequestHeadProvider> {
    @Override
    public ProtoRequestHeadProvider create(Object... params) {
        return new ProtoRequestHeadProvider();
    }
}
