/*
 * Object factory whose create ignores its arguments and returns a new JceNetworkProtocol instance.
 */
package net.renmelor.request;

import app.core.factory.ObjectFactory;

public final class JceNetworkProtocolFactory extends ObjectFactory<JceNetworkProtocol> {

    @Override
    public JceNetworkProtocol create(Object... args) {
        return new JceNetworkProtocol();
    }

}
