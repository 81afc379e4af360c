package mercury.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * A frame of pushed messages.
 */
public final class Protocol$Msg extends GeneratedMessageLite<Protocol$Msg, Protocol$Msg.Builder> implements Protocol$MsgOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final Protocol$Msg DEFAULT_INSTANCE;
    private static volatile Parser<Protocol$Msg> PARSER;
    private Internal.ProtobufList<Protocol$MsgInfo> data_;

    private Protocol$Msg() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public List<Protocol$MsgInfo> getDataList() {
        return this.data_;
    }

    @Override
    public int getDataCount() {
        return this.data_.size();
    }

    @Override
    public Protocol$MsgInfo getData(int index) {
        return this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<Protocol$MsgInfo> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setData(int index, Protocol$MsgInfo value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    private void addData(Protocol$MsgInfo value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addAllData(Iterable<? extends Protocol$MsgInfo> values) {
        ensureDataIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$Msg, Builder> implements Protocol$MsgOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<Protocol$MsgInfo> getDataList() {
            return Collections.unmodifiableList(this.instance.getDataList());
        }

        @Override
        public int getDataCount() {
            return this.instance.getDataCount();
        }

        @Override
        public Protocol$MsgInfo getData(int index) {
            return this.instance.getData(index);
        }

        public Builder setData(int index, Protocol$MsgInfo value) {
            copyOnWrite();
            this.instance.setData(index, value);
            return this;
        }

        public Builder addData(Protocol$MsgInfo value) {
            copyOnWrite();
            this.instance.addData(value);
            return this;
        }

        public Builder addAllData(Iterable<? extends Protocol$MsgInfo> values) {
            copyOnWrite();
            this.instance.addAllData(values);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            this.instance.clearData();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$Msg();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"data_", Protocol$MsgInfo.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Protocol$Msg> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$Msg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Protocol$Msg>(DEFAULT_INSTANCE);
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
        Protocol$Msg defaultInstance = new Protocol$Msg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$Msg.class, defaultInstance);
    }

    public static Protocol$Msg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$Msg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$Msg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Protocol$Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$Msg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$Msg parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$Msg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
