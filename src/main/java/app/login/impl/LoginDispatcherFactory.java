package app.login.impl;

import app.base.util.ObjectFactory;

/**
 * A factory of {@link LoginDispatcher}.
 */
public final class LoginDispatcherFactory extends ObjectFactory<LoginDispatcher> {

    @Override
    public LoginDispatcher create(Object... args) {
        return new LoginDispatcher();
    }
}
