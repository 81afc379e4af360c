/*
 * Supplies the MessageChannel on which modules register command handlers.
 */
package live.dispatch;

import app.live.api.sdk.message.MessageChannel;

public interface MessageHub {
    MessageChannel getRegistry();
}
