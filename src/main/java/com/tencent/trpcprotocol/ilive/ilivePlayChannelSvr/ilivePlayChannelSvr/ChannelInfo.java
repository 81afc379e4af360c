package com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChannelInfo extends GeneratedMessageLite<ChannelInfo, ChannelInfo.Builder> implements ChannelInfoOrBuilder {
    public static final ChannelInfo DEFAULT_INSTANCE = new ChannelInfo();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ORDER_FIELD_NUMBER = 3;
    public static volatile Parser<ChannelInfo> PARSER;
    public long id_;
    public String name_ = "";
    public int order_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChannelInfo, Builder> implements ChannelInfoOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(ChannelInfo.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
        public long getId() {
            return this.instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((ChannelInfo) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((ChannelInfo) this.instance).clearId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((ChannelInfo) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((ChannelInfo) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((ChannelInfo) this.instance).setNameBytes(value);
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
        public int getOrder() {
            return this.instance.getOrder();
        }

        public Builder setOrder(int value) {
            copyOnWrite();
            ((ChannelInfo) this.instance).setOrder(value);
            return this;
        }

        public Builder clearOrder() {
            copyOnWrite();
            ((ChannelInfo) this.instance).clearOrder();
            return this;
        }
    }

    @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.ChannelInfoOrBuilder
    public int getOrder() {
        return this.order_;
    }

    private void setOrder(int value) {
        this.order_ = value;
    }

    private void clearOrder() {
        this.order_ = 0;
    }

    public static ChannelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChannelInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChannelInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelInfo();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003\u000b", new Object[]{"id_", "name_", "order_"});
            case GET_PARSER:
                Parser<ChannelInfo> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ChannelInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<ChannelInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
