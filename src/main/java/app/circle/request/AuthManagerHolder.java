/*
 * Factory that OpenLiveAuth.holder uses; its create method builds a new OpenLiveAuth.
 */
package app.circle.request;

import app.core.factory.ObjectFactory;

public final class AuthManagerHolder extends ObjectFactory<OpenLiveAuth> {
    @Override
    public OpenLiveAuth create(Object... args) {
        return new OpenLiveAuth();
    }
}
