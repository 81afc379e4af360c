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

public final class GetEndPageReq extends GeneratedMessageLite<GetEndPageReq, GetEndPageReq.Builder> implements GetEndPageReqOrBuilder {
    public static final int ANCHORUID_FIELD_NUMBER = 1;
    public static final GetEndPageReq DEFAULT_INSTANCE;
    public static volatile Parser<GetEndPageReq> PARSER = null;
    public static final int PROGRAMID_FIELD_NUMBER = 2;
    public long anchorUID_;
    public String programID_ = "";

    static {
        GetEndPageReq getEndPageReq = new GetEndPageReq();
        DEFAULT_INSTANCE = getEndPageReq;
        GeneratedMessageLite.registerDefaultInstance(GetEndPageReq.class, getEndPageReq);
    }

    public GetEndPageReq() {
    }

    private void clearAnchorUID() {
        this.anchorUID_ = 0L;
    }

    private void clearProgramID() {
        this.programID_ = getDefaultInstance().getProgramID();
    }

    public static GetEndPageReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetEndPageReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEndPageReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetEndPageReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnchorUID(long value) {
        this.anchorUID_ = value;
    }

    private void setProgramID(String value) {
        value.getClass();
        this.programID_ = value;
    }

    private void setProgramIDBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.programID_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetEndPageReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208", new Object[]{"anchorUID_", "programID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetEndPageReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetEndPageReq.class) {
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

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder
    public long getAnchorUID() {
        return this.anchorUID_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder
    public String getProgramID() {
        return this.programID_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder
    public ByteString getProgramIDBytes() {
        return ByteString.copyFromUtf8(this.programID_);
    }

    public static Builder newBuilder(GetEndPageReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetEndPageReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetEndPageReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetEndPageReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEndPageReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetEndPageReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetEndPageReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetEndPageReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEndPageReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetEndPageReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetEndPageReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetEndPageReq, Builder> implements GetEndPageReqOrBuilder {
        // Called with null from dynamicMethod's NEW_BUILDER case.
        public Builder(EndPageReqBuilderToken token) {
            this();
        }

        public Builder() {
            super(GetEndPageReq.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder
        public long getAnchorUID() {
            return ((GetEndPageReq) this.instance).getAnchorUID();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder
        public String getProgramID() {
            return ((GetEndPageReq) this.instance).getProgramID();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder
        public ByteString getProgramIDBytes() {
            return ((GetEndPageReq) this.instance).getProgramIDBytes();
        }

        public Builder setAnchorUID(long value) {
            copyOnWrite();
            ((GetEndPageReq) this.instance).setAnchorUID(value);
            return this;
        }

        public Builder setProgramID(String value) {
            copyOnWrite();
            ((GetEndPageReq) this.instance).setProgramID(value);
            return this;
        }

        public Builder setProgramIDBytes(ByteString value) {
            copyOnWrite();
            ((GetEndPageReq) this.instance).setProgramIDBytes(value);
            return this;
        }

        public Builder clearAnchorUID() {
            copyOnWrite();
            ((GetEndPageReq) this.instance).clearAnchorUID();
            return this;
        }

        public Builder clearProgramID() {
            copyOnWrite();
            ((GetEndPageReq) this.instance).clearProgramID();
            return this;
        }
    }
}
