/*
 * create ignores its arguments and returns a new AppStateListenerBase constructed with null.
 */
package app.lifecycle;

import app.core.factory.ObjectFactory;

public final class ProviderFactory extends ObjectFactory<AppStateListenerBase> {
    @Override
    public AppStateListenerBase create(Object... objArr) {
        return new AppStateListenerBase(null);
    }
}
