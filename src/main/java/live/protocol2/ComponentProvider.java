/*
 * Supplies the SocketClient connection to code that holds a provider.
 */
package live.protocol2;

import app.live.api.sdk.SocketClient;

public interface ComponentProvider {
    SocketClient getConnection();
}
