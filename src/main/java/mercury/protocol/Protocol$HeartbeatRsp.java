package mercury.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Answer to a heartbeat: gap is the interval in ms the server asks for.
 */
public final class Protocol$HeartbeatRsp extends GeneratedMessageLite<Protocol$HeartbeatRsp, Protocol$HeartbeatRsp.Builder> implements Protocol$HeartbeatRspOrBuilder {
    public static final int GAP_FIELD_NUMBER = 1;
    private static final Protocol$HeartbeatRsp DEFAULT_INSTANCE;
    private static volatile Parser<Protocol$HeartbeatRsp> PARSER;
    private int gap_;

    private Protocol$HeartbeatRsp() {
    }

    @Override
    public int getGap() {
        return this.gap_;
    }

    private void setGap(int value) {
        this.gap_ = value;
    }

    private void clearGap() {
        this.gap_ = 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$HeartbeatRsp, Builder> implements Protocol$HeartbeatRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getGap() {
            return this.instance.getGap();
        }

        public Builder setGap(int value) {
            copyOnWrite();
            this.instance.setGap(value);
            return this;
        }

        public Builder clearGap() {
            copyOnWrite();
            this.instance.clearGap();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$HeartbeatRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"gap_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Protocol$HeartbeatRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$HeartbeatRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Protocol$HeartbeatRsp>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        Protocol$HeartbeatRsp defaultInstance = new Protocol$HeartbeatRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$HeartbeatRsp.class, defaultInstance);
    }

    public static Protocol$HeartbeatRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$HeartbeatRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$HeartbeatRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Protocol$HeartbeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$HeartbeatRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$HeartbeatRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$HeartbeatRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$HeartbeatRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$HeartbeatRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
