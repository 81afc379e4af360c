/*
 * Fluent message builder: body bytes, a callback as header, version with header length, and type.
 */
package app.live.api.sdk.message;

import app.live.api.sdk.MessageCallback;

public interface MessageBuilder {
    MessageBuilder setBody(byte[] data);

    MessageBuilder setHeader(MessageCallback cb);

    MessageBuilder setSize(int version, int headerLen);

    MessageBuilder setType(int type);
}
