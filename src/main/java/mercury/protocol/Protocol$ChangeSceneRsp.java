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
 * Answer to ChangeSceneReq. Fields that no caller reads are not declared; on parsing they are kept as unknown fields.
 */
public final class Protocol$ChangeSceneRsp extends GeneratedMessageLite<Protocol$ChangeSceneRsp, Protocol$ChangeSceneRsp.Builder> implements Protocol$ChangeSceneRspOrBuilder {
    private static final Protocol$ChangeSceneRsp DEFAULT_INSTANCE;
    private static volatile Parser<Protocol$ChangeSceneRsp> PARSER;

    private Protocol$ChangeSceneRsp() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$ChangeSceneRsp, Builder> implements Protocol$ChangeSceneRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$ChangeSceneRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {};
                String info = "\u0000\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Protocol$ChangeSceneRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$ChangeSceneRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Protocol$ChangeSceneRsp>(DEFAULT_INSTANCE);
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
        Protocol$ChangeSceneRsp defaultInstance = new Protocol$ChangeSceneRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$ChangeSceneRsp.class, defaultInstance);
    }

    public static Protocol$ChangeSceneRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$ChangeSceneRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$ChangeSceneRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Protocol$ChangeSceneRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$ChangeSceneRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$ChangeSceneRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$ChangeSceneRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$ChangeSceneRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$ChangeSceneRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
