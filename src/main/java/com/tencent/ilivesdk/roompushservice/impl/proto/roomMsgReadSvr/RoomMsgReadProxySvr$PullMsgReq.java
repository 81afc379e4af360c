package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr.liveCommPollSvr$ExtInfo;

/**
 * One pull of a room's messages: the room, channel and program, the highest message count and the
 * cookie of the last reply, the heartbeat ext, and the socket push count with the order ids to ack.
 */
public final class RoomMsgReadProxySvr$PullMsgReq extends GeneratedMessageLite<RoomMsgReadProxySvr$PullMsgReq, RoomMsgReadProxySvr$PullMsgReq.Builder> {
    private static final RoomMsgReadProxySvr$PullMsgReq DEFAULT_INSTANCE;
    private static volatile Parser<RoomMsgReadProxySvr$PullMsgReq> PARSER;
    private long roomId_;
    private String channelId_ = "";
    private String programId_ = "";
    private long msgReqRspNum_;
    private ByteString cookie_ = ByteString.EMPTY;
    private liveCommPollSvr$ExtInfo ext_;
    private int pushCnt_;
    private Internal.ProtobufList<String> acks_ = GeneratedMessageLite.emptyProtobufList();

    private RoomMsgReadProxySvr$PullMsgReq() {
    }

    private void addAllAcks(Iterable<String> values) {
        if (!acks_.isModifiable()) {
            acks_ = GeneratedMessageLite.mutableCopy(acks_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, acks_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsgReadProxySvr$PullMsgReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            instance.roomId_ = value;
            return this;
        }

        public Builder setChannelId(String value) {
            value.getClass();
            copyOnWrite();
            instance.channelId_ = value;
            return this;
        }

        public Builder setProgramId(String value) {
            value.getClass();
            copyOnWrite();
            instance.programId_ = value;
            return this;
        }

        public Builder setMsgReqRspNum(long value) {
            copyOnWrite();
            instance.msgReqRspNum_ = value;
            return this;
        }

        public Builder setCookie(ByteString value) {
            value.getClass();
            copyOnWrite();
            instance.cookie_ = value;
            return this;
        }

        public Builder setExt(liveCommPollSvr$ExtInfo.Builder value) {
            copyOnWrite();
            instance.ext_ = value.build();
            return this;
        }

        public Builder setPushCnt(int value) {
            copyOnWrite();
            instance.pushCnt_ = value;
            return this;
        }

        public Builder addAllAcks(Iterable<String> values) {
            copyOnWrite();
            instance.addAllAcks(values);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsgReadProxySvr$PullMsgReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"roomId_", "channelId_", "programId_", "msgReqRspNum_", "cookie_", "ext_", "pushCnt_", "acks_"};
                String info = "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0003\u0005\n\u0006\u0009\u0007\u000b\u0008\u021a";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RoomMsgReadProxySvr$PullMsgReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsgReadProxySvr$PullMsgReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RoomMsgReadProxySvr$PullMsgReq>(DEFAULT_INSTANCE);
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
        RoomMsgReadProxySvr$PullMsgReq defaultInstance = new RoomMsgReadProxySvr$PullMsgReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMsgReadProxySvr$PullMsgReq.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
