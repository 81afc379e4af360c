package app.lifecycle;

import app.util.ObjectFactory;

public final class ProviderFactory extends ObjectFactory<AppStateListenerBase> {
    @Override
    public AppStateListenerBase create(Object... objArr) {
        // Ignores objArr; every call builds a new instance with a null argument.
        return new AppStateListenerBase(null);
    }
}
