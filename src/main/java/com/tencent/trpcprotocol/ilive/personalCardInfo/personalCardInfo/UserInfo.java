package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Basic info shown on the mini card.
 */
public final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
    public static final int USER_NICK_FIELD_NUMBER = 1;
    public static final int EXPLICIT_UID_FIELD_NUMBER = 2;
    public static final int USER_LOGO_URL_FIELD_NUMBER = 3;
    public static final int INITIAL_CLIENT_TYPE_FIELD_NUMBER = 4;
    private static final UserInfo DEFAULT_INSTANCE;
    private static volatile Parser<UserInfo> PARSER;
    private String userNick_;
    private long explicitUid_;
    private String userLogoUrl_;
    private int initialClientType_;

    private UserInfo() {
        this.userNick_ = "";
        this.userLogoUrl_ = "";
    }

    @Override
    public String getUserNick() {
        return this.userNick_;
    }

    @Override
    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNick(String value) {
        value.getClass();
        this.userNick_ = value;
    }

    private void setUserNickBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.userNick_ = value.toStringUtf8();
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    @Override
    public long getExplicitUid() {
        return this.explicitUid_;
    }

    private void setExplicitUid(long value) {
        this.explicitUid_ = value;
    }

    private void clearExplicitUid() {
        this.explicitUid_ = 0L;
    }

    @Override
    public String getUserLogoUrl() {
        return this.userLogoUrl_;
    }

    @Override
    public ByteString getUserLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.userLogoUrl_);
    }

    private void setUserLogoUrl(String value) {
        value.getClass();
        this.userLogoUrl_ = value;
    }

    private void setUserLogoUrlBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.userLogoUrl_ = value.toStringUtf8();
    }

    private void clearUserLogoUrl() {
        this.userLogoUrl_ = getDefaultInstance().getUserLogoUrl();
    }

    @Override
    public int getInitialClientType() {
        return this.initialClientType_;
    }

    private void setInitialClientType(int value) {
        this.initialClientType_ = value;
    }

    private void clearInitialClientType() {
        this.initialClientType_ = 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getUserNick() {
            return this.instance.getUserNick();
        }

        @Override
        public ByteString getUserNickBytes() {
            return this.instance.getUserNickBytes();
        }

        public Builder setUserNickBytes(ByteString value) {
            copyOnWrite();
            this.instance.setUserNickBytes(value);
            return this;
        }

        public Builder setUserNick(String value) {
            copyOnWrite();
            this.instance.setUserNick(value);
            return this;
        }

        public Builder clearUserNick() {
            copyOnWrite();
            this.instance.clearUserNick();
            return this;
        }

        @Override
        public long getExplicitUid() {
            return this.instance.getExplicitUid();
        }

        public Builder setExplicitUid(long value) {
            copyOnWrite();
            this.instance.setExplicitUid(value);
            return this;
        }

        public Builder clearExplicitUid() {
            copyOnWrite();
            this.instance.clearExplicitUid();
            return this;
        }

        @Override
        public String getUserLogoUrl() {
            return this.instance.getUserLogoUrl();
        }

        @Override
        public ByteString getUserLogoUrlBytes() {
            return this.instance.getUserLogoUrlBytes();
        }

        public Builder setUserLogoUrlBytes(ByteString value) {
            copyOnWrite();
            this.instance.setUserLogoUrlBytes(value);
            return this;
        }

        public Builder setUserLogoUrl(String value) {
            copyOnWrite();
            this.instance.setUserLogoUrl(value);
            return this;
        }

        public Builder clearUserLogoUrl() {
            copyOnWrite();
            this.instance.clearUserLogoUrl();
            return this;
        }

        @Override
        public int getInitialClientType() {
            return this.instance.getInitialClientType();
        }

        public Builder setInitialClientType(int value) {
            copyOnWrite();
            this.instance.setInitialClientType(value);
            return this;
        }

        public Builder clearInitialClientType() {
            copyOnWrite();
            this.instance.clearInitialClientType();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"userNick_", "explicitUid_", "userLogoUrl_", "initialClientType_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0003\u0003\u0208\u0004\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        UserInfo defaultInstance = new UserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, defaultInstance);
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
