/*
 * Makes a new PrivacyManager on every create call, ignoring any arguments passed.
 */
package app.privacy.links;

import app.core.factory.ObjectFactory;

public final class PrivacyLinksFactory extends ObjectFactory<PrivacyManager> {

    @Override
    public PrivacyManager create(Object... args) {
        return new PrivacyManager();
    }
}
