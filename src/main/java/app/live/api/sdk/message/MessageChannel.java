/*
 * Message channel bound to an id and handler by open, released by unInit.
 */
package app.live.api.sdk.message;

import app.live.api.sdk.MessageHandler;

public interface MessageChannel {
    MessageHandler getHandler();

    int getChannelId();

    MessageChannel open(int channelId, MessageHandler handler);

    void unInit();
}
