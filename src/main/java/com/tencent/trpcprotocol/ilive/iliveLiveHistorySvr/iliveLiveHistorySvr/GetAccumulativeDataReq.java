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

public final class GetAccumulativeDataReq extends GeneratedMessageLite<GetAccumulativeDataReq, GetAccumulativeDataReq.Builder> implements GetAccumulativeDataReqOrBuilder {
    public static final GetAccumulativeDataReq DEFAULT_INSTANCE = new GetAccumulativeDataReq();
    public static final int PAGE_FIELD_NUMBER = 3;
    public static volatile Parser<GetAccumulativeDataReq> PARSER = null;
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int TIMERANGE_FIELD_NUMBER = 2;
    public Page page_;
    public long roomID_;
    public long timeRange_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAccumulativeDataReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\t", new Object[]{"roomID_", "timeRange_", "page_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAccumulativeDataReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAccumulativeDataReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GetAccumulativeDataReq.class, DEFAULT_INSTANCE);
    }

    public static GetAccumulativeDataReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetAccumulativeDataReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
    public long getRoomID() {
        return this.roomID_;
    }

    private void setRoomID(long value) {
        this.roomID_ = value;
    }

    private void clearRoomID() {
        this.roomID_ = 0;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
    public long getTimeRange() {
        return this.timeRange_;
    }

    private void setTimeRange(long value) {
        this.timeRange_ = value;
    }

    private void clearTimeRange() {
        this.timeRange_ = 0;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
    public boolean hasPage() {
        return this.page_ != null;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
    public Page getPage() {
        Page page = this.page_;
        return page == null ? Page.getDefaultInstance() : page;
    }

    private void setPage(Page value) {
        if (value != null) {
            this.page_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPage() {
        this.page_ = null;
    }

    private void mergePage(Page value) {
        if (value != null) {
            Page page = this.page_;
            if (page == null || page == Page.getDefaultInstance()) {
                this.page_ = value;
            } else {
                this.page_ = Page.newBuilder(this.page_).mergeFrom(value).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    public static GetAccumulativeDataReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAccumulativeDataReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAccumulativeDataReq parseFrom(InputStream input) throws IOException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAccumulativeDataReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAccumulativeDataReq parseFrom(CodedInputStream input) throws IOException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAccumulativeDataReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAccumulativeDataReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAccumulativeDataReq, Builder> implements GetAccumulativeDataReqOrBuilder {
        public Builder() {
            super(GetAccumulativeDataReq.DEFAULT_INSTANCE);
        }

        public Builder(SpeedTestManager marker) {
            this();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
        public long getRoomID() {
            return ((GetAccumulativeDataReq) this.instance).getRoomID();
        }

        public Builder setRoomID(long value) {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).setRoomID(value);
            return this;
        }

        public Builder clearRoomID() {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).clearRoomID();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
        public long getTimeRange() {
            return ((GetAccumulativeDataReq) this.instance).getTimeRange();
        }

        public Builder setTimeRange(long value) {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).setTimeRange(value);
            return this;
        }

        public Builder clearTimeRange() {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).clearTimeRange();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
        public boolean hasPage() {
            return ((GetAccumulativeDataReq) this.instance).hasPage();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetAccumulativeDataReqOrBuilder
        public Page getPage() {
            return ((GetAccumulativeDataReq) this.instance).getPage();
        }

        public Builder setPage(Page value) {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).setPage(value);
            return this;
        }

        public Builder setPage(Page.Builder builderForValue) {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).setPage(builderForValue.build());
            return this;
        }

        public Builder mergePage(Page value) {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).mergePage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((GetAccumulativeDataReq) this.instance).clearPage();
            return this;
        }
    }

    public static Builder newBuilder(GetAccumulativeDataReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
