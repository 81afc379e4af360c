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

public final class Protocol$UnsubRsp extends GeneratedMessageLite<Protocol$UnsubRsp, Protocol$UnsubRsp.Builder> implements Protocol$UnsubRspOrBuilder {
    public static final Protocol$UnsubRsp DEFAULT_INSTANCE;
    public static volatile Parser<Protocol$UnsubRsp> PARSER;

    public static Protocol$UnsubRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$UnsubRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$UnsubRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$UnsubRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$UnsubRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$UnsubRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$UnsubRsp parseFrom(InputStream input) throws IOException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$UnsubRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$UnsubRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$UnsubRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$UnsubRsp parseFrom(CodedInputStream input) throws IOException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$UnsubRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$UnsubRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$UnsubRsp, Builder> implements Protocol$UnsubRspOrBuilder {
        public Builder() {
            super(Protocol$UnsubRsp.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$UnsubRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Protocol$UnsubRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$UnsubRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Protocol$UnsubRsp defaultInstance = new Protocol$UnsubRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$UnsubRsp.class, defaultInstance);
    }

    public static Protocol$UnsubRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$UnsubRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
