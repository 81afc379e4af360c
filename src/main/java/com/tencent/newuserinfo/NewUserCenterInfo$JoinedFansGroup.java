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

public final class NewUserCenterInfo$JoinedFansGroup extends GeneratedMessageLite<NewUserCenterInfo$JoinedFansGroup, NewUserCenterInfo$JoinedFansGroup.Builder> implements NewUserCenterInfo$JoinedFansGroupOrBuilder {
    public static final NewUserCenterInfo$JoinedFansGroup DEFAULT_INSTANCE;
    public static final int FAN_GROUP_LEVEL_FIELD_NUMBER = 1;
    public static final int FAN_GROUP_LOGO_FIELD_NUMBER = 2;
    public static volatile Parser<NewUserCenterInfo$JoinedFansGroup> PARSER;
    public int bitField0_;
    public int fanGroupLevel_;
    public NewUserCenterInfo$FanGroupLogo fanGroupLogo_;

    @Override
    public boolean hasFanGroupLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getFanGroupLevel() {
        return this.fanGroupLevel_;
    }

    private void setFanGroupLevel(int value) {
        this.bitField0_ |= 1;
        this.fanGroupLevel_ = value;
    }

    private void clearFanGroupLevel() {
        this.bitField0_ &= -2;
        this.fanGroupLevel_ = 0;
    }

    @Override
    public boolean hasFanGroupLogo() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public NewUserCenterInfo$FanGroupLogo getFanGroupLogo() {
        NewUserCenterInfo$FanGroupLogo newUserCenterInfo$FanGroupLogo = this.fanGroupLogo_;
        return newUserCenterInfo$FanGroupLogo == null ? NewUserCenterInfo$FanGroupLogo.getDefaultInstance() : newUserCenterInfo$FanGroupLogo;
    }

    private void setFanGroupLogo(NewUserCenterInfo$FanGroupLogo value) {
        value.getClass();
        this.fanGroupLogo_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeFanGroupLogo(NewUserCenterInfo$FanGroupLogo value) {
        value.getClass();
        NewUserCenterInfo$FanGroupLogo newUserCenterInfo$FanGroupLogo = this.fanGroupLogo_;
        if (newUserCenterInfo$FanGroupLogo == null || newUserCenterInfo$FanGroupLogo == NewUserCenterInfo$FanGroupLogo.getDefaultInstance()) {
            this.fanGroupLogo_ = value;
        } else {
            this.fanGroupLogo_ = NewUserCenterInfo$FanGroupLogo.newBuilder(this.fanGroupLogo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearFanGroupLogo() {
        this.fanGroupLogo_ = null;
        this.bitField0_ &= -3;
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$JoinedFansGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$JoinedFansGroup prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$JoinedFansGroup, Builder> implements NewUserCenterInfo$JoinedFansGroupOrBuilder {
        // Used by dynamicMethod; the marker argument is ignored.
        public Builder(AccessorMarker marker) {
            this();
        }

        public Builder() {
            super(NewUserCenterInfo$JoinedFansGroup.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$JoinedFansGroupOrBuilder
        public boolean hasFanGroupLevel() {
            return this.instance.hasFanGroupLevel();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$JoinedFansGroupOrBuilder
        public int getFanGroupLevel() {
            return this.instance.getFanGroupLevel();
        }

        public Builder setFanGroupLevel(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$JoinedFansGroup) this.instance).setFanGroupLevel(value);
            return this;
        }

        public Builder clearFanGroupLevel() {
            copyOnWrite();
            ((NewUserCenterInfo$JoinedFansGroup) this.instance).clearFanGroupLevel();
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$JoinedFansGroupOrBuilder
        public boolean hasFanGroupLogo() {
            return this.instance.hasFanGroupLogo();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$JoinedFansGroupOrBuilder
        public NewUserCenterInfo$FanGroupLogo getFanGroupLogo() {
            return this.instance.getFanGroupLogo();
        }

        public Builder setFanGroupLogo(NewUserCenterInfo$FanGroupLogo value) {
            copyOnWrite();
            ((NewUserCenterInfo$JoinedFansGroup) this.instance).setFanGroupLogo(value);
            return this;
        }

        public Builder setFanGroupLogo(NewUserCenterInfo$FanGroupLogo.Builder builderForValue) {
            copyOnWrite();
            ((NewUserCenterInfo$JoinedFansGroup) this.instance).setFanGroupLogo(builderForValue.build());
            return this;
        }

        public Builder mergeFanGroupLogo(NewUserCenterInfo$FanGroupLogo value) {
            copyOnWrite();
            ((NewUserCenterInfo$JoinedFansGroup) this.instance).mergeFanGroupLogo(value);
            return this;
        }

        public Builder clearFanGroupLogo() {
            copyOnWrite();
            ((NewUserCenterInfo$JoinedFansGroup) this.instance).clearFanGroupLogo();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$JoinedFansGroup();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u1009\u0001", new Object[]{"bitField0_", "fanGroupLevel_", "fanGroupLogo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$JoinedFansGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$JoinedFansGroup.class) {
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
        NewUserCenterInfo$JoinedFansGroup defaultInstance = new NewUserCenterInfo$JoinedFansGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$JoinedFansGroup.class, defaultInstance);
    }

    public static NewUserCenterInfo$JoinedFansGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$JoinedFansGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
