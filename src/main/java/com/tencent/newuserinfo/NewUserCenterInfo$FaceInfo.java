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

public final class NewUserCenterInfo$FaceInfo extends GeneratedMessageLite<NewUserCenterInfo$FaceInfo, NewUserCenterInfo$FaceInfo.Builder> implements NewUserCenterInfo$FaceInfoOrBuilder {
    public static final int AGE_FIELD_NUMBER = 2;
    public static final int BEAUTY_FIELD_NUMBER = 4;
    public static final NewUserCenterInfo$FaceInfo DEFAULT_INSTANCE;
    public static final int EXPRESSION_FIELD_NUMBER = 3;
    public static final int GENDER_FIELD_NUMBER = 1;
    public static volatile Parser<NewUserCenterInfo$FaceInfo> PARSER;
    public int age_;
    public int beauty_;
    public int bitField0_;
    public int expression_;
    public int gender_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NewUserCenterInfo$FaceInfo, Builder> implements NewUserCenterInfo$FaceInfoOrBuilder {
        public Builder() {
            super(NewUserCenterInfo$FaceInfo.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasGender() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).hasGender();
        }

        @Override
        public int getGender() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).getGender();
        }

        public Builder setGender(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).setGender(value);
            return this;
        }

        public Builder clearGender() {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).clearGender();
            return this;
        }

        @Override
        public boolean hasAge() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).hasAge();
        }

        @Override
        public int getAge() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).getAge();
        }

        public Builder setAge(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).setAge(value);
            return this;
        }

        public Builder clearAge() {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).clearAge();
            return this;
        }

        @Override
        public boolean hasExpression() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).hasExpression();
        }

        @Override
        public int getExpression() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).getExpression();
        }

        public Builder setExpression(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).setExpression(value);
            return this;
        }

        public Builder clearExpression() {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).clearExpression();
            return this;
        }

        @Override
        public boolean hasBeauty() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).hasBeauty();
        }

        @Override
        public int getBeauty() {
            return ((NewUserCenterInfo$FaceInfo) this.instance).getBeauty();
        }

        public Builder setBeauty(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).setBeauty(value);
            return this;
        }

        public Builder clearBeauty() {
            copyOnWrite();
            ((NewUserCenterInfo$FaceInfo) this.instance).clearBeauty();
            return this;
        }
    }

    @Override
    public boolean hasGender() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getGender() {
        return this.gender_;
    }

    private void setGender(int value) {
        this.bitField0_ |= 1;
        this.gender_ = value;
    }

    private void clearGender() {
        this.bitField0_ &= -2;
        this.gender_ = 0;
    }

    @Override
    public boolean hasAge() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getAge() {
        return this.age_;
    }

    private void setAge(int value) {
        this.bitField0_ |= 2;
        this.age_ = value;
    }

    private void clearAge() {
        this.bitField0_ &= -3;
        this.age_ = 0;
    }

    @Override
    public boolean hasExpression() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getExpression() {
        return this.expression_;
    }

    private void setExpression(int value) {
        this.bitField0_ |= 4;
        this.expression_ = value;
    }

    private void clearExpression() {
        this.bitField0_ &= -5;
        this.expression_ = 0;
    }

    @Override
    public boolean hasBeauty() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public int getBeauty() {
        return this.beauty_;
    }

    private void setBeauty(int value) {
        this.bitField0_ |= 8;
        this.beauty_ = value;
    }

    private void clearBeauty() {
        this.bitField0_ &= -9;
        this.beauty_ = 0;
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$FaceInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$FaceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$FaceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$FaceInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$FaceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "gender_", "age_", "expression_", "beauty_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$FaceInfo> p = PARSER;
                if (p == null) {
                    synchronized (NewUserCenterInfo$FaceInfo.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NewUserCenterInfo$FaceInfo newUserCenterInfo$FaceInfo = new NewUserCenterInfo$FaceInfo();
        DEFAULT_INSTANCE = newUserCenterInfo$FaceInfo;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$FaceInfo.class, newUserCenterInfo$FaceInfo);
    }

    public static NewUserCenterInfo$FaceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$FaceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
