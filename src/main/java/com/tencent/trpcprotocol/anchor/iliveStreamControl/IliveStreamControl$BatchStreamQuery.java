package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IliveStreamControl$BatchStreamQuery extends GeneratedMessageLite<IliveStreamControl$BatchStreamQuery, IliveStreamControl$BatchStreamQuery.Builder> implements IliveStreamControl$BatchStreamQueryOrBuilder {
    public static final int ANCHOR_ID_FIELD_NUMBER = 1;
    public static final IliveStreamControl$BatchStreamQuery DEFAULT_INSTANCE = new IliveStreamControl$BatchStreamQuery();
    public static volatile Parser<IliveStreamControl$BatchStreamQuery> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public long anchorId_;
    public long roomId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$BatchStreamQuery.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$BatchStreamQuery, Builder> implements IliveStreamControl$BatchStreamQueryOrBuilder {
        // Constructor taking the synthetic access marker; delegates to the no-arg constructor.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(IliveStreamControl$BatchStreamQuery.DEFAULT_INSTANCE);
        }

        @Override
        public long getAnchorId() {
            return instance.getAnchorId();
        }

        public Builder setAnchorId(long j) {
            copyOnWrite();
            ((IliveStreamControl$BatchStreamQuery) instance).setAnchorId(j);
            return this;
        }

        public Builder clearAnchorId() {
            copyOnWrite();
            ((IliveStreamControl$BatchStreamQuery) instance).clearAnchorId();
            return this;
        }

        @Override
        public long getRoomId() {
            return instance.getRoomId();
        }

        public Builder setRoomId(long j) {
            copyOnWrite();
            ((IliveStreamControl$BatchStreamQuery) instance).setRoomId(j);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((IliveStreamControl$BatchStreamQuery) instance).clearRoomId();
            return this;
        }
    }

    @Override
    public long getAnchorId() {
        return this.anchorId_;
    }

    private void setAnchorId(long j) {
        this.anchorId_ = j;
    }

    private void clearAnchorId() {
        this.anchorId_ = 0;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long j) {
        this.roomId_ = j;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$BatchStreamQuery();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[]{"anchorId_", "roomId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$BatchStreamQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$BatchStreamQuery.class) {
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

    public static IliveStreamControl$BatchStreamQuery parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchStreamQuery parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IliveStreamControl$BatchStreamQuery parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IliveStreamControl$BatchStreamQuery parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$BatchStreamQuery iliveStreamControl$BatchStreamQuery) {
        return DEFAULT_INSTANCE.createBuilder(iliveStreamControl$BatchStreamQuery);
    }

    public static IliveStreamControl$BatchStreamQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$BatchStreamQuery> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
