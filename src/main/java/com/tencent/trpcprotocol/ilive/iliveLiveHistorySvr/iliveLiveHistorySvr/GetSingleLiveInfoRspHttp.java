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

public final class GetSingleLiveInfoRspHttp extends GeneratedMessageLite<GetSingleLiveInfoRspHttp, GetSingleLiveInfoRspHttp.Builder> implements GetSingleLiveInfoRspHttpOrBuilder {
    public static final GetSingleLiveInfoRspHttp DEFAULT_INSTANCE = new GetSingleLiveInfoRspHttp();
    public static volatile Parser<GetSingleLiveInfoRspHttp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 3;
    public static final int RETCODE_FIELD_NUMBER = 1;
    public static final int RETMSG_FIELD_NUMBER = 2;
    public GetSingleLiveInfoRsp result_;
    public int retcode_;
    public String retmsg_ = "";

    private void clearResult() {
        this.result_ = null;
    }

    private void clearRetcode() {
        this.retcode_ = 0;
    }

    private void clearRetmsg() {
        this.retmsg_ = getDefaultInstance().getRetmsg();
    }

    public static GetSingleLiveInfoRspHttp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResult(GetSingleLiveInfoRsp getSingleLiveInfoRsp) {
        getSingleLiveInfoRsp.getClass();
        GetSingleLiveInfoRsp getSingleLiveInfoRsp2 = this.result_;
        if (getSingleLiveInfoRsp2 == null || getSingleLiveInfoRsp2 == GetSingleLiveInfoRsp.getDefaultInstance()) {
            this.result_ = getSingleLiveInfoRsp;
        } else {
            this.result_ = GetSingleLiveInfoRsp.newBuilder(this.result_).mergeFrom(getSingleLiveInfoRsp).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSingleLiveInfoRspHttp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetSingleLiveInfoRspHttp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetSingleLiveInfoRspHttp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResult(GetSingleLiveInfoRsp getSingleLiveInfoRsp) {
        getSingleLiveInfoRsp.getClass();
        this.result_ = getSingleLiveInfoRsp;
    }

    private void setRetcode(int i) {
        this.retcode_ = i;
    }

    private void setRetmsg(String str) {
        str.getClass();
        this.retmsg_ = str;
    }

    private void setRetmsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.retmsg_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<GetSingleLiveInfoRspHttp> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSingleLiveInfoRspHttp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\t", new Object[]{"retcode_", "retmsg_", "result_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetSingleLiveInfoRspHttp> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GetSingleLiveInfoRspHttp.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override
    public GetSingleLiveInfoRsp getResult() {
        GetSingleLiveInfoRsp getSingleLiveInfoRsp = this.result_;
        return getSingleLiveInfoRsp == null ? GetSingleLiveInfoRsp.getDefaultInstance() : getSingleLiveInfoRsp;
    }

    @Override
    public int getRetcode() {
        return this.retcode_;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg_;
    }

    @Override
    public ByteString getRetmsgBytes() {
        return ByteString.copyFromUtf8(this.retmsg_);
    }

    @Override
    public boolean hasResult() {
        return this.result_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetSingleLiveInfoRspHttp, Builder> implements GetSingleLiveInfoRspHttpOrBuilder {
        public Builder() {
            super(GetSingleLiveInfoRspHttp.DEFAULT_INSTANCE);
        }

        public Builder clearResult() {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).clearResult();
            return this;
        }

        public Builder clearRetcode() {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).clearRetcode();
            return this;
        }

        public Builder clearRetmsg() {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).clearRetmsg();
            return this;
        }

        @Override
        public GetSingleLiveInfoRsp getResult() {
            return ((GetSingleLiveInfoRspHttp) this.instance).getResult();
        }

        @Override
        public int getRetcode() {
            return ((GetSingleLiveInfoRspHttp) this.instance).getRetcode();
        }

        @Override
        public String getRetmsg() {
            return ((GetSingleLiveInfoRspHttp) this.instance).getRetmsg();
        }

        @Override
        public ByteString getRetmsgBytes() {
            return ((GetSingleLiveInfoRspHttp) this.instance).getRetmsgBytes();
        }

        @Override
        public boolean hasResult() {
            return ((GetSingleLiveInfoRspHttp) this.instance).hasResult();
        }

        public Builder mergeResult(GetSingleLiveInfoRsp getSingleLiveInfoRsp) {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).mergeResult(getSingleLiveInfoRsp);
            return this;
        }

        public Builder setResult(GetSingleLiveInfoRsp.Builder builder) {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).setResult((GetSingleLiveInfoRsp) builder.build());
            return this;
        }

        public Builder setResult(GetSingleLiveInfoRsp getSingleLiveInfoRsp) {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).setResult(getSingleLiveInfoRsp);
            return this;
        }

        public Builder setRetcode(int i) {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).setRetcode(i);
            return this;
        }

        public Builder setRetmsg(String str) {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).setRetmsg(str);
            return this;
        }

        public Builder setRetmsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetSingleLiveInfoRspHttp) this.instance).setRetmsgBytes(byteString);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetSingleLiveInfoRspHttp.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(GetSingleLiveInfoRspHttp getSingleLiveInfoRspHttp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getSingleLiveInfoRspHttp);
    }

    public static GetSingleLiveInfoRspHttp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetSingleLiveInfoRspHttp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(InputStream inputStream) throws IOException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetSingleLiveInfoRspHttp) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetSingleLiveInfoRspHttp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetSingleLiveInfoRspHttp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetSingleLiveInfoRspHttp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
