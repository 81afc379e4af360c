package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IlivePendantSvr$UpdateArea extends GeneratedMessageLite<IlivePendantSvr$UpdateArea, IlivePendantSvr$UpdateArea.Builder> implements IlivePendantSvr$UpdateAreaOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final IlivePendantSvr$UpdateArea DEFAULT_INSTANCE = new IlivePendantSvr$UpdateArea();
    public static volatile Parser<IlivePendantSvr$UpdateArea> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    public long id_;
    public long type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IlivePendantSvr$UpdateArea.class, DEFAULT_INSTANCE);
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static IlivePendantSvr$UpdateArea getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IlivePendantSvr$UpdateArea parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<IlivePendantSvr$UpdateArea> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setType(long value) {
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IlivePendantSvr$UpdateArea();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003", new Object[]{"type_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IlivePendantSvr$UpdateArea> parser = PARSER;
                if (parser == null) {
                    synchronized (IlivePendantSvr$UpdateArea.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$UpdateAreaOrBuilder
    public long getId() {
        return this.id_;
    }

    @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$UpdateAreaOrBuilder
    public long getType() {
        return this.type_;
    }

    public static Builder newBuilder(IlivePendantSvr$UpdateArea area) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(area);
    }

    public static IlivePendantSvr$UpdateArea parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IlivePendantSvr$UpdateArea parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IlivePendantSvr$UpdateArea, Builder> implements IlivePendantSvr$UpdateAreaOrBuilder {
        public Builder() {
            super(IlivePendantSvr$UpdateArea.DEFAULT_INSTANCE);
        }

        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder clearId() {
            copyOnWrite();
            ((IlivePendantSvr$UpdateArea) this.instance).clearId();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((IlivePendantSvr$UpdateArea) this.instance).clearType();
            return this;
        }

        @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$UpdateAreaOrBuilder
        public long getId() {
            return this.instance.getId();
        }

        @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$UpdateAreaOrBuilder
        public long getType() {
            return this.instance.getType();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((IlivePendantSvr$UpdateArea) this.instance).setId(value);
            return this;
        }

        public Builder setType(long value) {
            copyOnWrite();
            ((IlivePendantSvr$UpdateArea) this.instance).setType(value);
            return this;
        }
    }
}
