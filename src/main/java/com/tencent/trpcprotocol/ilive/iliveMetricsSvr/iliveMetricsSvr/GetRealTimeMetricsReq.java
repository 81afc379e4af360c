package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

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
 * Asks for the real-time metrics of a room and program.
 */
public final class GetRealTimeMetricsReq extends GeneratedMessageLite<GetRealTimeMetricsReq, GetRealTimeMetricsReq.Builder> implements GetRealTimeMetricsReqOrBuilder {
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int PROGRAM_ID_FIELD_NUMBER = 2;
    private static final GetRealTimeMetricsReq DEFAULT_INSTANCE;
    private static volatile Parser<GetRealTimeMetricsReq> PARSER;
    private long roomID_;
    private ByteString programID_;

    private GetRealTimeMetricsReq() {
        this.programID_ = ByteString.EMPTY;
    }

    @Override
    public long getRoomID() {
        return this.roomID_;
    }

    private void setRoomID(long value) {
        this.roomID_ = value;
    }

    private void clearRoomID() {
        this.roomID_ = 0L;
    }

    @Override
    public ByteString getProgramID() {
        return this.programID_;
    }

    private void setProgramID(ByteString value) {
        value.getClass();
        this.programID_ = value;
    }

    private void clearProgramID() {
        this.programID_ = getDefaultInstance().getProgramID();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetRealTimeMetricsReq, Builder> implements GetRealTimeMetricsReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getRoomID() {
            return this.instance.getRoomID();
        }

        public Builder setRoomID(long value) {
            copyOnWrite();
            this.instance.setRoomID(value);
            return this;
        }

        public Builder clearRoomID() {
            copyOnWrite();
            this.instance.clearRoomID();
            return this;
        }

        @Override
        public ByteString getProgramID() {
            return this.instance.getProgramID();
        }

        public Builder setProgramID(ByteString value) {
            copyOnWrite();
            this.instance.setProgramID(value);
            return this;
        }

        public Builder clearProgramID() {
            copyOnWrite();
            this.instance.clearProgramID();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetRealTimeMetricsReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"roomID_", "programID_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\n";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetRealTimeMetricsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRealTimeMetricsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetRealTimeMetricsReq>(DEFAULT_INSTANCE);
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
        GetRealTimeMetricsReq defaultInstance = new GetRealTimeMetricsReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetRealTimeMetricsReq.class, defaultInstance);
    }

    public static GetRealTimeMetricsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetRealTimeMetricsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetRealTimeMetricsReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetRealTimeMetricsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRealTimeMetricsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetRealTimeMetricsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRealTimeMetricsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRealTimeMetricsReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRealTimeMetricsReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
