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

public final class NewUserCenterInfo$HippoMsg extends GeneratedMessageLite<NewUserCenterInfo$HippoMsg, NewUserCenterInfo$HippoMsg.Builder> implements NewUserCenterInfo$HippoMsgOrBuilder {
    public static final int CHANGE_INFO_MSG_FIELD_NUMBER = 3;
    public static final NewUserCenterInfo$HippoMsg DEFAULT_INSTANCE;
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
    public static volatile Parser<NewUserCenterInfo$HippoMsg> PARSER = null;
    public static final int VISTOR_MSG_FIELD_NUMBER = 2;
    public int bitField0_;
    public NewUserCenterInfo$ChangeInfoMsg changeInfoMsg_;
    public int msgType_;
    public NewUserCenterInfo$VistorMsg vistorMsg_;

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$HippoMsg, NewUserCenterInfo$HippoMsg.Builder> implements NewUserCenterInfo$HippoMsgOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(NewUserCenterInfo$HippoMsg.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
        public boolean hasMsgType() {
            return ((NewUserCenterInfo$HippoMsg) this.instance).hasMsgType();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
        public int getMsgType() {
            return ((NewUserCenterInfo$HippoMsg) this.instance).getMsgType();
        }

        public Builder setMsgType(int i) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).setMsgType(i);
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
        public boolean hasVistorMsg() {
            return ((NewUserCenterInfo$HippoMsg) this.instance).hasVistorMsg();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
        public NewUserCenterInfo$VistorMsg getVistorMsg() {
            return ((NewUserCenterInfo$HippoMsg) this.instance).getVistorMsg();
        }

        public Builder setVistorMsg(NewUserCenterInfo$VistorMsg newUserCenterInfo$VistorMsg) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).setVistorMsg(newUserCenterInfo$VistorMsg);
            return this;
        }

        public Builder setVistorMsg(NewUserCenterInfo$VistorMsg.Builder builder) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).setVistorMsg(builder.build());
            return this;
        }

        public Builder mergeVistorMsg(NewUserCenterInfo$VistorMsg newUserCenterInfo$VistorMsg) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).mergeVistorMsg(newUserCenterInfo$VistorMsg);
            return this;
        }

        public Builder clearVistorMsg() {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).clearVistorMsg();
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
        public boolean hasChangeInfoMsg() {
            return ((NewUserCenterInfo$HippoMsg) this.instance).hasChangeInfoMsg();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
        public NewUserCenterInfo$ChangeInfoMsg getChangeInfoMsg() {
            return ((NewUserCenterInfo$HippoMsg) this.instance).getChangeInfoMsg();
        }

        public Builder setChangeInfoMsg(NewUserCenterInfo$ChangeInfoMsg newUserCenterInfo$ChangeInfoMsg) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).setChangeInfoMsg(newUserCenterInfo$ChangeInfoMsg);
            return this;
        }

        public Builder setChangeInfoMsg(NewUserCenterInfo$ChangeInfoMsg.Builder builder) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).setChangeInfoMsg(builder.build());
            return this;
        }

        public Builder mergeChangeInfoMsg(NewUserCenterInfo$ChangeInfoMsg newUserCenterInfo$ChangeInfoMsg) {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).mergeChangeInfoMsg(newUserCenterInfo$ChangeInfoMsg);
            return this;
        }

        public Builder clearChangeInfoMsg() {
            copyOnWrite();
            ((NewUserCenterInfo$HippoMsg) this.instance).clearChangeInfoMsg();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$HippoMsg();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "msgType_", "vistorMsg_", "changeInfoMsg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$HippoMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$HippoMsg.class) {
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
        NewUserCenterInfo$HippoMsg newUserCenterInfo$HippoMsg = new NewUserCenterInfo$HippoMsg();
        DEFAULT_INSTANCE = newUserCenterInfo$HippoMsg;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$HippoMsg.class, newUserCenterInfo$HippoMsg);
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
    public boolean hasMsgType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
    public int getMsgType() {
        return this.msgType_;
    }

    private void setMsgType(int i) {
        this.bitField0_ |= 1;
        this.msgType_ = i;
    }

    private void clearMsgType() {
        this.bitField0_ &= -2;
        this.msgType_ = 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
    public boolean hasVistorMsg() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
    public NewUserCenterInfo$VistorMsg getVistorMsg() {
        NewUserCenterInfo$VistorMsg newUserCenterInfo$VistorMsg = this.vistorMsg_;
        return newUserCenterInfo$VistorMsg == null ? NewUserCenterInfo$VistorMsg.getDefaultInstance() : newUserCenterInfo$VistorMsg;
    }

    private void setVistorMsg(NewUserCenterInfo$VistorMsg newUserCenterInfo$VistorMsg) {
        newUserCenterInfo$VistorMsg.getClass();
        this.vistorMsg_ = newUserCenterInfo$VistorMsg;
        this.bitField0_ |= 2;
    }

    private void mergeVistorMsg(NewUserCenterInfo$VistorMsg newUserCenterInfo$VistorMsg) {
        newUserCenterInfo$VistorMsg.getClass();
        NewUserCenterInfo$VistorMsg newUserCenterInfo$VistorMsg2 = this.vistorMsg_;
        if (newUserCenterInfo$VistorMsg2 == null || newUserCenterInfo$VistorMsg2 == NewUserCenterInfo$VistorMsg.getDefaultInstance()) {
            this.vistorMsg_ = newUserCenterInfo$VistorMsg;
        } else {
            this.vistorMsg_ = NewUserCenterInfo$VistorMsg.newBuilder(this.vistorMsg_).mergeFrom(newUserCenterInfo$VistorMsg).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearVistorMsg() {
        this.vistorMsg_ = null;
        this.bitField0_ &= -3;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
    public boolean hasChangeInfoMsg() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$HippoMsgOrBuilder
    public NewUserCenterInfo$ChangeInfoMsg getChangeInfoMsg() {
        NewUserCenterInfo$ChangeInfoMsg newUserCenterInfo$ChangeInfoMsg = this.changeInfoMsg_;
        return newUserCenterInfo$ChangeInfoMsg == null ? NewUserCenterInfo$ChangeInfoMsg.getDefaultInstance() : newUserCenterInfo$ChangeInfoMsg;
    }

    private void setChangeInfoMsg(NewUserCenterInfo$ChangeInfoMsg newUserCenterInfo$ChangeInfoMsg) {
        newUserCenterInfo$ChangeInfoMsg.getClass();
        this.changeInfoMsg_ = newUserCenterInfo$ChangeInfoMsg;
        this.bitField0_ |= 4;
    }

    private void mergeChangeInfoMsg(NewUserCenterInfo$ChangeInfoMsg newUserCenterInfo$ChangeInfoMsg) {
        newUserCenterInfo$ChangeInfoMsg.getClass();
        NewUserCenterInfo$ChangeInfoMsg newUserCenterInfo$ChangeInfoMsg2 = this.changeInfoMsg_;
        if (newUserCenterInfo$ChangeInfoMsg2 == null || newUserCenterInfo$ChangeInfoMsg2 == NewUserCenterInfo$ChangeInfoMsg.getDefaultInstance()) {
            this.changeInfoMsg_ = newUserCenterInfo$ChangeInfoMsg;
        } else {
            this.changeInfoMsg_ = NewUserCenterInfo$ChangeInfoMsg.newBuilder(this.changeInfoMsg_).mergeFrom(newUserCenterInfo$ChangeInfoMsg).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearChangeInfoMsg() {
        this.changeInfoMsg_ = null;
        this.bitField0_ &= -5;
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$HippoMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$HippoMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NewUserCenterInfo$HippoMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$HippoMsg newUserCenterInfo$HippoMsg) {
        return DEFAULT_INSTANCE.createBuilder(newUserCenterInfo$HippoMsg);
    }

    public static NewUserCenterInfo$HippoMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$HippoMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
