package com.tencent.newuserinfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NewUserCenterInfo$SearchInterestTagReq extends GeneratedMessageLite<NewUserCenterInfo$SearchInterestTagReq, NewUserCenterInfo$SearchInterestTagReq.Builder> implements NewUserCenterInfo$SearchInterestTagReqOrBuilder {
    public static final NewUserCenterInfo$SearchInterestTagReq DEFAULT_INSTANCE;
    public static final int FETCH_START_FIELD_NUMBER = 3;
    public static final int KEYWORD_FIELD_NUMBER = 1;
    public static volatile Parser<NewUserCenterInfo$SearchInterestTagReq> PARSER;
    public static final int TYPE_FIELD_NUMBER = 2;
    public int bitField0_;
    public int fetchStart_;
    public int type_;
    public String keyword_ = "";

    private void clearFetchStart() {
        this.bitField0_ &= -5;
        this.fetchStart_ = 0;
    }

    private void clearKeyword() {
        this.bitField0_ &= -2;
        this.keyword_ = getDefaultInstance().getKeyword();
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public static NewUserCenterInfo$SearchInterestTagReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NewUserCenterInfo$SearchInterestTagReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFetchStart(int value) {
        this.bitField0_ |= 4;
        this.fetchStart_ = value;
    }

    private void setKeyword(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.keyword_ = str;
    }

    private void setKeywordBytes(ByteString byteString) {
        this.keyword_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setType(int value) {
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$SearchInterestTagReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u100b\u0002", new Object[]{"bitField0_", "keyword_", "type_", "fetchStart_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$SearchInterestTagReq> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$SearchInterestTagReq.class) {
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

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public int getFetchStart() {
        return this.fetchStart_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public String getKeyword() {
        return this.keyword_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public ByteString getKeywordBytes() {
        return ByteString.copyFromUtf8(this.keyword_);
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public int getType() {
        return this.type_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public boolean hasFetchStart() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public boolean hasKeyword() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(NewUserCenterInfo$SearchInterestTagReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NewUserCenterInfo$SearchInterestTagReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$SearchInterestTagReq, Builder> implements NewUserCenterInfo$SearchInterestTagReqOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder clearFetchStart() {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).clearFetchStart();
            return this;
        }

        public Builder clearKeyword() {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).clearKeyword();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).clearType();
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public int getFetchStart() {
            return this.instance.getFetchStart();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public String getKeyword() {
            return this.instance.getKeyword();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public ByteString getKeywordBytes() {
            return this.instance.getKeywordBytes();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public int getType() {
            return this.instance.getType();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public boolean hasFetchStart() {
            return this.instance.hasFetchStart();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public boolean hasKeyword() {
            return this.instance.hasKeyword();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$SearchInterestTagReqOrBuilder
        public boolean hasType() {
            return this.instance.hasType();
        }

        public Builder setFetchStart(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).setFetchStart(value);
            return this;
        }

        public Builder setKeyword(String str) {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).setKeyword(str);
            return this;
        }

        public Builder setKeywordBytes(ByteString byteString) {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).setKeywordBytes(byteString);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$SearchInterestTagReq) this.instance).setType(value);
            return this;
        }

        public Builder() {
            super(NewUserCenterInfo$SearchInterestTagReq.DEFAULT_INSTANCE);
        }
    }

    static {
        NewUserCenterInfo$SearchInterestTagReq defaultInstance = new NewUserCenterInfo$SearchInterestTagReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$SearchInterestTagReq.class, defaultInstance);
    }
}
