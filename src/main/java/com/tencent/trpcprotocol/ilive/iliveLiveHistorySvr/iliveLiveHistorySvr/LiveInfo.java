package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LiveInfo extends
        GeneratedMessageLite<LiveInfo, LiveInfo.Builder> implements
        LiveInfoOrBuilder {
    public LiveInfo() {
    }

    public static final int ROOMID_FIELD_NUMBER = 1;
    public long roomID_;

    @Override
    public long getRoomID() {
        return roomID_;
    }

    private void setRoomID(long value) {
        roomID_ = value;
    }

    private void clearRoomID() {

        roomID_ = 0L;
    }

    public static final int PROGRAMID_FIELD_NUMBER = 2;
    public java.lang.String programID_ = "";

    @Override
    public java.lang.String getProgramID() {
        return programID_;
    }

    @Override
    public com.google.protobuf.ByteString
    getProgramIDBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(programID_);
    }

    private void setProgramID(
            java.lang.String value) {
        value.getClass();

        programID_ = value;
    }

    private void clearProgramID() {

        programID_ = getDefaultInstance().getProgramID();
    }

    private void setProgramIDBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        programID_ = value.toStringUtf8();
    }

    public static final int LIVEMETRICS_FIELD_NUMBER = 3;
    public LiveMetrics liveMetrics_;

    @Override
    public boolean hasLiveMetrics() {
        return liveMetrics_ != null;
    }

    @Override
    public LiveMetrics getLiveMetrics() {
        return liveMetrics_ == null ? LiveMetrics.getDefaultInstance() : liveMetrics_;
    }

    private void setLiveMetrics(LiveMetrics value) {
        value.getClass();
        liveMetrics_ = value;
    }

    private void clearLiveMetrics() {
        liveMetrics_ = null;
    }

    private void mergeLiveMetrics(LiveMetrics value) {
        value.getClass();
        if (liveMetrics_ != null &&
                liveMetrics_ != LiveMetrics.getDefaultInstance()) {
            liveMetrics_ =
                    LiveMetrics.newBuilder(liveMetrics_).mergeFrom(value).buildPartial();
        } else {
            liveMetrics_ = value;
        }
    }

    public static final int LIVETIME_FIELD_NUMBER = 4;
    public LiveTime liveTime_;

    @Override
    public boolean hasLiveTime() {
        return liveTime_ != null;
    }

    @Override
    public LiveTime getLiveTime() {
        return liveTime_ == null ? LiveTime.getDefaultInstance() : liveTime_;
    }

    private void setLiveTime(LiveTime value) {
        value.getClass();
        liveTime_ = value;
    }

    private void clearLiveTime() {
        liveTime_ = null;
    }

    private void mergeLiveTime(LiveTime value) {
        value.getClass();
        if (liveTime_ != null &&
                liveTime_ != LiveTime.getDefaultInstance()) {
            liveTime_ =
                    LiveTime.newBuilder(liveTime_).mergeFrom(value).buildPartial();
        } else {
            liveTime_ = value;
        }
    }

    public static LiveInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiveInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LiveInfo, Builder> implements
            LiveInfoOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getRoomID() {
            return instance.getRoomID();
        }

        public Builder setRoomID(long value) {
            copyOnWrite();
            instance.setRoomID(value);
            return this;
        }

        public Builder clearRoomID() {
            copyOnWrite();
            instance.clearRoomID();
            return this;
        }

        @Override
        public java.lang.String getProgramID() {
            return instance.getProgramID();
        }

        @Override
        public com.google.protobuf.ByteString
        getProgramIDBytes() {
            return instance.getProgramIDBytes();
        }

        public Builder setProgramID(
                java.lang.String value) {
            copyOnWrite();
            instance.setProgramID(value);
            return this;
        }

        public Builder clearProgramID() {
            copyOnWrite();
            instance.clearProgramID();
            return this;
        }

        public Builder setProgramIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProgramIDBytes(value);
            return this;
        }

        @Override
        public boolean hasLiveMetrics() {
            return instance.hasLiveMetrics();
        }

        @Override
        public LiveMetrics getLiveMetrics() {
            return instance.getLiveMetrics();
        }

        public Builder setLiveMetrics(LiveMetrics value) {
            copyOnWrite();
            instance.setLiveMetrics(value);
            return this;
        }

        public Builder setLiveMetrics(
                LiveMetrics.Builder builderForValue) {
            copyOnWrite();
            instance.setLiveMetrics(builderForValue.build());
            return this;
        }

        public Builder mergeLiveMetrics(LiveMetrics value) {
            copyOnWrite();
            instance.mergeLiveMetrics(value);
            return this;
        }

        public Builder clearLiveMetrics() {
            copyOnWrite();
            instance.clearLiveMetrics();
            return this;
        }

        @Override
        public boolean hasLiveTime() {
            return instance.hasLiveTime();
        }

        @Override
        public LiveTime getLiveTime() {
            return instance.getLiveTime();
        }

        public Builder setLiveTime(LiveTime value) {
            copyOnWrite();
            instance.setLiveTime(value);
            return this;
        }

        public Builder setLiveTime(
                LiveTime.Builder builderForValue) {
            copyOnWrite();
            instance.setLiveTime(builderForValue.build());
            return this;
        }

        public Builder mergeLiveTime(LiveTime value) {
            copyOnWrite();
            instance.mergeLiveTime(value);
            return this;
        }

        public Builder clearLiveTime() {
            copyOnWrite();
            instance.clearLiveTime();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LiveInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "roomID_",
                        "programID_",
                        "liveMetrics_",
                        "liveTime_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208" +
                                "\u0003\t\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LiveInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiveInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final LiveInfo DEFAULT_INSTANCE;
    static {
        LiveInfo defaultInstance = new LiveInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LiveInfo.class, defaultInstance);
    }

    public static LiveInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<LiveInfo> PARSER;

    public static Parser<LiveInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
