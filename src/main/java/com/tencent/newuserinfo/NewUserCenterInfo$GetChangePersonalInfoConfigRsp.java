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

public final class NewUserCenterInfo$GetChangePersonalInfoConfigRsp extends GeneratedMessageLite<NewUserCenterInfo$GetChangePersonalInfoConfigRsp, NewUserCenterInfo$GetChangePersonalInfoConfigRsp.Builder> implements NewUserCenterInfo$GetChangePersonalInfoConfigRspOrBuilder {
    public static final int CHANGE_CONIS_FIELD_NUMBER = 5;
    public static final int CHANGE_SWITCH_FIELD_NUMBER = 3;
    public static final int CHANGE_TIMES_FIELD_NUMBER = 4;
    public static final NewUserCenterInfo$GetChangePersonalInfoConfigRsp DEFAULT_INSTANCE = new NewUserCenterInfo$GetChangePersonalInfoConfigRsp();
    public static final int ERROR_MSG_FIELD_NUMBER = 2;
    public static volatile Parser<NewUserCenterInfo$GetChangePersonalInfoConfigRsp> PARSER;
    public static final int RESULT_FIELD_NUMBER = 1;
    public int bitField0_;
    public int changeConis_;
    public int changeSwitch_;
    public int changeTimes_;
    public String errorMsg_ = "";
    public int result_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NewUserCenterInfo$GetChangePersonalInfoConfigRsp, Builder> implements NewUserCenterInfo$GetChangePersonalInfoConfigRspOrBuilder {
        // The marker argument is ignored; it only selects this overload.
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        public Builder() {
            super(NewUserCenterInfo$GetChangePersonalInfoConfigRsp.DEFAULT_INSTANCE);
        }

        @Override
        public final boolean hasResult() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).hasResult();
        }

        @Override
        public final int getResult() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).getResult();
        }

        public final Builder setResult(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).setResult(value);
            return this;
        }

        public final Builder clearResult() {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).clearResult();
            return this;
        }

        @Override
        public final boolean hasErrorMsg() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).hasErrorMsg();
        }

        @Override
        public final String getErrorMsg() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).getErrorMsg();
        }

        @Override
        public final ByteString getErrorMsgBytes() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).getErrorMsgBytes();
        }

        public final Builder setErrorMsg(String value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).setErrorMsg(value);
            return this;
        }

        public final Builder clearErrorMsg() {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).clearErrorMsg();
            return this;
        }

        public final Builder setErrorMsgBytes(ByteString value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).setErrorMsgBytes(value);
            return this;
        }

        @Override
        public final boolean hasChangeSwitch() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).hasChangeSwitch();
        }

        @Override
        public final int getChangeSwitch() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).getChangeSwitch();
        }

        public final Builder setChangeSwitch(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).setChangeSwitch(value);
            return this;
        }

        public final Builder clearChangeSwitch() {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).clearChangeSwitch();
            return this;
        }

        @Override
        public final boolean hasChangeTimes() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).hasChangeTimes();
        }

        @Override
        public final int getChangeTimes() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).getChangeTimes();
        }

        public final Builder setChangeTimes(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).setChangeTimes(value);
            return this;
        }

        public final Builder clearChangeTimes() {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).clearChangeTimes();
            return this;
        }

        @Override
        public final boolean hasChangeConis() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).hasChangeConis();
        }

        @Override
        public final int getChangeConis() {
            return ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).getChangeConis();
        }

        public final Builder setChangeConis(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).setChangeConis(value);
            return this;
        }

        public final Builder clearChangeConis() {
            copyOnWrite();
            ((NewUserCenterInfo$GetChangePersonalInfoConfigRsp) this.instance).clearChangeConis();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$GetChangePersonalInfoConfigRsp.class, DEFAULT_INSTANCE);
    }

    public NewUserCenterInfo$GetChangePersonalInfoConfigRsp() {
    }

    @Override
    public final boolean hasResult() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final int getResult() {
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

    @Override
    public final boolean hasErrorMsg() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final String getErrorMsg() {
        return this.errorMsg_;
    }

    @Override
    public final ByteString getErrorMsgBytes() {
        return ByteString.copyFromUtf8(this.errorMsg_);
    }

    private void setErrorMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.errorMsg_ = value;
    }

    private void clearErrorMsg() {
        this.bitField0_ &= -3;
        this.errorMsg_ = getDefaultInstance().getErrorMsg();
    }

    private void setErrorMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.errorMsg_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final boolean hasChangeSwitch() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public final int getChangeSwitch() {
        return this.changeSwitch_;
    }

    private void setChangeSwitch(int value) {
        this.bitField0_ |= 4;
        this.changeSwitch_ = value;
    }

    private void clearChangeSwitch() {
        this.bitField0_ &= -5;
        this.changeSwitch_ = 0;
    }

    @Override
    public final boolean hasChangeTimes() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public final int getChangeTimes() {
        return this.changeTimes_;
    }

    private void setChangeTimes(int value) {
        this.bitField0_ |= 8;
        this.changeTimes_ = value;
    }

    private void clearChangeTimes() {
        this.bitField0_ &= -9;
        this.changeTimes_ = 0;
    }

    @Override
    public final boolean hasChangeConis() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public final int getChangeConis() {
        return this.changeConis_;
    }

    private void setChangeConis(int value) {
        this.bitField0_ |= 16;
        this.changeConis_ = value;
    }

    private void clearChangeConis() {
        this.bitField0_ &= -17;
        this.changeConis_ = 0;
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(CodedInputStream input) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$GetChangePersonalInfoConfigRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$GetChangePersonalInfoConfigRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$GetChangePersonalInfoConfigRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$GetChangePersonalInfoConfigRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$GetChangePersonalInfoConfigRsp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "result_", "errorMsg_", "changeSwitch_", "changeTimes_", "changeConis_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<NewUserCenterInfo$GetChangePersonalInfoConfigRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$GetChangePersonalInfoConfigRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
