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

public final class NewUserCenterInfo$GetQQPersonalInfoReq extends GeneratedMessageLite<NewUserCenterInfo$GetQQPersonalInfoReq, NewUserCenterInfo$GetQQPersonalInfoReq.Builder> implements NewUserCenterInfo$GetQQPersonalInfoReqOrBuilder {
    public static final NewUserCenterInfo$GetQQPersonalInfoReq DEFAULT_INSTANCE;
    public static volatile Parser<NewUserCenterInfo$GetQQPersonalInfoReq> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    public int bitField0_;
    public long uid_;

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$GetQQPersonalInfoReqOrBuilder
    public boolean hasUid() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$GetQQPersonalInfoReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.bitField0_ |= 1;
        this.uid_ = value;
    }

    private void clearUid() {
        this.bitField0_ &= -2;
        this.uid_ = 0L;
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$GetQQPersonalInfoReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$GetQQPersonalInfoReq, Builder> implements NewUserCenterInfo$GetQQPersonalInfoReqOrBuilder {
        // Marker-parameter constructor used by dynamicMethod.
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(NewUserCenterInfo$GetQQPersonalInfoReq.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$GetQQPersonalInfoReqOrBuilder
        public boolean hasUid() {
            return this.instance.hasUid();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$GetQQPersonalInfoReqOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetQQPersonalInfoReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((NewUserCenterInfo$GetQQPersonalInfoReq) this.instance).clearUid();
            return this;
        }
    }

    // Dispatches the lite runtime's reflective operations.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$GetQQPersonalInfoReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$GetQQPersonalInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$GetQQPersonalInfoReq.class) {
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
        NewUserCenterInfo$GetQQPersonalInfoReq defaultInstance = new NewUserCenterInfo$GetQQPersonalInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$GetQQPersonalInfoReq.class, defaultInstance);
    }

    public static NewUserCenterInfo$GetQQPersonalInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$GetQQPersonalInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
