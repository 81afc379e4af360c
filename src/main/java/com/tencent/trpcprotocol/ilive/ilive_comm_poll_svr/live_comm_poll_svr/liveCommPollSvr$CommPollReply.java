package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;
import java.util.Map;

/**
 * Messages of a room and where the next pull starts, per channel.
 */
public final class liveCommPollSvr$CommPollReply extends GeneratedMessageLite<liveCommPollSvr$CommPollReply, liveCommPollSvr$CommPollReply.Builder> implements liveCommPollSvr$CommPollReplyOrBuilder {
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int NEXT_REQ_SEQ_FIELD_NUMBER = 2;
    public static final int NEXT_REQ_TS_FIELD_NUMBER = 3;
    public static final int PULL_INTERVAL_FIELD_NUMBER = 4;
    public static final int MSGS_FIELD_NUMBER = 5;
    private static final liveCommPollSvr$CommPollReply DEFAULT_INSTANCE;
    private static volatile Parser<liveCommPollSvr$CommPollReply> PARSER;
    private long roomId_;
    private MapFieldLite<Long, Long> nextReqSeq_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, Long> nextReqTs_ = MapFieldLite.emptyMapField();
    private int pullInterval_;
    private Internal.ProtobufList<RoomMsg$MsgInfo> msgs_;

    private liveCommPollSvr$CommPollReply() {
        this.msgs_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private static final class NextReqSeqDefaultEntryHolder {
        static final MapEntryLite<Long, Long> defaultEntry = MapEntryLite.<Long, Long>newDefaultInstance(
                WireFormat.FieldType.UINT64, 0L, WireFormat.FieldType.UINT64, 0L);
    }

    private MapFieldLite<Long, Long> internalGetNextReqSeq() {
        return this.nextReqSeq_;
    }

    private MapFieldLite<Long, Long> internalGetMutableNextReqSeq() {
        if (!this.nextReqSeq_.isMutable()) {
            this.nextReqSeq_ = this.nextReqSeq_.mutableCopy();
        }
        return this.nextReqSeq_;
    }

    @Override
    public int getNextReqSeqCount() {
        return internalGetNextReqSeq().size();
    }

    @Override
    public boolean containsNextReqSeq(long key) {
        return internalGetNextReqSeq().containsKey(key);
    }

    @Override
    public Map<Long, Long> getNextReqSeqMap() {
        return Collections.unmodifiableMap(internalGetNextReqSeq());
    }

    @Override
    public long getNextReqSeqOrDefault(long key, long defaultValue) {
        Map<Long, Long> map = internalGetNextReqSeq();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    private Map<Long, Long> getMutableNextReqSeqMap() {
        return internalGetMutableNextReqSeq();
    }

    private static final class NextReqTsDefaultEntryHolder {
        static final MapEntryLite<Long, Long> defaultEntry = MapEntryLite.<Long, Long>newDefaultInstance(
                WireFormat.FieldType.UINT64, 0L, WireFormat.FieldType.UINT64, 0L);
    }

    private MapFieldLite<Long, Long> internalGetNextReqTs() {
        return this.nextReqTs_;
    }

    private MapFieldLite<Long, Long> internalGetMutableNextReqTs() {
        if (!this.nextReqTs_.isMutable()) {
            this.nextReqTs_ = this.nextReqTs_.mutableCopy();
        }
        return this.nextReqTs_;
    }

    @Override
    public int getNextReqTsCount() {
        return internalGetNextReqTs().size();
    }

    @Override
    public boolean containsNextReqTs(long key) {
        return internalGetNextReqTs().containsKey(key);
    }

    @Override
    public Map<Long, Long> getNextReqTsMap() {
        return Collections.unmodifiableMap(internalGetNextReqTs());
    }

    @Override
    public long getNextReqTsOrDefault(long key, long defaultValue) {
        Map<Long, Long> map = internalGetNextReqTs();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    private Map<Long, Long> getMutableNextReqTsMap() {
        return internalGetMutableNextReqTs();
    }

    @Override
    public int getPullInterval() {
        return this.pullInterval_;
    }

    private void setPullInterval(int value) {
        this.pullInterval_ = value;
    }

    private void clearPullInterval() {
        this.pullInterval_ = 0;
    }

    @Override
    public List<RoomMsg$MsgInfo> getMsgsList() {
        return this.msgs_;
    }

    @Override
    public int getMsgsCount() {
        return this.msgs_.size();
    }

    @Override
    public RoomMsg$MsgInfo getMsgs(int index) {
        return this.msgs_.get(index);
    }

    private void ensureMsgsIsMutable() {
        Internal.ProtobufList<RoomMsg$MsgInfo> tmp = this.msgs_;
        if (!tmp.isModifiable()) {
            this.msgs_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMsgs(int index, RoomMsg$MsgInfo value) {
        value.getClass();
        ensureMsgsIsMutable();
        this.msgs_.set(index, value);
    }

    private void addMsgs(RoomMsg$MsgInfo value) {
        value.getClass();
        ensureMsgsIsMutable();
        this.msgs_.add(value);
    }

    private void addAllMsgs(Iterable<? extends RoomMsg$MsgInfo> values) {
        ensureMsgsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.msgs_);
    }

    private void clearMsgs() {
        this.msgs_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<liveCommPollSvr$CommPollReply, Builder> implements liveCommPollSvr$CommPollReplyOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            this.instance.setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            this.instance.clearRoomId();
            return this;
        }

        @Override
        public int getNextReqSeqCount() {
            return this.instance.getNextReqSeqMap().size();
        }

        @Override
        public boolean containsNextReqSeq(long key) {
            return this.instance.getNextReqSeqMap().containsKey(key);
        }

        @Override
        public Map<Long, Long> getNextReqSeqMap() {
            return Collections.unmodifiableMap(this.instance.getNextReqSeqMap());
        }

        @Override
        public long getNextReqSeqOrDefault(long key, long defaultValue) {
            return this.instance.getNextReqSeqOrDefault(key, defaultValue);
        }

        public Builder putNextReqSeq(long key, long value) {
            // primitive value, nothing to check
            copyOnWrite();
            this.instance.getMutableNextReqSeqMap().put(key, value);
            return this;
        }

        public Builder clearNextReqSeq() {
            copyOnWrite();
            this.instance.getMutableNextReqSeqMap().clear();
            return this;
        }

        @Override
        public int getNextReqTsCount() {
            return this.instance.getNextReqTsMap().size();
        }

        @Override
        public boolean containsNextReqTs(long key) {
            return this.instance.getNextReqTsMap().containsKey(key);
        }

        @Override
        public Map<Long, Long> getNextReqTsMap() {
            return Collections.unmodifiableMap(this.instance.getNextReqTsMap());
        }

        @Override
        public long getNextReqTsOrDefault(long key, long defaultValue) {
            return this.instance.getNextReqTsOrDefault(key, defaultValue);
        }

        public Builder putNextReqTs(long key, long value) {
            // primitive value, nothing to check
            copyOnWrite();
            this.instance.getMutableNextReqTsMap().put(key, value);
            return this;
        }

        public Builder clearNextReqTs() {
            copyOnWrite();
            this.instance.getMutableNextReqTsMap().clear();
            return this;
        }

        @Override
        public int getPullInterval() {
            return this.instance.getPullInterval();
        }

        public Builder setPullInterval(int value) {
            copyOnWrite();
            this.instance.setPullInterval(value);
            return this;
        }

        public Builder clearPullInterval() {
            copyOnWrite();
            this.instance.clearPullInterval();
            return this;
        }

        @Override
        public List<RoomMsg$MsgInfo> getMsgsList() {
            return Collections.unmodifiableList(this.instance.getMsgsList());
        }

        @Override
        public int getMsgsCount() {
            return this.instance.getMsgsCount();
        }

        @Override
        public RoomMsg$MsgInfo getMsgs(int index) {
            return this.instance.getMsgs(index);
        }

        public Builder setMsgs(int index, RoomMsg$MsgInfo value) {
            copyOnWrite();
            this.instance.setMsgs(index, value);
            return this;
        }

        public Builder addMsgs(RoomMsg$MsgInfo value) {
            copyOnWrite();
            this.instance.addMsgs(value);
            return this;
        }

        public Builder addAllMsgs(Iterable<? extends RoomMsg$MsgInfo> values) {
            copyOnWrite();
            this.instance.addAllMsgs(values);
            return this;
        }

        public Builder clearMsgs() {
            copyOnWrite();
            this.instance.clearMsgs();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new liveCommPollSvr$CommPollReply();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"roomId_", "nextReqSeq_", NextReqSeqDefaultEntryHolder.defaultEntry, "nextReqTs_", NextReqTsDefaultEntryHolder.defaultEntry, "pullInterval_", "msgs_", RoomMsg$MsgInfo.class};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0001\u0000\u0001\u0003\u0002\u0032\u0003\u0032\u0004\u000b\u0005\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<liveCommPollSvr$CommPollReply> parser = PARSER;
                if (parser == null) {
                    synchronized (liveCommPollSvr$CommPollReply.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<liveCommPollSvr$CommPollReply>(DEFAULT_INSTANCE);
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
        liveCommPollSvr$CommPollReply defaultInstance = new liveCommPollSvr$CommPollReply();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(liveCommPollSvr$CommPollReply.class, defaultInstance);
    }

    public static liveCommPollSvr$CommPollReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<liveCommPollSvr$CommPollReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(liveCommPollSvr$CommPollReply prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static liveCommPollSvr$CommPollReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$CommPollReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static liveCommPollSvr$CommPollReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$CommPollReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$CommPollReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static liveCommPollSvr$CommPollReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
