/*
 * Factory behind CreatorManager.holder; it creates the manager with a null holder argument, which
 * the constructor ignores.
 */
package app.circle.request;

import app.core.factory.ObjectFactory;

public final class CreatorManagerHolder extends ObjectFactory<CreatorManager> {
    @Override
    public CreatorManager create(Object... args) {
        return new CreatorManager(null);
    }
}
