/*
 * Builds a new AccountManager for sProvider, ignoring any arguments passed to create.
 */
package app.account;

import app.core.factory.ObjectFactory;

public final class AccountManagerProvider extends ObjectFactory<AccountManager> {
    @Override
    public AccountManager create(Object... args) {
        return new AccountManager();
    }
}
