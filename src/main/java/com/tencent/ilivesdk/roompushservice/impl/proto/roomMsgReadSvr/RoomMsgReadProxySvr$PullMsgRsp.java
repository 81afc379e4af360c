package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;

/**
 * Reply to a pull: the room, the pull interval the server asks for, the message count and cookie to
 * send back, and the room's messages, those not played at a constant speed first.
 */
public final class RoomMsgReadProxySvr$PullMsgRsp extends GeneratedMessageLite<RoomMsgReadProxySvr$PullMsgRsp, RoomMsgReadProxySvr$PullMsgRsp.Builder> {
    private static final RoomMsgReadProxySvr$PullMsgRsp DEFAULT_INSTANCE;
    private static volatile Parser<RoomMsgReadProxySvr$PullMsgRsp> PARSER;
    private long roomId_;
    private int pullInterval_;
    private long msgReqRspNum_;
    private ByteString cookie_ = ByteString.EMPTY;
    private Internal.ProtobufList<RoomMsg$MsgInfo> nonconstSpeedMsgInfo_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<RoomMsg$MsgInfo> constSpeedMsgInfo_ = GeneratedMessageLite.emptyProtobufList();

    private RoomMsgReadProxySvr$PullMsgRsp() {
    }

    public long getRoomId() {
        return roomId_;
    }

    public int getPullInterval() {
        return pullInterval_;
    }

    public long getMsgReqRspNum() {
        return msgReqRspNum_;
    }

    public ByteString getCookie() {
        return cookie_;
    }

    public int getNonconstSpeedMsgInfoCount() {
        return nonconstSpeedMsgInfo_.size();
    }

    public RoomMsg$MsgInfo getNonconstSpeedMsgInfo(int index) {
        return nonconstSpeedMsgInfo_.get(index);
    }

    public int getConstSpeedMsgInfoCount() {
        return constSpeedMsgInfo_.size();
    }

    public RoomMsg$MsgInfo getConstSpeedMsgInfo(int index) {
        return constSpeedMsgInfo_.get(index);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsgReadProxySvr$PullMsgRsp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsgReadProxySvr$PullMsgRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"roomId_", "pullInterval_", "msgReqRspNum_", "cookie_", "nonconstSpeedMsgInfo_", RoomMsg$MsgInfo.class, "constSpeedMsgInfo_", RoomMsg$MsgInfo.class};
                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0003\u0002\u000b\u0003\u0003\u0004\n\u0005\u001b\u0006\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RoomMsgReadProxySvr$PullMsgRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsgReadProxySvr$PullMsgRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RoomMsgReadProxySvr$PullMsgRsp>(DEFAULT_INSTANCE);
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
        RoomMsgReadProxySvr$PullMsgRsp defaultInstance = new RoomMsgReadProxySvr$PullMsgRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMsgReadProxySvr$PullMsgRsp.class, defaultInstance);
    }

    public static RoomMsgReadProxySvr$PullMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
