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
 * Extra info shown on the mini card: the app the user comes from.
 */
public final class UserInfoExt extends GeneratedMessageLite<UserInfoExt, UserInfoExt.Builder> implements UserInfoExtOrBuilder {
    public static final int FROM_APP_NAME_FIELD_NUMBER = 1;
    private static final UserInfoExt DEFAULT_INSTANCE;
    private static volatile Parser<UserInfoExt> PARSER;
    private String fromAppName_;

    private UserInfoExt() {
        this.fromAppName_ = "";
    }

    @Override
    public String getFromAppName() {
        return this.fromAppName_;
    }

    @Override
    public ByteString getFromAppNameBytes() {
        return ByteString.copyFromUtf8(this.fromAppName_);
    }

    private void setFromAppName(String value) {
        value.getClass();
        this.fromAppName_ = value;
    }

    private void setFromAppNameBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.fromAppName_ = value.toStringUtf8();
    }

    private void clearFromAppName() {
        this.fromAppName_ = getDefaultInstance().getFromAppName();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfoExt, Builder> implements UserInfoExtOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getFromAppName() {
            return this.instance.getFromAppName();
        }

        @Override
        public ByteString getFromAppNameBytes() {
            return this.instance.getFromAppNameBytes();
        }

        public Builder setFromAppNameBytes(ByteString value) {
            copyOnWrite();
            this.instance.setFromAppNameBytes(value);
            return this;
        }

        public Builder setFromAppName(String value) {
            copyOnWrite();
            this.instance.setFromAppName(value);
            return this;
        }

        public Builder clearFromAppName() {
            copyOnWrite();
            this.instance.clearFromAppName();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoExt();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"fromAppName_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UserInfoExt> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoExt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfoExt>(DEFAULT_INSTANCE);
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
        UserInfoExt defaultInstance = new UserInfoExt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInfoExt.class, defaultInstance);
    }

    public static UserInfoExt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfoExt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfoExt prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserInfoExt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoExt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfoExt parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoExt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoExt parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfoExt parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
