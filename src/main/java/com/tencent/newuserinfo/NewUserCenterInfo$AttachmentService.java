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

public final class NewUserCenterInfo$AttachmentService extends GeneratedMessageLite<NewUserCenterInfo$AttachmentService, NewUserCenterInfo$AttachmentService.Builder> implements NewUserCenterInfo$AttachmentServiceOrBuilder {
    public static final NewUserCenterInfo$AttachmentService DEFAULT_INSTANCE;
    public static volatile Parser<NewUserCenterInfo$AttachmentService> PARSER;
    public static final int SIGN_IN_DAYS_FIELD_NUMBER = 1;
    public int bitField0_;
    public int signInDays_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NewUserCenterInfo$AttachmentService, Builder> implements NewUserCenterInfo$AttachmentServiceOrBuilder {
        @Override
        public boolean hasSignInDays() {
            return ((NewUserCenterInfo$AttachmentService) this.instance).hasSignInDays();
        }

        @Override
        public int getSignInDays() {
            return ((NewUserCenterInfo$AttachmentService) this.instance).getSignInDays();
        }

        public Builder setSignInDays(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$AttachmentService) this.instance).setSignInDays(value);
            return this;
        }

        public Builder clearSignInDays() {
            copyOnWrite();
            ((NewUserCenterInfo$AttachmentService) this.instance).clearSignInDays();
            return this;
        }

        public Builder() {
            super(NewUserCenterInfo$AttachmentService.DEFAULT_INSTANCE);
        }
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$AttachmentService parseDelimitedFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$AttachmentService) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$AttachmentService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$AttachmentService) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(CodedInputStream input) throws IOException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$AttachmentService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$AttachmentService) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$AttachmentService prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$AttachmentService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$AttachmentService> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasSignInDays() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getSignInDays() {
        return this.signInDays_;
    }

    private void setSignInDays(int value) {
        this.bitField0_ |= 1;
        this.signInDays_ = value;
    }

    private void clearSignInDays() {
        this.bitField0_ &= -2;
        this.signInDays_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$AttachmentService();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100b\0", new Object[]{"bitField0_", "signInDays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$AttachmentService> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (NewUserCenterInfo$AttachmentService.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NewUserCenterInfo$AttachmentService defaultInstance = new NewUserCenterInfo$AttachmentService();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$AttachmentService.class, defaultInstance);
    }
}
