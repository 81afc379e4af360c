package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.norneria.timeshift.enums.CookieBuilderTag;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomMsg$BusinessDataItem extends GeneratedMessageLite<RoomMsg$BusinessDataItem, RoomMsg$BusinessDataItem.Builder> implements RoomMsg$BusinessDataItemOrBuilder {
    public static final int BYTES_DATA_CONTENT_FIELD_NUMBER = 2;
    public static final RoomMsg$BusinessDataItem DEFAULT_INSTANCE;
    public static volatile Parser<RoomMsg$BusinessDataItem> PARSER;
    public static final int UINT32_DATA_TYPE_FIELD_NUMBER = 1;
    public String bytesDataContent_ = "";
    public long uint32DataType_;

    @Override
    public long getUint32DataType() {
        return this.uint32DataType_;
    }

    private void setUint32DataType(long value) {
        this.uint32DataType_ = value;
    }

    private void clearUint32DataType() {
        this.uint32DataType_ = 0;
    }

    @Override
    public String getBytesDataContent() {
        return this.bytesDataContent_;
    }

    @Override
    public ByteString getBytesDataContentBytes() {
        return ByteString.copyFromUtf8(this.bytesDataContent_);
    }

    private void setBytesDataContent(String value) {
        value.getClass();
        this.bytesDataContent_ = value;
    }

    private void clearBytesDataContent() {
        this.bytesDataContent_ = getDefaultInstance().getBytesDataContent();
    }

    private void setBytesDataContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bytesDataContent_ = value.toStringUtf8();
    }

    public static RoomMsg$BusinessDataItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$BusinessDataItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$BusinessDataItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$BusinessDataItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$BusinessDataItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$BusinessDataItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$BusinessDataItem parseFrom(InputStream input) throws IOException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$BusinessDataItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomMsg$BusinessDataItem parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$BusinessDataItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomMsg$BusinessDataItem parseFrom(CodedInputStream input) throws IOException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$BusinessDataItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMsg$BusinessDataItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomMsg$BusinessDataItem prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsg$BusinessDataItem, Builder> implements RoomMsg$BusinessDataItemOrBuilder {
        public Builder(CookieBuilderTag tag) {
            this();
        }

        public Builder() {
            super(RoomMsg$BusinessDataItem.DEFAULT_INSTANCE);
        }

        @Override
        public long getUint32DataType() {
            return ((RoomMsg$BusinessDataItem) this.instance).getUint32DataType();
        }

        public Builder setUint32DataType(long value) {
            copyOnWrite();
            ((RoomMsg$BusinessDataItem) this.instance).setUint32DataType(value);
            return this;
        }

        public Builder clearUint32DataType() {
            copyOnWrite();
            ((RoomMsg$BusinessDataItem) this.instance).clearUint32DataType();
            return this;
        }

        @Override
        public String getBytesDataContent() {
            return ((RoomMsg$BusinessDataItem) this.instance).getBytesDataContent();
        }

        @Override
        public ByteString getBytesDataContentBytes() {
            return ((RoomMsg$BusinessDataItem) this.instance).getBytesDataContentBytes();
        }

        public Builder setBytesDataContent(String value) {
            copyOnWrite();
            ((RoomMsg$BusinessDataItem) this.instance).setBytesDataContent(value);
            return this;
        }

        public Builder clearBytesDataContent() {
            copyOnWrite();
            ((RoomMsg$BusinessDataItem) this.instance).clearBytesDataContent();
            return this;
        }

        public Builder setBytesDataContentBytes(ByteString value) {
            copyOnWrite();
            ((RoomMsg$BusinessDataItem) this.instance).setBytesDataContentBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsg$BusinessDataItem();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002Ȉ", new Object[]{"uint32DataType_", "bytesDataContent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomMsg$BusinessDataItem> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsg$BusinessDataItem.class) {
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
        RoomMsg$BusinessDataItem defaultInstance = new RoomMsg$BusinessDataItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMsg$BusinessDataItem.class, defaultInstance);
    }

    public static RoomMsg$BusinessDataItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomMsg$BusinessDataItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
