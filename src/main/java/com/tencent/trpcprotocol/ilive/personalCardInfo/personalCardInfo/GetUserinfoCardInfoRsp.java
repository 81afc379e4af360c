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
 * The mini card of a user.
 */
public final class GetUserinfoCardInfoRsp extends GeneratedMessageLite<GetUserinfoCardInfoRsp, GetUserinfoCardInfoRsp.Builder> implements GetUserinfoCardInfoRspOrBuilder {
    public static final int USER_INFO_FIELD_NUMBER = 1;
    public static final int USER_INFO_EXT_FIELD_NUMBER = 2;
    private static final GetUserinfoCardInfoRsp DEFAULT_INSTANCE;
    private static volatile Parser<GetUserinfoCardInfoRsp> PARSER;
    private UserInfo userInfo_;
    private UserInfoExt userInfoExt_;

    private GetUserinfoCardInfoRsp() {
    }

    @Override
    public boolean hasUserInfo() {
        return this.userInfo_ != null;
    }

    @Override
    public UserInfo getUserInfo() {
        return this.userInfo_ == null ? UserInfo.getDefaultInstance() : this.userInfo_;
    }

    private void setUserInfo(UserInfo value) {
        value.getClass();
        this.userInfo_ = value;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
    }

    @Override
    public boolean hasUserInfoExt() {
        return this.userInfoExt_ != null;
    }

    @Override
    public UserInfoExt getUserInfoExt() {
        return this.userInfoExt_ == null ? UserInfoExt.getDefaultInstance() : this.userInfoExt_;
    }

    private void setUserInfoExt(UserInfoExt value) {
        value.getClass();
        this.userInfoExt_ = value;
    }

    private void clearUserInfoExt() {
        this.userInfoExt_ = null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetUserinfoCardInfoRsp, Builder> implements GetUserinfoCardInfoRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUserInfo() {
            return this.instance.hasUserInfo();
        }

        @Override
        public UserInfo getUserInfo() {
            return this.instance.getUserInfo();
        }

        public Builder setUserInfo(UserInfo value) {
            copyOnWrite();
            this.instance.setUserInfo(value);
            return this;
        }

        public Builder setUserInfo(UserInfo.Builder builderForValue) {
            copyOnWrite();
            this.instance.setUserInfo(builderForValue.build());
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            this.instance.clearUserInfo();
            return this;
        }

        @Override
        public boolean hasUserInfoExt() {
            return this.instance.hasUserInfoExt();
        }

        @Override
        public UserInfoExt getUserInfoExt() {
            return this.instance.getUserInfoExt();
        }

        public Builder setUserInfoExt(UserInfoExt value) {
            copyOnWrite();
            this.instance.setUserInfoExt(value);
            return this;
        }

        public Builder setUserInfoExt(UserInfoExt.Builder builderForValue) {
            copyOnWrite();
            this.instance.setUserInfoExt(builderForValue.build());
            return this;
        }

        public Builder clearUserInfoExt() {
            copyOnWrite();
            this.instance.clearUserInfoExt();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserinfoCardInfoRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"userInfo_", "userInfoExt_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetUserinfoCardInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserinfoCardInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserinfoCardInfoRsp>(DEFAULT_INSTANCE);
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
        GetUserinfoCardInfoRsp defaultInstance = new GetUserinfoCardInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserinfoCardInfoRsp.class, defaultInstance);
    }

    public static GetUserinfoCardInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserinfoCardInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserinfoCardInfoRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserinfoCardInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserinfoCardInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserinfoCardInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserinfoCardInfoRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserinfoCardInfoRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserinfoCardInfoRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
