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
 * Real-time metrics of a room.
 */
public final class GetRealTimeMetricsRsp extends GeneratedMessageLite<GetRealTimeMetricsRsp, GetRealTimeMetricsRsp.Builder> implements GetRealTimeMetricsRspOrBuilder {
    public static final int METRICS_FIELD_NUMBER = 1;
    private static final GetRealTimeMetricsRsp DEFAULT_INSTANCE;
    private static volatile Parser<GetRealTimeMetricsRsp> PARSER;
    private IliveInfo metrics_;

    private GetRealTimeMetricsRsp() {
    }

    @Override
    public boolean hasMetrics() {
        return this.metrics_ != null;
    }

    @Override
    public IliveInfo getMetrics() {
        return this.metrics_ == null ? IliveInfo.getDefaultInstance() : this.metrics_;
    }

    private void setMetrics(IliveInfo value) {
        value.getClass();
        this.metrics_ = value;
    }

    private void clearMetrics() {
        this.metrics_ = null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetRealTimeMetricsRsp, Builder> implements GetRealTimeMetricsRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasMetrics() {
            return this.instance.hasMetrics();
        }

        @Override
        public IliveInfo getMetrics() {
            return this.instance.getMetrics();
        }

        public Builder setMetrics(IliveInfo value) {
            copyOnWrite();
            this.instance.setMetrics(value);
            return this;
        }

        public Builder setMetrics(IliveInfo.Builder builderForValue) {
            copyOnWrite();
            this.instance.setMetrics(builderForValue.build());
            return this;
        }

        public Builder clearMetrics() {
            copyOnWrite();
            this.instance.clearMetrics();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetRealTimeMetricsRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"metrics_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetRealTimeMetricsRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRealTimeMetricsRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetRealTimeMetricsRsp>(DEFAULT_INSTANCE);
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
        GetRealTimeMetricsRsp defaultInstance = new GetRealTimeMetricsRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetRealTimeMetricsRsp.class, defaultInstance);
    }

    public static GetRealTimeMetricsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetRealTimeMetricsRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetRealTimeMetricsRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetRealTimeMetricsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRealTimeMetricsRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetRealTimeMetricsRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRealTimeMetricsRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRealTimeMetricsRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRealTimeMetricsRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
