package com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetChannelListReq extends GeneratedMessageLite<GetChannelListReq, GetChannelListReq.Builder> implements GetChannelListReqOrBuilder {
    public static final GetChannelListReq DEFAULT_INSTANCE = new GetChannelListReq();
    public static final int NO_CACHE_FIELD_NUMBER = 1;
    public static volatile Parser<GetChannelListReq> PARSER;
    public int noCache_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetChannelListReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetChannelListReq, Builder> implements GetChannelListReqOrBuilder {
        public Builder(KingCardManager marker) {
            this();
        }

        public Builder() {
            super(GetChannelListReq.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListReqOrBuilder
        public int getNoCache() {
            return this.instance.getNoCache();
        }

        public Builder setNoCache(int value) {
            copyOnWrite();
            ((GetChannelListReq) this.instance).setNoCache(value);
            return this;
        }

        public Builder clearNoCache() {
            copyOnWrite();
            ((GetChannelListReq) this.instance).clearNoCache();
            return this;
        }
    }

    @Override // com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListReqOrBuilder
    public int getNoCache() {
        return this.noCache_;
    }

    private void setNoCache(int value) {
        this.noCache_ = value;
    }

    private void clearNoCache() {
        this.noCache_ = 0;
    }

    public static GetChannelListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetChannelListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetChannelListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetChannelListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetChannelListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetChannelListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetChannelListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetChannelListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetChannelListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetChannelListReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetChannelListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetChannelListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetChannelListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetChannelListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetChannelListReq();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"noCache_"});
            case GET_PARSER:
                Parser<GetChannelListReq> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GetChannelListReq.class) {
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

    public static Parser<GetChannelListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
