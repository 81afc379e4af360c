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

public final class NewUserCenterInfo$ChangePersonalInfoRsp extends GeneratedMessageLite<NewUserCenterInfo$ChangePersonalInfoRsp, NewUserCenterInfo$ChangePersonalInfoRsp.Builder> implements NewUserCenterInfo$ChangePersonalInfoRspOrBuilder {
    public static final int ERROR_MSG_FIELD_NUMBER = 2;
    public static final NewUserCenterInfo$ChangePersonalInfoRsp DEFAULT_INSTANCE;
    public static volatile Parser<NewUserCenterInfo$ChangePersonalInfoRsp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    public int bitField0_;
    public String errorMsg_ = "";
    public int result_;
    public long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$ChangePersonalInfoRsp, Builder> implements NewUserCenterInfo$ChangePersonalInfoRspOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasResult() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).hasResult();
        }

        public int getResult() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).getResult();
        }

        public Builder setResult(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).clearResult();
            return this;
        }

        public boolean hasErrorMsg() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).hasErrorMsg();
        }

        public String getErrorMsg() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).getErrorMsg();
        }

        public ByteString getErrorMsgBytes() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).getErrorMsgBytes();
        }

        public Builder setErrorMsg(String value) {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).setErrorMsg(value);
            return this;
        }

        public Builder setErrorMsgBytes(ByteString value) {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).setErrorMsgBytes(value);
            return this;
        }

        public Builder clearErrorMsg() {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).clearErrorMsg();
            return this;
        }

        public boolean hasUid() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).hasUid();
        }

        public long getUid() {
            return ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((NewUserCenterInfo$ChangePersonalInfoRsp) this.instance).clearUid();
            return this;
        }
    }

    public boolean hasResult() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getResult() {
        return this.result_;
    }

    private void setResult(int value) {
        this.bitField0_ |= 1;
        this.result_ = value;
    }

    private void clearResult() {
        this.bitField0_ &= -2;
        this.result_ = 0;
    }

    public boolean hasErrorMsg() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getErrorMsg() {
        return this.errorMsg_;
    }

    public ByteString getErrorMsgBytes() {
        return ByteString.copyFromUtf8(this.errorMsg_);
    }

    private void setErrorMsg(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.errorMsg_ = value;
    }

    private void clearErrorMsg() {
        this.bitField0_ &= -3;
        this.errorMsg_ = getDefaultInstance().getErrorMsg();
    }

    private void setErrorMsgBytes(ByteString value) {
        this.errorMsg_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasUid() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.bitField0_ |= 4;
        this.uid_ = value;
    }

    private void clearUid() {
        this.bitField0_ &= -5;
        this.uid_ = 0;
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$ChangePersonalInfoRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ChangePersonalInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NewUserCenterInfo$ChangePersonalInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$ChangePersonalInfoRsp();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1003\u0002", new Object[]{"bitField0_", "result_", "errorMsg_", "uid_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$ChangePersonalInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$ChangePersonalInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NewUserCenterInfo$ChangePersonalInfoRsp defaultInstance = new NewUserCenterInfo$ChangePersonalInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$ChangePersonalInfoRsp.class, defaultInstance);
    }
}
