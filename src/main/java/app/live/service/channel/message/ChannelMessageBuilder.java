package app.live.service.channel.message;

import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.message.MessageBuilder;
import e.n.f.channel.ChannelService;

/**
 * Collects the parts of a message for the channel it was made by: body, the callback of its
 * answer, version and header length, and type. Each setter returns the builder.
 */
public class ChannelMessageBuilder implements MessageBuilder {
    public final ChannelService channel;
    public byte[] body;
    public MessageCallback callback;
    public int version;
    public int headerLen;
    public int type;

    public ChannelMessageBuilder(ChannelService channel) {
        this.channel = channel;
    }

    @Override
    public MessageBuilder setBody(byte[] data) {
        this.body = data;
        return this;
    }

    @Override
    public MessageBuilder setHeader(MessageCallback cb) {
        this.callback = cb;
        return this;
    }

    @Override
    public MessageBuilder setSize(int version, int headerLen) {
        this.version = version;
        this.headerLen = headerLen;
        return this;
    }

    @Override
    public MessageBuilder setType(int type) {
        this.type = type;
        return this;
    }
}
