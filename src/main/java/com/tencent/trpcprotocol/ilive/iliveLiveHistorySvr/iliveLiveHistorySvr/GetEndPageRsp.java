package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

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
 * Summary of a finished live for the end page.
 */
public final class GetEndPageRsp extends GeneratedMessageLite<GetEndPageRsp, GetEndPageRsp.Builder> implements GetEndPageRspOrBuilder {
    public static final int LIVE_INFO_FIELD_NUMBER = 1;
    private static final GetEndPageRsp DEFAULT_INSTANCE;
    private static volatile Parser<GetEndPageRsp> PARSER;
    private LiveInfo liveInfo_;

    private GetEndPageRsp() {
    }

    @Override
    public boolean hasLiveInfo() {
        return this.liveInfo_ != null;
    }

    @Override
    public LiveInfo getLiveInfo() {
        return this.liveInfo_ == null ? LiveInfo.getDefaultInstance() : this.liveInfo_;
    }

    private void setLiveInfo(LiveInfo value) {
        value.getClass();
        this.liveInfo_ = value;
    }

    private void clearLiveInfo() {
        this.liveInfo_ = null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetEndPageRsp, Builder> implements GetEndPageRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasLiveInfo() {
            return this.instance.hasLiveInfo();
        }

        @Override
        public LiveInfo getLiveInfo() {
            return this.instance.getLiveInfo();
        }

        public Builder setLiveInfo(LiveInfo value) {
            copyOnWrite();
            this.instance.setLiveInfo(value);
            return this;
        }

        public Builder setLiveInfo(LiveInfo.Builder builderForValue) {
            copyOnWrite();
            this.instance.setLiveInfo(builderForValue.build());
            return this;
        }

        public Builder clearLiveInfo() {
            copyOnWrite();
            this.instance.clearLiveInfo();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetEndPageRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"liveInfo_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetEndPageRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetEndPageRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetEndPageRsp>(DEFAULT_INSTANCE);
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
        GetEndPageRsp defaultInstance = new GetEndPageRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetEndPageRsp.class, defaultInstance);
    }

    public static GetEndPageRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetEndPageRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetEndPageRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetEndPageRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEndPageRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetEndPageRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEndPageRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEndPageRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEndPageRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
