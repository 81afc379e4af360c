/*
 * Receives an incoming message's type, bytes and extra info.
 */
package app.live.api.sdk;

import app.live.api.sdk.message.MessageExtInfo;

public interface MessageHandler {

    void handle(int type, byte[] data, MessageExtInfo msgExtInfo);
}
