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
 * Signs the push channel in for a user and a scene (room).
 */
public final class Protocol$AuthReq extends GeneratedMessageLite<Protocol$AuthReq, Protocol$AuthReq.Builder> implements Protocol$AuthReqOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int SCENE_ID_FIELD_NUMBER = 4;
    private static final Protocol$AuthReq DEFAULT_INSTANCE;
    private static volatile Parser<Protocol$AuthReq> PARSER;
    private long uid_;
    private String key_;
    private int platform_;
    private String sceneId_;

    private Protocol$AuthReq() {
        this.key_ = "";
        this.sceneId_ = "";
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    @Override
    public String getKey() {
        return this.key_;
    }

    @Override
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    private void setKey(String value) {
        value.getClass();
        this.key_ = value;
    }

    private void setKeyBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.key_ = value.toStringUtf8();
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    @Override
    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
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

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$AuthReq, Builder> implements Protocol$AuthReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            this.instance.clearUid();
            return this;
        }

        @Override
        public String getKey() {
            return this.instance.getKey();
        }

        @Override
        public ByteString getKeyBytes() {
            return this.instance.getKeyBytes();
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setKeyBytes(value);
            return this;
        }

        public Builder setKey(String value) {
            copyOnWrite();
            this.instance.setKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            this.instance.clearKey();
            return this;
        }

        @Override
        public int getPlatform() {
            return this.instance.getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            this.instance.setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            this.instance.clearPlatform();
            return this;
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
                return new Protocol$AuthReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"uid_", "key_", "platform_", "sceneId_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u000b\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Protocol$AuthReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$AuthReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Protocol$AuthReq>(DEFAULT_INSTANCE);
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
        Protocol$AuthReq defaultInstance = new Protocol$AuthReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$AuthReq.class, defaultInstance);
    }

    public static Protocol$AuthReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$AuthReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$AuthReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Protocol$AuthReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$AuthReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$AuthReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$AuthReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$AuthReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$AuthReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
