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


public final class Protocol$Proto extends GeneratedMessageLite<Protocol$Proto, Protocol$Proto.Builder> implements Protocol$ProtoOrBuilder {
    public static final int BODY_FIELD_NUMBER = 4;
    public static final Protocol$Proto DEFAULT_INSTANCE;
    public static final int OP_FIELD_NUMBER = 1;
    public static volatile Parser<Protocol$Proto> PARSER = null;
    public static final int SEQ_FIELD_NUMBER = 2;
    public static final int VER_FIELD_NUMBER = 3;
    public ByteString body_ = ByteString.EMPTY;
    public int op_;
    public int seq_;
    public int ver_;

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$Proto, Builder> implements Protocol$ProtoOrBuilder {
        // Called with null from dynamicMethod when a new builder is requested
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(Protocol$Proto.DEFAULT_INSTANCE);
        }

        @Override
        public int getOp() {
            return ((Protocol$Proto) this.instance).getOp();
        }

        public Builder setOp(int value) {
            copyOnWrite();
            ((Protocol$Proto) this.instance).setOp(value);
            return this;
        }

        public Builder clearOp() {
            copyOnWrite();
            ((Protocol$Proto) this.instance).clearOp();
            return this;
        }

        @Override
        public int getSeq() {
            return ((Protocol$Proto) this.instance).getSeq();
        }

        public Builder setSeq(int value) {
            copyOnWrite();
            ((Protocol$Proto) this.instance).setSeq(value);
            return this;
        }

        public Builder clearSeq() {
            copyOnWrite();
            ((Protocol$Proto) this.instance).clearSeq();
            return this;
        }

        @Override
        public int getVer() {
            return ((Protocol$Proto) this.instance).getVer();
        }

        public Builder setVer(int value) {
            copyOnWrite();
            ((Protocol$Proto) this.instance).setVer(value);
            return this;
        }

        public Builder clearVer() {
            copyOnWrite();
            ((Protocol$Proto) this.instance).clearVer();
            return this;
        }

        @Override
        public ByteString getBody() {
            return ((Protocol$Proto) this.instance).getBody();
        }

        public Builder setBody(ByteString value) {
            copyOnWrite();
            ((Protocol$Proto) this.instance).setBody(value);
            return this;
        }

        public Builder clearBody() {
            copyOnWrite();
            ((Protocol$Proto) this.instance).clearBody();
            return this;
        }
    }

    @Override
    public int getOp() {
        return this.op_;
    }

    private void setOp(int value) {
        this.op_ = value;
    }

    private void clearOp() {
        this.op_ = 0;
    }

    @Override
    public int getSeq() {
        return this.seq_;
    }

    private void setSeq(int value) {
        this.seq_ = value;
    }

    private void clearSeq() {
        this.seq_ = 0;
    }

    @Override
    public int getVer() {
        return this.ver_;
    }

    private void setVer(int value) {
        this.ver_ = value;
    }

    private void clearVer() {
        this.ver_ = 0;
    }

    @Override
    public ByteString getBody() {
        return this.body_;
    }

    private void setBody(ByteString value) {
        if (value != null) {
            this.body_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    public static Protocol$Proto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$Proto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$Proto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$Proto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$Proto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$Proto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$Proto parseFrom(InputStream input) throws IOException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$Proto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$Proto parseDelimitedFrom(InputStream input) throws IOException {
        return (Protocol$Proto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$Proto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$Proto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$Proto parseFrom(CodedInputStream input) throws IOException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$Proto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$Proto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$Proto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\n", new Object[]{"op_", "seq_", "ver_", "body_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Protocol$Proto> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$Proto.class) {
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
        Protocol$Proto defaultInstance = new Protocol$Proto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$Proto.class, defaultInstance);
    }

    public static Protocol$Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$Proto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
