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


public final class Protocol$SubRsp extends GeneratedMessageLite<Protocol$SubRsp, Protocol$SubRsp.Builder> implements Protocol$SubRspOrBuilder {
    public static final Protocol$SubRsp DEFAULT_INSTANCE;
    public static volatile Parser<Protocol$SubRsp> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$SubRsp, Builder> implements Protocol$SubRspOrBuilder {
        // Called with null from dynamicMethod when a new builder is requested
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(Protocol$SubRsp.DEFAULT_INSTANCE);
        }
    }

    public static Protocol$SubRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$SubRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$SubRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$SubRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$SubRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$SubRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$SubRsp parseFrom(InputStream input) throws IOException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$SubRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$SubRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (Protocol$SubRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$SubRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$SubRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$SubRsp parseFrom(CodedInputStream input) throws IOException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$SubRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$SubRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$SubRsp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Protocol$SubRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$SubRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Protocol$SubRsp defaultInstance = new Protocol$SubRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$SubRsp.class, defaultInstance);
    }

    public static Protocol$SubRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$SubRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
