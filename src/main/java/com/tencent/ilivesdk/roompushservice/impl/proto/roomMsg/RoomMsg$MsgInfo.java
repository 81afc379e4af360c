package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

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
 * One message of the room poll (live comm poll reply, pull-message response): the same fields as
 * the websocket push message mercury.protocol.Protocol$MsgInfo.
 */
public final class RoomMsg$MsgInfo extends GeneratedMessageLite<RoomMsg$MsgInfo, RoomMsg$MsgInfo.Builder> implements RoomMsg$MsgInfoOrBuilder {
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    public static final int MSG_DATA_FIELD_NUMBER = 3;
    public static final int MSG_TYPE_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 5;
    public static final int MSG_ORDER_ID_FIELD_NUMBER = 6;
    public static final int NEED_REPORT_FIELD_NUMBER = 7;
    public static final int SCENE_ID_FIELD_NUMBER = 8;
    public static final int IS_RECEIPT_FIELD_NUMBER = 9;
    public static final int CONST_SPEED_TYPE_FIELD_NUMBER = 10;
    private static final RoomMsg$MsgInfo DEFAULT_INSTANCE;
    private static volatile Parser<RoomMsg$MsgInfo> PARSER;
    private int msgId_;
    private long msgSeq_;
    private ByteString msgData_;
    private int msgType_;
    private long uid_;
    private String msgOrderId_;
    private boolean needReport_;
    private String sceneId_;
    private boolean isReceipt_;
    private int constSpeedType_;

    private RoomMsg$MsgInfo() {
        this.msgData_ = ByteString.EMPTY;
        this.msgOrderId_ = "";
        this.sceneId_ = "";
    }

    @Override
    public int getMsgId() {
        return this.msgId_;
    }

    private void setMsgId(int value) {
        this.msgId_ = value;
    }

    private void clearMsgId() {
        this.msgId_ = 0;
    }

    @Override
    public long getMsgSeq() {
        return this.msgSeq_;
    }

    private void setMsgSeq(long value) {
        this.msgSeq_ = value;
    }

    private void clearMsgSeq() {
        this.msgSeq_ = 0L;
    }

    @Override
    public ByteString getMsgData() {
        return this.msgData_;
    }

    private void setMsgData(ByteString value) {
        value.getClass();
        this.msgData_ = value;
    }

    private void clearMsgData() {
        this.msgData_ = getDefaultInstance().getMsgData();
    }

    @Override
    public int getMsgType() {
        return this.msgType_;
    }

    private void setMsgType(int value) {
        this.msgType_ = value;
    }

    private void clearMsgType() {
        this.msgType_ = 0;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    @Override
    public String getMsgOrderId() {
        return this.msgOrderId_;
    }

    @Override
    public ByteString getMsgOrderIdBytes() {
        return ByteString.copyFromUtf8(this.msgOrderId_);
    }

    private void setMsgOrderId(String value) {
        value.getClass();
        this.msgOrderId_ = value;
    }

    private void setMsgOrderIdBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.msgOrderId_ = value.toStringUtf8();
    }

    private void clearMsgOrderId() {
        this.msgOrderId_ = getDefaultInstance().getMsgOrderId();
    }

    @Override
    public boolean getNeedReport() {
        return this.needReport_;
    }

    private void setNeedReport(boolean value) {
        this.needReport_ = value;
    }

    private void clearNeedReport() {
        this.needReport_ = false;
    }

    @Override
    public String getSceneId() {
        return this.sceneId_;
    }

    @Override
    public ByteString getSceneIdBytes() {
        return ByteString.copyFromUtf8(this.sceneId_);
    }

    private void setSceneId(String value) {
        value.getClass();
        this.sceneId_ = value;
    }

    private void setSceneIdBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.sceneId_ = value.toStringUtf8();
    }

    private void clearSceneId() {
        this.sceneId_ = getDefaultInstance().getSceneId();
    }

    @Override
    public boolean getIsReceipt() {
        return this.isReceipt_;
    }

    private void setIsReceipt(boolean value) {
        this.isReceipt_ = value;
    }

    private void clearIsReceipt() {
        this.isReceipt_ = false;
    }

    @Override
    public int getConstSpeedType() {
        return this.constSpeedType_;
    }

    private void setConstSpeedType(int value) {
        this.constSpeedType_ = value;
    }

    private void clearConstSpeedType() {
        this.constSpeedType_ = 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsg$MsgInfo, Builder> implements RoomMsg$MsgInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getMsgId() {
            return this.instance.getMsgId();
        }

        public Builder setMsgId(int value) {
            copyOnWrite();
            this.instance.setMsgId(value);
            return this;
        }

        public Builder clearMsgId() {
            copyOnWrite();
            this.instance.clearMsgId();
            return this;
        }

        @Override
        public long getMsgSeq() {
            return this.instance.getMsgSeq();
        }

        public Builder setMsgSeq(long value) {
            copyOnWrite();
            this.instance.setMsgSeq(value);
            return this;
        }

        public Builder clearMsgSeq() {
            copyOnWrite();
            this.instance.clearMsgSeq();
            return this;
        }

        @Override
        public ByteString getMsgData() {
            return this.instance.getMsgData();
        }

        public Builder setMsgData(ByteString value) {
            copyOnWrite();
            this.instance.setMsgData(value);
            return this;
        }

        public Builder clearMsgData() {
            copyOnWrite();
            this.instance.clearMsgData();
            return this;
        }

        @Override
        public int getMsgType() {
            return this.instance.getMsgType();
        }

        public Builder setMsgType(int value) {
            copyOnWrite();
            this.instance.setMsgType(value);
            return this;
        }

        public Builder clearMsgType() {
            copyOnWrite();
            this.instance.clearMsgType();
            return this;
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            this.instance.clearUid();
            return this;
        }

        @Override
        public String getMsgOrderId() {
            return this.instance.getMsgOrderId();
        }

        @Override
        public ByteString getMsgOrderIdBytes() {
            return this.instance.getMsgOrderIdBytes();
        }

        public Builder setMsgOrderIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMsgOrderIdBytes(value);
            return this;
        }

        public Builder setMsgOrderId(String value) {
            copyOnWrite();
            this.instance.setMsgOrderId(value);
            return this;
        }

        public Builder clearMsgOrderId() {
            copyOnWrite();
            this.instance.clearMsgOrderId();
            return this;
        }

        @Override
        public boolean getNeedReport() {
            return this.instance.getNeedReport();
        }

        public Builder setNeedReport(boolean value) {
            copyOnWrite();
            this.instance.setNeedReport(value);
            return this;
        }

        public Builder clearNeedReport() {
            copyOnWrite();
            this.instance.clearNeedReport();
            return this;
        }

        @Override
        public String getSceneId() {
            return this.instance.getSceneId();
        }

        @Override
        public ByteString getSceneIdBytes() {
            return this.instance.getSceneIdBytes();
        }

        public Builder setSceneIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSceneIdBytes(value);
            return this;
        }

        public Builder setSceneId(String value) {
            copyOnWrite();
            this.instance.setSceneId(value);
            return this;
        }

        public Builder clearSceneId() {
            copyOnWrite();
            this.instance.clearSceneId();
            return this;
        }

        @Override
        public boolean getIsReceipt() {
            return this.instance.getIsReceipt();
        }

        public Builder setIsReceipt(boolean value) {
            copyOnWrite();
            this.instance.setIsReceipt(value);
            return this;
        }

        public Builder clearIsReceipt() {
            copyOnWrite();
            this.instance.clearIsReceipt();
            return this;
        }

        @Override
        public int getConstSpeedType() {
            return this.instance.getConstSpeedType();
        }

        public Builder setConstSpeedType(int value) {
            copyOnWrite();
            this.instance.setConstSpeedType(value);
            return this;
        }

        public Builder clearConstSpeedType() {
            copyOnWrite();
            this.instance.clearConstSpeedType();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsg$MsgInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"msgId_", "msgSeq_", "msgData_", "msgType_", "uid_", "msgOrderId_", "needReport_", "sceneId_", "isReceipt_", "constSpeedType_"};
                String info = "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\n\u0004\u000b\u0005\u0003\u0006\u0208\u0007\u0007\u0008\u0208\u0009\u0007\n\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RoomMsg$MsgInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsg$MsgInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RoomMsg$MsgInfo>(DEFAULT_INSTANCE);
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
        RoomMsg$MsgInfo defaultInstance = new RoomMsg$MsgInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMsg$MsgInfo.class, defaultInstance);
    }

    public static RoomMsg$MsgInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomMsg$MsgInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomMsg$MsgInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomMsg$MsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$MsgInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$MsgInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$MsgInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$MsgInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$MsgInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
