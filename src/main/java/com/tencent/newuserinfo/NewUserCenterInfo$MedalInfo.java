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

public final class NewUserCenterInfo$MedalInfo extends GeneratedMessageLite<NewUserCenterInfo$MedalInfo, NewUserCenterInfo$MedalInfo.Builder> implements NewUserCenterInfo$MedalInfoOrBuilder {
    public static final NewUserCenterInfo$MedalInfo DEFAULT_INSTANCE;
    public static final int MEDAL_ID_FIELD_NUMBER = 1;
    public static final int MEDAL_LEVEL_FIELD_NUMBER = 4;
    public static final int MEDAL_NAME_FIELD_NUMBER = 3;
    public static final int MEDAL_URL_FIELD_NUMBER = 2;
    public static final int MEDAL_VERSION_FIELD_NUMBER = 5;
    public static volatile Parser<NewUserCenterInfo$MedalInfo> PARSER;
    public int bitField0_;
    public int medalId_;
    public int medalLevel_;
    public int medalVersion_;
    public String medalUrl_ = "";
    public String medalName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$MedalInfo, Builder> implements NewUserCenterInfo$MedalInfoOrBuilder {
        public Builder(BuilderMarker builderMarker) {
            this();
        }

        public Builder clearMedalId() {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).clearMedalId();
            return this;
        }

        public Builder clearMedalLevel() {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).clearMedalLevel();
            return this;
        }

        public Builder clearMedalName() {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).clearMedalName();
            return this;
        }

        public Builder clearMedalUrl() {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).clearMedalUrl();
            return this;
        }

        public Builder clearMedalVersion() {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).clearMedalVersion();
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public int getMedalId() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalId();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public int getMedalLevel() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalLevel();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public String getMedalName() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalName();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public ByteString getMedalNameBytes() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalNameBytes();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public String getMedalUrl() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalUrl();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public ByteString getMedalUrlBytes() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalUrlBytes();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public int getMedalVersion() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).getMedalVersion();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public boolean hasMedalId() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).hasMedalId();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public boolean hasMedalLevel() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).hasMedalLevel();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public boolean hasMedalName() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).hasMedalName();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public boolean hasMedalUrl() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).hasMedalUrl();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
        public boolean hasMedalVersion() {
            return ((NewUserCenterInfo$MedalInfo) this.instance).hasMedalVersion();
        }

        public Builder setMedalId(int medalId) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalId(medalId);
            return this;
        }

        public Builder setMedalLevel(int medalLevel) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalLevel(medalLevel);
            return this;
        }

        public Builder setMedalName(String medalName) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalName(medalName);
            return this;
        }

        public Builder setMedalNameBytes(ByteString byteString) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalNameBytes(byteString);
            return this;
        }

        public Builder setMedalUrl(String medalUrl) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalUrl(medalUrl);
            return this;
        }

        public Builder setMedalUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalUrlBytes(byteString);
            return this;
        }

        public Builder setMedalVersion(int medalVersion) {
            copyOnWrite();
            ((NewUserCenterInfo$MedalInfo) this.instance).setMedalVersion(medalVersion);
            return this;
        }

        public Builder() {
            super(NewUserCenterInfo$MedalInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        NewUserCenterInfo$MedalInfo newUserCenterInfo$MedalInfo = new NewUserCenterInfo$MedalInfo();
        DEFAULT_INSTANCE = newUserCenterInfo$MedalInfo;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$MedalInfo.class, newUserCenterInfo$MedalInfo);
    }

    private void clearMedalId() {
        this.bitField0_ &= -2;
        this.medalId_ = 0;
    }

    private void clearMedalLevel() {
        this.bitField0_ &= -9;
        this.medalLevel_ = 0;
    }

    private void clearMedalName() {
        this.bitField0_ &= -5;
        this.medalName_ = getDefaultInstance().getMedalName();
    }

    private void clearMedalUrl() {
        this.bitField0_ &= -3;
        this.medalUrl_ = getDefaultInstance().getMedalUrl();
    }

    private void clearMedalVersion() {
        this.bitField0_ &= -17;
        this.medalVersion_ = 0;
    }

    public static NewUserCenterInfo$MedalInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NewUserCenterInfo$MedalInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NewUserCenterInfo$MedalInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMedalId(int medalId) {
        this.bitField0_ |= 1;
        this.medalId_ = medalId;
    }

    private void setMedalLevel(int medalLevel) {
        this.bitField0_ |= 8;
        this.medalLevel_ = medalLevel;
    }

    private void setMedalName(String medalName) {
        medalName.getClass();
        this.bitField0_ |= 4;
        this.medalName_ = medalName;
    }

    private void setMedalNameBytes(ByteString byteString) {
        this.medalName_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setMedalUrl(String medalUrl) {
        medalUrl.getClass();
        this.bitField0_ |= 2;
        this.medalUrl_ = medalUrl;
    }

    private void setMedalUrlBytes(ByteString byteString) {
        this.medalUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setMedalVersion(int medalVersion) {
        this.bitField0_ |= 16;
        this.medalVersion_ = medalVersion;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$MedalInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100b\u0003\u0005\u100b\u0004", new Object[]{"bitField0_", "medalId_", "medalUrl_", "medalName_", "medalLevel_", "medalVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$MedalInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$MedalInfo.class) {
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

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public int getMedalId() {
        return this.medalId_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public int getMedalLevel() {
        return this.medalLevel_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public String getMedalName() {
        return this.medalName_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public ByteString getMedalNameBytes() {
        return ByteString.copyFromUtf8(this.medalName_);
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public String getMedalUrl() {
        return this.medalUrl_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public ByteString getMedalUrlBytes() {
        return ByteString.copyFromUtf8(this.medalUrl_);
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public int getMedalVersion() {
        return this.medalVersion_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public boolean hasMedalId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public boolean hasMedalLevel() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public boolean hasMedalName() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public boolean hasMedalUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$MedalInfoOrBuilder
    public boolean hasMedalVersion() {
        return (this.bitField0_ & 16) != 0;
    }

    public static Builder newBuilder(NewUserCenterInfo$MedalInfo newUserCenterInfo$MedalInfo) {
        return DEFAULT_INSTANCE.createBuilder(newUserCenterInfo$MedalInfo);
    }

    public static NewUserCenterInfo$MedalInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(InputStream inputStream) throws IOException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$MedalInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (NewUserCenterInfo$MedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
}
