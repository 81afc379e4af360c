package app.privacy.links;

import app.video.core.base.util.factory.ObjectFactory;

public final class PrivacyLinksFactory extends ObjectFactory<PrivacyManager> {

    /**
     * Ignores args and builds a new PrivacyManager on each call.
     */
    @Override
    public PrivacyManager create(Object... args) {
        return new PrivacyManager();
    }
}
