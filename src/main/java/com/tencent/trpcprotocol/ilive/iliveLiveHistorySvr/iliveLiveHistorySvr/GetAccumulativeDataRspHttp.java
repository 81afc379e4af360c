package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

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

public final class GetAccumulativeDataRspHttp
        extends GeneratedMessageLite<GetAccumulativeDataRspHttp, GetAccumulativeDataRspHttp.Builder>
        implements GetAccumulativeDataRspHttpOrBuilder {
    public static final GetAccumulativeDataRspHttp DEFAULT_INSTANCE;
    public static final int RESULT_FIELD_NUMBER = 3;
    public static final int RETCODE_FIELD_NUMBER = 1;
    public static final int RETMSG_FIELD_NUMBER = 2;
    public static volatile Parser<GetAccumulativeDataRspHttp> PARSER;
    public GetAccumulativeDataRsp result_;
    public int retcode_;
    public String retmsg_;

    static {
        GetAccumulativeDataRspHttp instance = new GetAccumulativeDataRspHttp();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetAccumulativeDataRspHttp.class, instance);
    }

    public GetAccumulativeDataRspHttp() {
        this.retmsg_ = "";
    }

    private void clearResult() {
        this.result_ = null;
    }

    private void clearRetcode() {
        this.retcode_ = 0;
    }

    private void clearRetmsg() {
        this.retmsg_ = getDefaultInstance().getRetmsg();
    }

    public static GetAccumulativeDataRspHttp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResult(GetAccumulativeDataRsp value) {
        value.getClass();
        GetAccumulativeDataRsp getAccumulativeDataRsp = this.result_;
        if (getAccumulativeDataRsp != null && getAccumulativeDataRsp != GetAccumulativeDataRsp.getDefaultInstance()) {
            this.result_ =
                    GetAccumulativeDataRsp.newBuilder(this.result_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            this.result_ = value;
        }
    }

    public static GetAccumulativeDataRspHttp.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAccumulativeDataRspHttp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataRspHttp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetAccumulativeDataRspHttp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResult(GetAccumulativeDataRsp value) {
        value.getClass();
        this.result_ = value;
    }

    private void setRetcode(int value) {
        this.retcode_ = value;
    }

    private void setRetmsg(String value) {
        value.getClass();
        this.retmsg_ = value;
    }

    private void setRetmsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.retmsg_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAccumulativeDataRspHttp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\t", new Object[]{"retcode_", "retmsg_", "result_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAccumulativeDataRspHttp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAccumulativeDataRspHttp.class) {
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

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
    public GetAccumulativeDataRsp getResult() {
        GetAccumulativeDataRsp getAccumulativeDataRsp = this.result_;
        return getAccumulativeDataRsp == null ? GetAccumulativeDataRsp.getDefaultInstance() : getAccumulativeDataRsp;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
    public int getRetcode() {
        return this.retcode_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
    public String getRetmsg() {
        return this.retmsg_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
    public ByteString getRetmsgBytes() {
        return ByteString.copyFromUtf8(this.retmsg_);
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
    public boolean hasResult() {
        return this.result_ != null;
    }

    public static Builder newBuilder(GetAccumulativeDataRspHttp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetAccumulativeDataRspHttp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAccumulativeDataRspHttp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataRspHttp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataRspHttp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataRspHttp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataRspHttp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataRspHttp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataRspHttp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAccumulativeDataRspHttp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataRspHttp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAccumulativeDataRspHttp, Builder> implements GetAccumulativeDataRspHttpOrBuilder {
        // Called with null from dynamicMethod's NEW_BUILDER case.
        public Builder(AccumulativeDataRspHttpBuilderToken token) {
            this();
        }

        public Builder() {
            super(GetAccumulativeDataRspHttp.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
        public GetAccumulativeDataRsp getResult() {
            return ((GetAccumulativeDataRspHttp) this.instance).getResult();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
        public int getRetcode() {
            return ((GetAccumulativeDataRspHttp) this.instance).getRetcode();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
        public String getRetmsg() {
            return ((GetAccumulativeDataRspHttp) this.instance).getRetmsg();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
        public ByteString getRetmsgBytes() {
            return ((GetAccumulativeDataRspHttp) this.instance).getRetmsgBytes();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspHttpOrBuilder
        public boolean hasResult() {
            return ((GetAccumulativeDataRspHttp) this.instance).hasResult();
        }

        public Builder mergeResult(GetAccumulativeDataRsp value) {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).mergeResult(value);
            return this;
        }

        public Builder setResult(GetAccumulativeDataRsp.Builder builderForValue) {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).setResult(builderForValue.build());
            return this;
        }

        public Builder setRetcode(int value) {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).setRetcode(value);
            return this;
        }

        public Builder setRetmsg(String value) {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).setRetmsg(value);
            return this;
        }

        public Builder setRetmsgBytes(ByteString value) {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).setRetmsgBytes(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).clearResult();
            return this;
        }

        public Builder setResult(GetAccumulativeDataRsp value) {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).setResult(value);
            return this;
        }

        public Builder clearRetcode() {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).clearRetcode();
            return this;
        }

        public Builder clearRetmsg() {
            copyOnWrite();
            ((GetAccumulativeDataRspHttp) this.instance).clearRetmsg();
            return this;
        }
    }
}
