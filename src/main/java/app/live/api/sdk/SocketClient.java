/*
 * Socket client component that registers commands and sends byte payloads by key, key and id,
 * command and type, or type and version, with results to a MessageCallback; it also hands out a
 * MessageBuilder.
 */
package app.live.api.sdk;

import app.live.api.LiveComponent;
import app.live.api.sdk.message.MessageBuilder;

public interface SocketClient extends LiveComponent {

    void register(String cmd, String id);

    void send(String key, byte[] data, MessageCallback cb);

    void sendWithKey(String key, String id, byte[] data, MessageCallback cb);

    void sendWithType(String cmd, byte[] data, int type, MessageCallback cb);

    void sendBytes(int type, int version, byte[] data, MessageCallback cb);

    MessageBuilder getMessageBuilder();
}
