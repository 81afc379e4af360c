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

public final class AccumulativeLiveInfo extends GeneratedMessageLite<AccumulativeLiveInfo, AccumulativeLiveInfo.Builder> implements AccumulativeLiveInfoOrBuilder {
    public static final int TOTALLIVETIME_FIELD_NUMBER = 2;
    public static final int TOTALPROGRAMNUMS_FIELD_NUMBER = 1;
    public static final AccumulativeLiveInfo DEFAULT_INSTANCE = new AccumulativeLiveInfo();
    public static volatile Parser<AccumulativeLiveInfo> PARSER;
    public long totalLiveTime_;
    public long totalProgramNums_;

    public static final class Builder extends GeneratedMessageLite.Builder<AccumulativeLiveInfo, Builder> implements AccumulativeLiveInfoOrBuilder {
        public Builder() {
            super(AccumulativeLiveInfo.DEFAULT_INSTANCE);
        }

        public Builder(BuilderMarker builderMarker) {
            this();
        }

        public Builder clearTotalLiveTime() {
            copyOnWrite();
            ((AccumulativeLiveInfo) this.instance).clearTotalLiveTime();
            return this;
        }

        public Builder clearTotalProgramNums() {
            copyOnWrite();
            ((AccumulativeLiveInfo) this.instance).clearTotalProgramNums();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.AccumulativeLiveInfoOrBuilder
        public long getTotalLiveTime() {
            return ((AccumulativeLiveInfo) this.instance).getTotalLiveTime();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.AccumulativeLiveInfoOrBuilder
        public long getTotalProgramNums() {
            return ((AccumulativeLiveInfo) this.instance).getTotalProgramNums();
        }

        public Builder setTotalLiveTime(long value) {
            copyOnWrite();
            ((AccumulativeLiveInfo) this.instance).setTotalLiveTime(value);
            return this;
        }

        public Builder setTotalProgramNums(long value) {
            copyOnWrite();
            ((AccumulativeLiveInfo) this.instance).setTotalProgramNums(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AccumulativeLiveInfo.class, DEFAULT_INSTANCE);
    }

    private void clearTotalLiveTime() {
        this.totalLiveTime_ = 0;
    }

    private void clearTotalProgramNums() {
        this.totalProgramNums_ = 0;
    }

    public static AccumulativeLiveInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AccumulativeLiveInfo accumulativeLiveInfo) {
        return DEFAULT_INSTANCE.createBuilder(accumulativeLiveInfo);
    }

    public static AccumulativeLiveInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccumulativeLiveInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccumulativeLiveInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AccumulativeLiveInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AccumulativeLiveInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AccumulativeLiveInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AccumulativeLiveInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AccumulativeLiveInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AccumulativeLiveInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccumulativeLiveInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccumulativeLiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccumulativeLiveInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<AccumulativeLiveInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTotalLiveTime(long value) {
        this.totalLiveTime_ = value;
    }

    private void setTotalProgramNums(long value) {
        this.totalProgramNums_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AccumulativeLiveInfo();
            case NEW_BUILDER:
                return new Builder((BuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003", new Object[]{"totalProgramNums_", "totalLiveTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AccumulativeLiveInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AccumulativeLiveInfo.class) {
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

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.AccumulativeLiveInfoOrBuilder
    public long getTotalLiveTime() {
        return this.totalLiveTime_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.AccumulativeLiveInfoOrBuilder
    public long getTotalProgramNums() {
        return this.totalProgramNums_;
    }
}
