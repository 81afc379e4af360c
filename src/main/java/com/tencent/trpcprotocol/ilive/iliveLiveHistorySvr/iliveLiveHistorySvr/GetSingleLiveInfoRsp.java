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

public final class GetSingleLiveInfoRsp extends GeneratedMessageLite<GetSingleLiveInfoRsp, GetSingleLiveInfoRsp.Builder> implements GetSingleLiveInfoRspOrBuilder {
    public static final int DETAIL_FIELD_NUMBER = 2;
    public static final GetSingleLiveInfoRsp DEFAULT_INSTANCE = new GetSingleLiveInfoRsp();
    public static final int LIVEINFO_FIELD_NUMBER = 1;
    public static volatile Parser<GetSingleLiveInfoRsp> PARSER;
    public PageDetail detail_;
    public LiveInfo liveInfo_;

    private void clearDetail() {
        this.detail_ = null;
    }

    private void clearLiveInfo() {
        this.liveInfo_ = null;
    }

    public static GetSingleLiveInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDetail(PageDetail pageDetail) {
        pageDetail.getClass();
        PageDetail pageDetail2 = this.detail_;
        if (pageDetail2 == null || pageDetail2 == PageDetail.getDefaultInstance()) {
            this.detail_ = pageDetail;
        } else {
            this.detail_ = PageDetail.newBuilder(this.detail_).mergeFrom(pageDetail).buildPartial();
        }
    }

    private void mergeLiveInfo(LiveInfo liveInfo) {
        liveInfo.getClass();
        LiveInfo liveInfo2 = this.liveInfo_;
        if (liveInfo2 == null || liveInfo2 == LiveInfo.getDefaultInstance()) {
            this.liveInfo_ = liveInfo;
        } else {
            this.liveInfo_ = LiveInfo.newBuilder(this.liveInfo_).mergeFrom(liveInfo).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSingleLiveInfoRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetSingleLiveInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSingleLiveInfoRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetSingleLiveInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDetail(PageDetail pageDetail) {
        pageDetail.getClass();
        this.detail_ = pageDetail;
    }

    private void setLiveInfo(LiveInfo liveInfo) {
        liveInfo.getClass();
        this.liveInfo_ = liveInfo;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<GetSingleLiveInfoRsp> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSingleLiveInfoRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"liveInfo_", "detail_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetSingleLiveInfoRsp> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GetSingleLiveInfoRsp.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override
    public PageDetail getDetail() {
        PageDetail pageDetail = this.detail_;
        return pageDetail == null ? PageDetail.getDefaultInstance() : pageDetail;
    }

    @Override
    public LiveInfo getLiveInfo() {
        LiveInfo liveInfo = this.liveInfo_;
        return liveInfo == null ? LiveInfo.getDefaultInstance() : liveInfo;
    }

    @Override
    public boolean hasDetail() {
        return this.detail_ != null;
    }

    @Override
    public boolean hasLiveInfo() {
        return this.liveInfo_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetSingleLiveInfoRsp, Builder> implements GetSingleLiveInfoRspOrBuilder {
        public Builder() {
            super(GetSingleLiveInfoRsp.DEFAULT_INSTANCE);
        }

        public Builder clearDetail() {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).clearDetail();
            return this;
        }

        public Builder clearLiveInfo() {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).clearLiveInfo();
            return this;
        }

        @Override
        public PageDetail getDetail() {
            return ((GetSingleLiveInfoRsp) this.instance).getDetail();
        }

        @Override
        public LiveInfo getLiveInfo() {
            return ((GetSingleLiveInfoRsp) this.instance).getLiveInfo();
        }

        @Override
        public boolean hasDetail() {
            return ((GetSingleLiveInfoRsp) this.instance).hasDetail();
        }

        @Override
        public boolean hasLiveInfo() {
            return ((GetSingleLiveInfoRsp) this.instance).hasLiveInfo();
        }

        public Builder mergeDetail(PageDetail pageDetail) {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).mergeDetail(pageDetail);
            return this;
        }

        public Builder mergeLiveInfo(LiveInfo liveInfo) {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).mergeLiveInfo(liveInfo);
            return this;
        }

        public Builder setDetail(PageDetail.Builder builder) {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).setDetail((PageDetail) builder.build());
            return this;
        }

        public Builder setLiveInfo(LiveInfo.Builder builder) {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).setLiveInfo((LiveInfo) builder.build());
            return this;
        }

        public Builder setDetail(PageDetail pageDetail) {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).setDetail(pageDetail);
            return this;
        }

        public Builder setLiveInfo(LiveInfo liveInfo) {
            copyOnWrite();
            ((GetSingleLiveInfoRsp) this.instance).setLiveInfo(liveInfo);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetSingleLiveInfoRsp.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(GetSingleLiveInfoRsp getSingleLiveInfoRsp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getSingleLiveInfoRsp);
    }

    public static GetSingleLiveInfoRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetSingleLiveInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetSingleLiveInfoRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetSingleLiveInfoRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRsp parseFrom(InputStream inputStream) throws IOException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSingleLiveInfoRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetSingleLiveInfoRsp) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetSingleLiveInfoRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetSingleLiveInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetSingleLiveInfoRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetSingleLiveInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
