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

public final class GetAccumulativeDataRsp extends GeneratedMessageLite<GetAccumulativeDataRsp, GetAccumulativeDataRsp.Builder> implements GetAccumulativeDataRspOrBuilder {
    public static final int ACCULIVEINFO_FIELD_NUMBER = 3;
    public static final GetAccumulativeDataRsp DEFAULT_INSTANCE = new GetAccumulativeDataRsp();
    public static final int DETAIL_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 1;
    public static volatile Parser<GetAccumulativeDataRsp> PARSER;
    public AccumulativeLiveInfo accuLiveInfo_;
    public PageDetail detail_;
    public LiveMetrics info_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAccumulativeDataRsp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"info_", "detail_", "accuLiveInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAccumulativeDataRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAccumulativeDataRsp.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAccumulativeDataRsp.class, DEFAULT_INSTANCE);
    }

    public static GetAccumulativeDataRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetAccumulativeDataRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
    public boolean hasInfo() {
        return this.info_ != null;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
    public LiveMetrics getInfo() {
        LiveMetrics liveMetrics = this.info_;
        return liveMetrics == null ? LiveMetrics.getDefaultInstance() : liveMetrics;
    }

    private void setInfo(LiveMetrics value) {
        if (value != null) {
            this.info_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearInfo() {
        this.info_ = null;
    }

    private void mergeInfo(LiveMetrics value) {
        if (value != null) {
            LiveMetrics liveMetrics = this.info_;
            if (liveMetrics == null || liveMetrics == LiveMetrics.getDefaultInstance()) {
                this.info_ = value;
            } else {
                this.info_ = LiveMetrics.newBuilder(this.info_).mergeFrom(value).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
    public boolean hasDetail() {
        return this.detail_ != null;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
    public PageDetail getDetail() {
        PageDetail pageDetail = this.detail_;
        return pageDetail == null ? PageDetail.getDefaultInstance() : pageDetail;
    }

    private void setDetail(PageDetail value) {
        if (value != null) {
            this.detail_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDetail() {
        this.detail_ = null;
    }

    private void mergeDetail(PageDetail value) {
        if (value != null) {
            PageDetail pageDetail = this.detail_;
            if (pageDetail == null || pageDetail == PageDetail.getDefaultInstance()) {
                this.detail_ = value;
            } else {
                this.detail_ = PageDetail.newBuilder(this.detail_).mergeFrom(value).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
    public boolean hasAccuLiveInfo() {
        return this.accuLiveInfo_ != null;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
    public AccumulativeLiveInfo getAccuLiveInfo() {
        AccumulativeLiveInfo accumulativeLiveInfo = this.accuLiveInfo_;
        return accumulativeLiveInfo == null ? AccumulativeLiveInfo.getDefaultInstance() : accumulativeLiveInfo;
    }

    private void setAccuLiveInfo(AccumulativeLiveInfo value) {
        if (value != null) {
            this.accuLiveInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAccuLiveInfo() {
        this.accuLiveInfo_ = null;
    }

    private void mergeAccuLiveInfo(AccumulativeLiveInfo value) {
        if (value != null) {
            AccumulativeLiveInfo accumulativeLiveInfo = this.accuLiveInfo_;
            if (accumulativeLiveInfo == null || accumulativeLiveInfo == AccumulativeLiveInfo.getDefaultInstance()) {
                this.accuLiveInfo_ = value;
            } else {
                this.accuLiveInfo_ = AccumulativeLiveInfo.newBuilder(this.accuLiveInfo_).mergeFrom(value).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    public static GetAccumulativeDataRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataRsp parseFrom(InputStream input) throws IOException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAccumulativeDataRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAccumulativeDataRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAccumulativeDataRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAccumulativeDataRsp, Builder> implements GetAccumulativeDataRspOrBuilder {
        public Builder() {
            super(GetAccumulativeDataRsp.DEFAULT_INSTANCE);
        }

        public Builder(BuilderMarker marker) {
            this();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
        public boolean hasInfo() {
            return ((GetAccumulativeDataRsp) this.instance).hasInfo();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
        public LiveMetrics getInfo() {
            return ((GetAccumulativeDataRsp) this.instance).getInfo();
        }

        public Builder setInfo(LiveMetrics value) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).setInfo(value);
            return this;
        }

        public Builder setInfo(LiveMetrics.Builder builderForValue) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).setInfo(builderForValue.build());
            return this;
        }

        public Builder mergeInfo(LiveMetrics value) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).mergeInfo(value);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).clearInfo();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
        public boolean hasDetail() {
            return ((GetAccumulativeDataRsp) this.instance).hasDetail();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
        public PageDetail getDetail() {
            return ((GetAccumulativeDataRsp) this.instance).getDetail();
        }

        public Builder setDetail(PageDetail value) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).setDetail(value);
            return this;
        }

        public Builder setDetail(PageDetail.Builder builderForValue) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).setDetail(builderForValue.build());
            return this;
        }

        public Builder mergeDetail(PageDetail value) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).mergeDetail(value);
            return this;
        }

        public Builder clearDetail() {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).clearDetail();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
        public boolean hasAccuLiveInfo() {
            return ((GetAccumulativeDataRsp) this.instance).hasAccuLiveInfo();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataRspOrBuilder
        public AccumulativeLiveInfo getAccuLiveInfo() {
            return ((GetAccumulativeDataRsp) this.instance).getAccuLiveInfo();
        }

        public Builder setAccuLiveInfo(AccumulativeLiveInfo value) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).setAccuLiveInfo(value);
            return this;
        }

        public Builder setAccuLiveInfo(AccumulativeLiveInfo.Builder builderForValue) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).setAccuLiveInfo(builderForValue.build());
            return this;
        }

        public Builder mergeAccuLiveInfo(AccumulativeLiveInfo value) {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).mergeAccuLiveInfo(value);
            return this;
        }

        public Builder clearAccuLiveInfo() {
            copyOnWrite();
            ((GetAccumulativeDataRsp) this.instance).clearAccuLiveInfo();
            return this;
        }
    }

    public static Builder newBuilder(GetAccumulativeDataRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
