/*
 * Supplies LoginDispatcher objects to the ObjectFactory base; create ignores any args and builds a
 * fresh dispatcher on each call.
 */
package app.login.impl;

import app.core.factory.ObjectFactory;

/**
 * A factory of {@link LoginDispatcher}.
 */
public final class LoginDispatcherFactory extends ObjectFactory<LoginDispatcher> {

    @Override
    public LoginDispatcher create(Object... args) {
        return new LoginDispatcher();
    }
}
