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

public final class NewUserCenterInfo$NobelLevel extends GeneratedMessageLite<NewUserCenterInfo$NobelLevel, NewUserCenterInfo$NobelLevel.Builder> implements NewUserCenterInfo$NobelLevelOrBuilder {
    public static final NewUserCenterInfo$NobelLevel DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static volatile Parser<NewUserCenterInfo$NobelLevel> PARSER;
    public int bitField0_;
    public int level_;

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$NobelLevel, Builder> implements NewUserCenterInfo$NobelLevelOrBuilder {
        public Builder(BuilderMarker builderMarker) {
            this();
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((NewUserCenterInfo$NobelLevel) this.instance).clearLevel();
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$NobelLevelOrBuilder
        public int getLevel() {
            return ((NewUserCenterInfo$NobelLevel) this.instance).getLevel();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$NobelLevelOrBuilder
        public boolean hasLevel() {
            return ((NewUserCenterInfo$NobelLevel) this.instance).hasLevel();
        }

        public Builder setLevel(int level) {
            copyOnWrite();
            ((NewUserCenterInfo$NobelLevel) this.instance).setLevel(level);
            return this;
        }

        public Builder() {
            super(NewUserCenterInfo$NobelLevel.DEFAULT_INSTANCE);
        }
    }

    static {
        NewUserCenterInfo$NobelLevel newUserCenterInfo$NobelLevel = new NewUserCenterInfo$NobelLevel();
        DEFAULT_INSTANCE = newUserCenterInfo$NobelLevel;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$NobelLevel.class, newUserCenterInfo$NobelLevel);
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
    }

    public static NewUserCenterInfo$NobelLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NewUserCenterInfo$NobelLevel parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NewUserCenterInfo$NobelLevel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLevel(int level) {
        this.bitField0_ |= 1;
        this.level_ = level;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$NobelLevel();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000", new Object[]{"bitField0_", "level_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$NobelLevel> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$NobelLevel.class) {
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

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$NobelLevelOrBuilder
    public int getLevel() {
        return this.level_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$NobelLevelOrBuilder
    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(NewUserCenterInfo$NobelLevel newUserCenterInfo$NobelLevel) {
        return DEFAULT_INSTANCE.createBuilder(newUserCenterInfo$NobelLevel);
    }

    public static NewUserCenterInfo$NobelLevel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(InputStream inputStream) throws IOException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$NobelLevel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NewUserCenterInfo$NobelLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
}
