package com.tencent.trpcprotocol.anchor.iliveStreamControl;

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

public final class IliveStreamControl$GearInfo extends GeneratedMessageLite<IliveStreamControl$GearInfo, IliveStreamControl$GearInfo.Builder> implements IliveStreamControl$GearInfoOrBuilder {
    public static final int BITRATE_FIELD_NUMBER = 2;
    public static final IliveStreamControl$GearInfo DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 3;
    public static volatile Parser<IliveStreamControl$GearInfo> PARSER = null;
    public static final int PIXELS_X_FIELD_NUMBER = 4;
    public static final int PIXELS_Y_FIELD_NUMBER = 5;
    public int bitrate_;
    public int level_;
    public String name_;
    public int pixelsX_;
    public int pixelsY_;

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$GearInfo, Builder> implements IliveStreamControl$GearInfoOrBuilder {
        public Builder() {
            super(IliveStreamControl$GearInfo.DEFAULT_INSTANCE);
        }

        public Builder clearBitrate() {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).clearBitrate();
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).clearLevel();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).clearName();
            return this;
        }

        public Builder clearPixelsX() {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).clearPixelsX();
            return this;
        }

        public Builder clearPixelsY() {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).clearPixelsY();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
        public int getBitrate() {
            return ((IliveStreamControl$GearInfo) this.instance).getBitrate();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
        public int getLevel() {
            return ((IliveStreamControl$GearInfo) this.instance).getLevel();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
        public String getName() {
            return ((IliveStreamControl$GearInfo) this.instance).getName();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
        public ByteString getNameBytes() {
            return ((IliveStreamControl$GearInfo) this.instance).getNameBytes();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
        public int getPixelsX() {
            return ((IliveStreamControl$GearInfo) this.instance).getPixelsX();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
        public int getPixelsY() {
            return ((IliveStreamControl$GearInfo) this.instance).getPixelsY();
        }

        public Builder setBitrate(int value) {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).setBitrate(value);
            return this;
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).setLevel(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setPixelsX(int value) {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).setPixelsX(value);
            return this;
        }

        public Builder setPixelsY(int value) {
            copyOnWrite();
            ((IliveStreamControl$GearInfo) this.instance).setPixelsY(value);
            return this;
        }

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }
    }

    public IliveStreamControl$GearInfo() {
        this.name_ = "";
    }

    private void clearBitrate() {
        this.bitrate_ = 0;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPixelsX() {
        this.pixelsX_ = 0;
    }

    private void clearPixelsY() {
        this.pixelsY_ = 0;
    }

    public static IliveStreamControl$GearInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static IliveStreamControl$GearInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<IliveStreamControl$GearInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBitrate(int value) {
        this.bitrate_ = value;
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setPixelsX(int value) {
        this.pixelsX_ = value;
    }

    private void setPixelsY(int value) {
        this.pixelsY_ = value;
    }

    static {
        IliveStreamControl$GearInfo defaultInstance = new IliveStreamControl$GearInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$GearInfo.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$GearInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"level_", "bitrate_", "name_", "pixelsX_", "pixelsY_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003Ȉ\u0004\u000b\u0005\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$GearInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$GearInfo.class) {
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

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
    public int getBitrate() {
        return this.bitrate_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
    public int getLevel() {
        return this.level_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
    public int getPixelsX() {
        return this.pixelsX_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GearInfoOrBuilder
    public int getPixelsY() {
        return this.pixelsY_;
    }

    public static Builder newBuilder(IliveStreamControl$GearInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IliveStreamControl$GearInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$GearInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GearInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GearInfo parseFrom(InputStream input) throws IOException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$GearInfo parseFrom(CodedInputStream input) throws IOException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$GearInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$GearInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$GearInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GearInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$GearInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$GearInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GearInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
