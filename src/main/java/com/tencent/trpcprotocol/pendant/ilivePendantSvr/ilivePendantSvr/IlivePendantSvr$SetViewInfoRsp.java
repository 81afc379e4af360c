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

public final class IlivePendantSvr$SetViewInfoRsp extends GeneratedMessageLite<IlivePendantSvr$SetViewInfoRsp, IlivePendantSvr$SetViewInfoRsp.Builder> implements IlivePendantSvr$SetViewInfoRspOrBuilder {
    public static final int UPDATE_INFO_FIELD_NUMBER = 1;
    public static final IlivePendantSvr$SetViewInfoRsp DEFAULT_INSTANCE = new IlivePendantSvr$SetViewInfoRsp();
    public static volatile Parser<IlivePendantSvr$SetViewInfoRsp> PARSER;
    public IlivePendantSvr$ViewInfo updateInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IlivePendantSvr$SetViewInfoRsp.class, DEFAULT_INSTANCE);
    }

    private void clearUpdateInfo() {
        this.updateInfo_ = null;
    }

    public static IlivePendantSvr$SetViewInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUpdateInfo(IlivePendantSvr$ViewInfo viewInfo) {
        viewInfo.getClass();
        IlivePendantSvr$ViewInfo current = this.updateInfo_;
        if (current == null || current == IlivePendantSvr$ViewInfo.getDefaultInstance()) {
            this.updateInfo_ = viewInfo;
        } else {
            this.updateInfo_ = IlivePendantSvr$ViewInfo.newBuilder(this.updateInfo_).mergeFrom(viewInfo).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IlivePendantSvr$SetViewInfoRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<IlivePendantSvr$SetViewInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUpdateInfo(IlivePendantSvr$ViewInfo viewInfo) {
        viewInfo.getClass();
        this.updateInfo_ = viewInfo;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IlivePendantSvr$SetViewInfoRsp();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"updateInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IlivePendantSvr$SetViewInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (IlivePendantSvr$SetViewInfoRsp.class) {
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

    @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$SetViewInfoRspOrBuilder
    public IlivePendantSvr$ViewInfo getUpdateInfo() {
        IlivePendantSvr$ViewInfo viewInfo = this.updateInfo_;
        return viewInfo == null ? IlivePendantSvr$ViewInfo.getDefaultInstance() : viewInfo;
    }

    @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$SetViewInfoRspOrBuilder
    public boolean hasUpdateInfo() {
        return this.updateInfo_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IlivePendantSvr$SetViewInfoRsp, Builder> implements IlivePendantSvr$SetViewInfoRspOrBuilder {
        public Builder() {
            super(IlivePendantSvr$SetViewInfoRsp.DEFAULT_INSTANCE);
        }

        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder clearUpdateInfo() {
            copyOnWrite();
            ((IlivePendantSvr$SetViewInfoRsp) this.instance).clearUpdateInfo();
            return this;
        }

        @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$SetViewInfoRspOrBuilder
        public IlivePendantSvr$ViewInfo getUpdateInfo() {
            return this.instance.getUpdateInfo();
        }

        @Override // com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr$SetViewInfoRspOrBuilder
        public boolean hasUpdateInfo() {
            return this.instance.hasUpdateInfo();
        }

        public Builder mergeUpdateInfo(IlivePendantSvr$ViewInfo viewInfo) {
            copyOnWrite();
            ((IlivePendantSvr$SetViewInfoRsp) this.instance).mergeUpdateInfo(viewInfo);
            return this;
        }

        public Builder setUpdateInfo(IlivePendantSvr$ViewInfo.Builder builder) {
            copyOnWrite();
            ((IlivePendantSvr$SetViewInfoRsp) this.instance).setUpdateInfo(builder.build());
            return this;
        }

        public Builder setUpdateInfo(IlivePendantSvr$ViewInfo viewInfo) {
            copyOnWrite();
            ((IlivePendantSvr$SetViewInfoRsp) this.instance).setUpdateInfo(viewInfo);
            return this;
        }
    }

    public static Builder newBuilder(IlivePendantSvr$SetViewInfoRsp rsp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(rsp);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IlivePendantSvr$SetViewInfoRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
