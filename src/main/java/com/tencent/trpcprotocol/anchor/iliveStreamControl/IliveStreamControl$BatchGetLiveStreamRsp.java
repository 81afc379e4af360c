package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class IliveStreamControl$BatchGetLiveStreamRsp extends GeneratedMessageLite<IliveStreamControl$BatchGetLiveStreamRsp, IliveStreamControl$BatchGetLiveStreamRsp.Builder> implements IliveStreamControl$BatchGetLiveStreamRspOrBuilder {
    public static final IliveStreamControl$BatchGetLiveStreamRsp DEFAULT_INSTANCE = new IliveStreamControl$BatchGetLiveStreamRsp();
    public static volatile Parser<IliveStreamControl$BatchGetLiveStreamRsp> PARSER = null;
    public static final int STREAM_INFO_FIELD_NUMBER = 1;
    public Internal.ProtobufList<IliveStreamControl$StreamInfo> streamInfo_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$BatchGetLiveStreamRsp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$BatchGetLiveStreamRsp, Builder> implements IliveStreamControl$BatchGetLiveStreamRspOrBuilder {
        // Constructor taking the synthetic access marker; delegates to the no-arg constructor.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(IliveStreamControl$BatchGetLiveStreamRsp.DEFAULT_INSTANCE);
        }

        @Override
        public List<IliveStreamControl$StreamInfo> getStreamInfoList() {
            return Collections.unmodifiableList(((IliveStreamControl$BatchGetLiveStreamRsp) instance).getStreamInfoList());
        }

        @Override
        public int getStreamInfoCount() {
            return instance.getStreamInfoCount();
        }

        @Override
        public IliveStreamControl$StreamInfo getStreamInfo(int i) {
            return instance.getStreamInfo(i);
        }

        public Builder setStreamInfo(int i, IliveStreamControl$StreamInfo iliveStreamControl$StreamInfo) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).setStreamInfo(i, iliveStreamControl$StreamInfo);
            return this;
        }

        public Builder setStreamInfo(int i, IliveStreamControl$StreamInfo.Builder builder) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).setStreamInfo(i, builder.build());
            return this;
        }

        public Builder addStreamInfo(IliveStreamControl$StreamInfo iliveStreamControl$StreamInfo) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).addStreamInfo(iliveStreamControl$StreamInfo);
            return this;
        }

        public Builder addStreamInfo(int i, IliveStreamControl$StreamInfo iliveStreamControl$StreamInfo) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).addStreamInfo(i, iliveStreamControl$StreamInfo);
            return this;
        }

        public Builder addStreamInfo(IliveStreamControl$StreamInfo.Builder builder) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).addStreamInfo(builder.build());
            return this;
        }

        public Builder addStreamInfo(int i, IliveStreamControl$StreamInfo.Builder builder) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).addStreamInfo(i, builder.build());
            return this;
        }

        public Builder addAllStreamInfo(Iterable<? extends IliveStreamControl$StreamInfo> iterable) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).addAllStreamInfo(iterable);
            return this;
        }

        public Builder clearStreamInfo() {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).clearStreamInfo();
            return this;
        }

        public Builder removeStreamInfo(int i) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamRsp) instance).removeStreamInfo(i);
            return this;
        }
    }

    @Override
    public List<IliveStreamControl$StreamInfo> getStreamInfoList() {
        return this.streamInfo_;
    }

    public List<? extends IliveStreamControl$StreamInfoOrBuilder> getStreamInfoOrBuilderList() {
        return this.streamInfo_;
    }

    @Override
    public int getStreamInfoCount() {
        return this.streamInfo_.size();
    }

    @Override
    public IliveStreamControl$StreamInfo getStreamInfo(int i) {
        return this.streamInfo_.get(i);
    }

    public IliveStreamControl$StreamInfoOrBuilder getStreamInfoOrBuilder(int i) {
        return this.streamInfo_.get(i);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$BatchGetLiveStreamRsp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"streamInfo_", IliveStreamControl$StreamInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$BatchGetLiveStreamRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$BatchGetLiveStreamRsp.class) {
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

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$BatchGetLiveStreamRsp iliveStreamControl$BatchGetLiveStreamRsp) {
        return DEFAULT_INSTANCE.createBuilder(iliveStreamControl$BatchGetLiveStreamRsp);
    }

    public static IliveStreamControl$BatchGetLiveStreamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$BatchGetLiveStreamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStreamInfo(int i, IliveStreamControl$StreamInfo iliveStreamControl$StreamInfo) {
        iliveStreamControl$StreamInfo.getClass();
        ensureStreamInfoIsMutable();
        this.streamInfo_.set(i, iliveStreamControl$StreamInfo);
    }

    private void addStreamInfo(IliveStreamControl$StreamInfo iliveStreamControl$StreamInfo) {
        iliveStreamControl$StreamInfo.getClass();
        ensureStreamInfoIsMutable();
        this.streamInfo_.add(iliveStreamControl$StreamInfo);
    }

    private void addStreamInfo(int i, IliveStreamControl$StreamInfo iliveStreamControl$StreamInfo) {
        iliveStreamControl$StreamInfo.getClass();
        ensureStreamInfoIsMutable();
        this.streamInfo_.add(i, iliveStreamControl$StreamInfo);
    }

    private void addAllStreamInfo(Iterable<? extends IliveStreamControl$StreamInfo> iterable) {
        ensureStreamInfoIsMutable();
        AbstractMessageLite.addAll(iterable, this.streamInfo_);
    }

    private void clearStreamInfo() {
        this.streamInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeStreamInfo(int i) {
        ensureStreamInfoIsMutable();
        this.streamInfo_.remove(i);
    }

    private void ensureStreamInfoIsMutable() {
        Internal.ProtobufList<IliveStreamControl$StreamInfo> protobufList = this.streamInfo_;
        if (!protobufList.isModifiable()) {
            this.streamInfo_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
