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

public final class EndPageInfo extends GeneratedMessageLite<EndPageInfo, EndPageInfo.Builder> implements EndPageInfoOrBuilder {
    public static final int COMMENTNUM_FIELD_NUMBER = 6;
    public static final int CUMUUV_FIELD_NUMBER = 7;
    public static final int FANS_FIELD_NUMBER = 2;
    public static final int GIFTAMOUNT_FIELD_NUMBER = 4;
    public static final int GIFTCONSUMER_FIELD_NUMBER = 5;
    public static final int LIKENUM_FIELD_NUMBER = 3;
    public static final int TIMELONG_FIELD_NUMBER = 1;
    public static final EndPageInfo DEFAULT_INSTANCE = new EndPageInfo();
    public static volatile Parser<EndPageInfo> PARSER;
    public long commentNum_;
    public long cumuUV_;
    public long fans_;
    public long giftAmount_;
    public long giftConsumer_;
    public long likeNum_;
    public long timeLong_;

    public static final class Builder extends GeneratedMessageLite.Builder<EndPageInfo, Builder> implements EndPageInfoOrBuilder {
        public Builder() {
            super(EndPageInfo.DEFAULT_INSTANCE);
        }

        public Builder(KingCardManager jalmeRexManager) {
            this();
        }

        public Builder clearCommentNum() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearCommentNum();
            return this;
        }

        public Builder clearCumuUV() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearCumuUV();
            return this;
        }

        public Builder clearFans() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearFans();
            return this;
        }

        public Builder clearGiftAmount() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearGiftAmount();
            return this;
        }

        public Builder clearGiftConsumer() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearGiftConsumer();
            return this;
        }

        public Builder clearLikeNum() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearLikeNum();
            return this;
        }

        public Builder clearTimeLong() {
            copyOnWrite();
            ((EndPageInfo) this.instance).clearTimeLong();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getCommentNum() {
            return ((EndPageInfo) this.instance).getCommentNum();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getCumuUV() {
            return ((EndPageInfo) this.instance).getCumuUV();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getFans() {
            return ((EndPageInfo) this.instance).getFans();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getGiftAmount() {
            return ((EndPageInfo) this.instance).getGiftAmount();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getGiftConsumer() {
            return ((EndPageInfo) this.instance).getGiftConsumer();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getLikeNum() {
            return ((EndPageInfo) this.instance).getLikeNum();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
        public long getTimeLong() {
            return ((EndPageInfo) this.instance).getTimeLong();
        }

        public Builder setCommentNum(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setCommentNum(value);
            return this;
        }

        public Builder setCumuUV(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setCumuUV(value);
            return this;
        }

        public Builder setFans(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setFans(value);
            return this;
        }

        public Builder setGiftAmount(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setGiftAmount(value);
            return this;
        }

        public Builder setGiftConsumer(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setGiftConsumer(value);
            return this;
        }

        public Builder setLikeNum(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setLikeNum(value);
            return this;
        }

        public Builder setTimeLong(long value) {
            copyOnWrite();
            ((EndPageInfo) this.instance).setTimeLong(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EndPageInfo.class, DEFAULT_INSTANCE);
    }

    private void clearCommentNum() {
        this.commentNum_ = 0;
    }

    private void clearCumuUV() {
        this.cumuUV_ = 0;
    }

    private void clearFans() {
        this.fans_ = 0;
    }

    private void clearGiftAmount() {
        this.giftAmount_ = 0;
    }

    private void clearGiftConsumer() {
        this.giftConsumer_ = 0;
    }

    private void clearLikeNum() {
        this.likeNum_ = 0;
    }

    private void clearTimeLong() {
        this.timeLong_ = 0;
    }

    public static EndPageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EndPageInfo endPageInfo) {
        return DEFAULT_INSTANCE.createBuilder(endPageInfo);
    }

    public static EndPageInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EndPageInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EndPageInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EndPageInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EndPageInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EndPageInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EndPageInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EndPageInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EndPageInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EndPageInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EndPageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EndPageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<EndPageInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCommentNum(long value) {
        this.commentNum_ = value;
    }

    private void setCumuUV(long value) {
        this.cumuUV_ = value;
    }

    private void setFans(long value) {
        this.fans_ = value;
    }

    private void setGiftAmount(long value) {
        this.giftAmount_ = value;
    }

    private void setGiftConsumer(long value) {
        this.giftConsumer_ = value;
    }

    private void setLikeNum(long value) {
        this.likeNum_ = value;
    }

    private void setTimeLong(long value) {
        this.timeLong_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EndPageInfo();
            case NEW_BUILDER:
                return new Builder((KingCardManager) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u0003", new Object[]{"timeLong_", "fans_", "likeNum_", "giftAmount_", "giftConsumer_", "commentNum_", "cumuUV_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EndPageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (EndPageInfo.class) {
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

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getCommentNum() {
        return this.commentNum_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getCumuUV() {
        return this.cumuUV_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getFans() {
        return this.fans_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getGiftAmount() {
        return this.giftAmount_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getGiftConsumer() {
        return this.giftConsumer_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getLikeNum() {
        return this.likeNum_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder
    public long getTimeLong() {
        return this.timeLong_;
    }
}
