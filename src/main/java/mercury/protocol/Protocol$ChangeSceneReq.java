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
 * Moves the push channel to another scene (room).
 */
public final class Protocol$ChangeSceneReq extends GeneratedMessageLite<Protocol$ChangeSceneReq, Protocol$ChangeSceneReq.Builder> implements Protocol$ChangeSceneReqOrBuilder {
    public static final int SCENE_ID_FIELD_NUMBER = 1;
    private static final Protocol$ChangeSceneReq DEFAULT_INSTANCE;
    private static volatile Parser<Protocol$ChangeSceneReq> PARSER;
    private String sceneId_;

    private Protocol$ChangeSceneReq() {
        this.sceneId_ = "";
    }

    @Override
    public String getSceneId() {
        return this.sceneId_;
    }

    @Override
    public ByteString getSceneIdBytes() {
        return ByteString.copyFromUtf8(this.sceneId_);
    }

    private void setSceneId(String value) {
        value.getClass();
        this.sceneId_ = value;
    }

    private void setSceneIdBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.sceneId_ = value.toStringUtf8();
    }

    private void clearSceneId() {
        this.sceneId_ = getDefaultInstance().getSceneId();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$ChangeSceneReq, Builder> implements Protocol$ChangeSceneReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getSceneId() {
            return this.instance.getSceneId();
        }

        @Override
        public ByteString getSceneIdBytes() {
            return this.instance.getSceneIdBytes();
        }

        public Builder setSceneIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSceneIdBytes(value);
            return this;
        }

        public Builder setSceneId(String value) {
            copyOnWrite();
            this.instance.setSceneId(value);
            return this;
        }

        public Builder clearSceneId() {
            copyOnWrite();
            this.instance.clearSceneId();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$ChangeSceneReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"sceneId_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Protocol$ChangeSceneReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$ChangeSceneReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Protocol$ChangeSceneReq>(DEFAULT_INSTANCE);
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
        Protocol$ChangeSceneReq defaultInstance = new Protocol$ChangeSceneReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$ChangeSceneReq.class, defaultInstance);
    }

    public static Protocol$ChangeSceneReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$ChangeSceneReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$ChangeSceneReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Protocol$ChangeSceneReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$ChangeSceneReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$ChangeSceneReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$ChangeSceneReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$ChangeSceneReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$ChangeSceneReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
