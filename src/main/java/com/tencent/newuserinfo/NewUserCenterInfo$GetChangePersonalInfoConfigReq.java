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

public final class NewUserCenterInfo$GetChangePersonalInfoConfigReq extends GeneratedMessageLite<NewUserCenterInfo$GetChangePersonalInfoConfigReq, NewUserCenterInfo$GetChangePersonalInfoConfigReq.Builder> implements NewUserCenterInfo$GetChangePersonalInfoConfigReqOrBuilder {
    public static final NewUserCenterInfo$GetChangePersonalInfoConfigReq DEFAULT_INSTANCE = new NewUserCenterInfo$GetChangePersonalInfoConfigReq();
    public static volatile Parser<NewUserCenterInfo$GetChangePersonalInfoConfigReq> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NewUserCenterInfo$GetChangePersonalInfoConfigReq, Builder> implements NewUserCenterInfo$GetChangePersonalInfoConfigReqOrBuilder {
        // The marker argument is ignored; it only selects this overload.
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(NewUserCenterInfo$GetChangePersonalInfoConfigReq.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$GetChangePersonalInfoConfigReq.class, DEFAULT_INSTANCE);
    }

    public NewUserCenterInfo$GetChangePersonalInfoConfigReq() {
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseDelimitedFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(CodedInputStream input) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$GetChangePersonalInfoConfigReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$GetChangePersonalInfoConfigReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$GetChangePersonalInfoConfigReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<NewUserCenterInfo$GetChangePersonalInfoConfigReq> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$GetChangePersonalInfoConfigReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
