package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LiveTime extends GeneratedMessageLite<LiveTime, LiveTime.Builder> implements LiveTimeOrBuilder {
    public static final LiveTime DEFAULT_INSTANCE = new LiveTime();
    public static final int ENDTIME_FIELD_NUMBER = 2;
    public static volatile Parser<LiveTime> PARSER = null;
    public static final int STARTTIME_FIELD_NUMBER = 1;
    public static final int TIMELONG_FIELD_NUMBER = 3;
    public long endTime_;
    public long startTime_;
    public long timeLong_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiveTime.class, DEFAULT_INSTANCE);
    }

    private void clearEndTime() {
        this.endTime_ = 0;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    private void clearTimeLong() {
        this.timeLong_ = 0;
    }

    public static LiveTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveTime parseDelimitedFrom(InputStream input) throws IOException {
        return (LiveTime) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveTime parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LiveTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndTime(long value) {
        this.endTime_ = value;
    }

    private void setStartTime(long value) {
        this.startTime_ = value;
    }

    private void setTimeLong(long value) {
        this.timeLong_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveTime();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003", new Object[]{"startTime_", "endTime_", "timeLong_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveTime> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveTime.class) {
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

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTimeOrBuilder
    public long getEndTime() {
        return this.endTime_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTimeOrBuilder
    public long getStartTime() {
        return this.startTime_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTimeOrBuilder
    public long getTimeLong() {
        return this.timeLong_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LiveTime, Builder> implements LiveTimeOrBuilder {
        public Builder(ConfigControlInfo ignored) {
            this();
        }

        public Builder() {
            super(LiveTime.DEFAULT_INSTANCE);
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((LiveTime) this.instance).clearEndTime();
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((LiveTime) this.instance).clearStartTime();
            return this;
        }

        public Builder clearTimeLong() {
            copyOnWrite();
            ((LiveTime) this.instance).clearTimeLong();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTimeOrBuilder
        public long getEndTime() {
            return ((LiveTime) this.instance).getEndTime();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTimeOrBuilder
        public long getStartTime() {
            return ((LiveTime) this.instance).getStartTime();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveTimeOrBuilder
        public long getTimeLong() {
            return ((LiveTime) this.instance).getTimeLong();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            ((LiveTime) this.instance).setEndTime(value);
            return this;
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            ((LiveTime) this.instance).setStartTime(value);
            return this;
        }

        public Builder setTimeLong(long value) {
            copyOnWrite();
            ((LiveTime) this.instance).setTimeLong(value);
            return this;
        }
    }

    public static Builder newBuilder(LiveTime prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LiveTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LiveTime) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveTime parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiveTime parseFrom(InputStream input) throws IOException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiveTime parseFrom(CodedInputStream input) throws IOException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LiveTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LiveTime) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
