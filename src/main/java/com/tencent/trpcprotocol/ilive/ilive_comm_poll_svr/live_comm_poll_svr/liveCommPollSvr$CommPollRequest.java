package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Pulls the messages of a room from startTs on, per channel from the sequence in reqSeq.
 */
public final class liveCommPollSvr$CommPollRequest extends GeneratedMessageLite<liveCommPollSvr$CommPollRequest, liveCommPollSvr$CommPollRequest.Builder> implements liveCommPollSvr$CommPollRequestOrBuilder {
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int PROGRAM_ID_FIELD_NUMBER = 2;
    public static final int START_TS_FIELD_NUMBER = 3;
    public static final int REQ_SEQ_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 5;
    private static final liveCommPollSvr$CommPollRequest DEFAULT_INSTANCE;
    private static volatile Parser<liveCommPollSvr$CommPollRequest> PARSER;
    private long roomId_;
    private String programId_;
    private long startTs_;
    private MapFieldLite<Long, Long> reqSeq_ = MapFieldLite.emptyMapField();
    private liveCommPollSvr$ExtInfo ext_;

    private liveCommPollSvr$CommPollRequest() {
        this.programId_ = "";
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

    @Override
    public String getProgramId() {
        return this.programId_;
    }

    @Override
    public ByteString getProgramIdBytes() {
        return ByteString.copyFromUtf8(this.programId_);
    }

    private void setProgramId(String value) {
        value.getClass();
        this.programId_ = value;
    }

    private void setProgramIdBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.programId_ = value.toStringUtf8();
    }

    private void clearProgramId() {
        this.programId_ = getDefaultInstance().getProgramId();
    }

    @Override
    public long getStartTs() {
        return this.startTs_;
    }

    private void setStartTs(long value) {
        this.startTs_ = value;
    }

    private void clearStartTs() {
        this.startTs_ = 0L;
    }

    private static final class ReqSeqDefaultEntryHolder {
        static final MapEntryLite<Long, Long> defaultEntry = MapEntryLite.<Long, Long>newDefaultInstance(
                WireFormat.FieldType.UINT64, 0L, WireFormat.FieldType.UINT64, 0L);
    }

    private MapFieldLite<Long, Long> internalGetReqSeq() {
        return this.reqSeq_;
    }

    private MapFieldLite<Long, Long> internalGetMutableReqSeq() {
        if (!this.reqSeq_.isMutable()) {
            this.reqSeq_ = this.reqSeq_.mutableCopy();
        }
        return this.reqSeq_;
    }

    @Override
    public int getReqSeqCount() {
        return internalGetReqSeq().size();
    }

    @Override
    public boolean containsReqSeq(long key) {
        return internalGetReqSeq().containsKey(key);
    }

    @Override
    public Map<Long, Long> getReqSeqMap() {
        return Collections.unmodifiableMap(internalGetReqSeq());
    }

    @Override
    public long getReqSeqOrDefault(long key, long defaultValue) {
        Map<Long, Long> map = internalGetReqSeq();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    private Map<Long, Long> getMutableReqSeqMap() {
        return internalGetMutableReqSeq();
    }

    @Override
    public boolean hasExt() {
        return this.ext_ != null;
    }

    @Override
    public liveCommPollSvr$ExtInfo getExt() {
        return this.ext_ == null ? liveCommPollSvr$ExtInfo.getDefaultInstance() : this.ext_;
    }

    private void setExt(liveCommPollSvr$ExtInfo value) {
        value.getClass();
        this.ext_ = value;
    }

    private void clearExt() {
        this.ext_ = null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<liveCommPollSvr$CommPollRequest, Builder> implements liveCommPollSvr$CommPollRequestOrBuilder {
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
        public String getProgramId() {
            return this.instance.getProgramId();
        }

        @Override
        public ByteString getProgramIdBytes() {
            return this.instance.getProgramIdBytes();
        }

        public Builder setProgramIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setProgramIdBytes(value);
            return this;
        }

        public Builder setProgramId(String value) {
            copyOnWrite();
            this.instance.setProgramId(value);
            return this;
        }

        public Builder clearProgramId() {
            copyOnWrite();
            this.instance.clearProgramId();
            return this;
        }

        @Override
        public long getStartTs() {
            return this.instance.getStartTs();
        }

        public Builder setStartTs(long value) {
            copyOnWrite();
            this.instance.setStartTs(value);
            return this;
        }

        public Builder clearStartTs() {
            copyOnWrite();
            this.instance.clearStartTs();
            return this;
        }

        @Override
        public int getReqSeqCount() {
            return this.instance.getReqSeqMap().size();
        }

        @Override
        public boolean containsReqSeq(long key) {
            return this.instance.getReqSeqMap().containsKey(key);
        }

        @Override
        public Map<Long, Long> getReqSeqMap() {
            return Collections.unmodifiableMap(this.instance.getReqSeqMap());
        }

        @Override
        public long getReqSeqOrDefault(long key, long defaultValue) {
            return this.instance.getReqSeqOrDefault(key, defaultValue);
        }

        public Builder putReqSeq(long key, long value) {
            // primitive value, nothing to check
            copyOnWrite();
            this.instance.getMutableReqSeqMap().put(key, value);
            return this;
        }

        public Builder clearReqSeq() {
            copyOnWrite();
            this.instance.getMutableReqSeqMap().clear();
            return this;
        }

        @Override
        public boolean hasExt() {
            return this.instance.hasExt();
        }

        @Override
        public liveCommPollSvr$ExtInfo getExt() {
            return this.instance.getExt();
        }

        public Builder setExt(liveCommPollSvr$ExtInfo value) {
            copyOnWrite();
            this.instance.setExt(value);
            return this;
        }

        public Builder setExt(liveCommPollSvr$ExtInfo.Builder builderForValue) {
            copyOnWrite();
            this.instance.setExt(builderForValue.build());
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            this.instance.clearExt();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new liveCommPollSvr$CommPollRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"roomId_", "programId_", "startTs_", "reqSeq_", ReqSeqDefaultEntryHolder.defaultEntry, "ext_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0003\u0004\u0032\u0005\u0009";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<liveCommPollSvr$CommPollRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (liveCommPollSvr$CommPollRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<liveCommPollSvr$CommPollRequest>(DEFAULT_INSTANCE);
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
        liveCommPollSvr$CommPollRequest defaultInstance = new liveCommPollSvr$CommPollRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(liveCommPollSvr$CommPollRequest.class, defaultInstance);
    }

    public static liveCommPollSvr$CommPollRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<liveCommPollSvr$CommPollRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(liveCommPollSvr$CommPollRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static liveCommPollSvr$CommPollRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$CommPollRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static liveCommPollSvr$CommPollRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$CommPollRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$CommPollRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static liveCommPollSvr$CommPollRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
