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

public final class IliveStreamControl$GetAnchorGearListReq extends GeneratedMessageLite<IliveStreamControl$GetAnchorGearListReq, IliveStreamControl$GetAnchorGearListReq.Builder> implements IliveStreamControl$GetAnchorGearListReqOrBuilder {
    public static final int ANCHOR_ID_FIELD_NUMBER = 1;
    public static final int APP_ID_FIELD_NUMBER = 3;
    public static final IliveStreamControl$GetAnchorGearListReq DEFAULT_INSTANCE;
    public static volatile Parser<IliveStreamControl$GetAnchorGearListReq> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 4;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public long anchorId_;
    public long appId_;
    public long platform_;
    public long roomId_;

    static {
        IliveStreamControl$GetAnchorGearListReq iliveStreamControl$GetAnchorGearListReq = new IliveStreamControl$GetAnchorGearListReq();
        DEFAULT_INSTANCE = iliveStreamControl$GetAnchorGearListReq;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$GetAnchorGearListReq.class, iliveStreamControl$GetAnchorGearListReq);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
    public long getAnchorId() {
        return this.anchorId_;
    }

    private void clearAnchorId() {
        this.anchorId_ = 0L;
    }

    private void setAnchorId(long j) {
        this.anchorId_ = j;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void setRoomId(long j) {
        this.roomId_ = j;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
    public long getAppId() {
        return this.appId_;
    }

    private void clearAppId() {
        this.appId_ = 0L;
    }

    private void setAppId(long j) {
        this.appId_ = j;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
    public long getPlatform() {
        return this.platform_;
    }

    private void clearPlatform() {
        this.platform_ = 0L;
    }

    private void setPlatform(long j) {
        this.platform_ = j;
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IliveStreamControl$GetAnchorGearListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$GetAnchorGearListReq iliveStreamControl$GetAnchorGearListReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(iliveStreamControl$GetAnchorGearListReq);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$GetAnchorGearListReq, Builder> implements IliveStreamControl$GetAnchorGearListReqOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(IliveStreamControl$GetAnchorGearListReq.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
        public long getAnchorId() {
            return this.instance.getAnchorId();
        }

        public Builder setAnchorId(long j) {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).setAnchorId(j);
            return this;
        }

        public Builder clearAnchorId() {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).clearAnchorId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        public Builder setRoomId(long j) {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).setRoomId(j);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).clearRoomId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
        public long getAppId() {
            return this.instance.getAppId();
        }

        public Builder setAppId(long j) {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).setAppId(j);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).clearAppId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetAnchorGearListReqOrBuilder
        public long getPlatform() {
            return this.instance.getPlatform();
        }

        public Builder setPlatform(long j) {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).setPlatform(j);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((IliveStreamControl$GetAnchorGearListReq) this.instance).clearPlatform();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$GetAnchorGearListReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002", new Object[]{"anchorId_", "roomId_", "appId_", "platform_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$GetAnchorGearListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$GetAnchorGearListReq.class) {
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

    public static IliveStreamControl$GetAnchorGearListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$GetAnchorGearListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
