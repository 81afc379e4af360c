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

public final class IliveStreamControl$GetLiveStreamsReq extends GeneratedMessageLite<IliveStreamControl$GetLiveStreamsReq, IliveStreamControl$GetLiveStreamsReq.Builder> implements IliveStreamControl$GetLiveStreamsReqOrBuilder {
    public static final int ANCHOR_ID_FIELD_NUMBER = 3;
    public static final int APP_ID_FIELD_NUMBER = 5;
    public static final int AUTH_ID_FIELD_NUMBER = 7;
    public static final int AUTH_KEY_FIELD_NUMBER = 8;
    public static final IliveStreamControl$GetLiveStreamsReq DEFAULT_INSTANCE = new IliveStreamControl$GetLiveStreamsReq();
    public static final int FORMAT_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static volatile Parser<IliveStreamControl$GetLiveStreamsReq> PARSER = null;
    public static final int PULL_TYPE_FIELD_NUMBER = 6;
    public static final int ROOM_ID_FIELD_NUMBER = 4;
    public long anchorId_;
    public long appId_;
    public long authId_;
    public String authKey_ = "";
    public int levelMemoizedSerializedSize = -1;
    public Internal.ProtobufList<String> format_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.IntList level_ = GeneratedMessageLite.emptyIntList();
    public int pullType_;
    public long roomId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$GetLiveStreamsReq.class, DEFAULT_INSTANCE);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public List<String> getFormatList() {
        return this.format_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public int getFormatCount() {
        return this.format_.size();
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public String getFormat(int index) {
        return this.format_.get(index);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public ByteString getFormatBytes(int index) {
        return ByteString.copyFromUtf8(this.format_.get(index));
    }

    private void ensureFormatIsMutable() {
        Internal.ProtobufList<String> tmp = this.format_;
        if (!tmp.isModifiable()) {
            this.format_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFormat(int index, String value) {
        value.getClass();
        ensureFormatIsMutable();
        this.format_.set(index, value);
    }

    private void addFormat(String value) {
        value.getClass();
        ensureFormatIsMutable();
        this.format_.add(value);
    }

    private void addAllFormat(Iterable<String> values) {
        ensureFormatIsMutable();
        AbstractMessageLite.addAll(values, this.format_);
    }

    private void clearFormat() {
        this.format_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addFormatBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFormatIsMutable();
        this.format_.add(value.toStringUtf8());
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public List<Integer> getLevelList() {
        return this.level_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public int getLevelCount() {
        return this.level_.size();
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public int getLevel(int index) {
        return this.level_.getInt(index);
    }

    private void ensureLevelIsMutable() {
        Internal.IntList tmp = this.level_;
        if (!tmp.isModifiable()) {
            this.level_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLevel(int index, int value) {
        ensureLevelIsMutable();
        this.level_.setInt(index, value);
    }

    private void addLevel(int value) {
        ensureLevelIsMutable();
        this.level_.addInt(value);
    }

    private void addAllLevel(Iterable<? extends Integer> values) {
        ensureLevelIsMutable();
        AbstractMessageLite.addAll(values, this.level_);
    }

    private void clearLevel() {
        this.level_ = GeneratedMessageLite.emptyIntList();
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public long getAnchorId() {
        return this.anchorId_;
    }

    private void setAnchorId(long value) {
        this.anchorId_ = value;
    }

    private void clearAnchorId() {
        this.anchorId_ = 0;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public long getAppId() {
        return this.appId_;
    }

    private void setAppId(long value) {
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public int getPullType() {
        return this.pullType_;
    }

    private void setPullType(int value) {
        this.pullType_ = value;
    }

    private void clearPullType() {
        this.pullType_ = 0;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public long getAuthId() {
        return this.authId_;
    }

    private void setAuthId(long value) {
        this.authId_ = value;
    }

    private void clearAuthId() {
        this.authId_ = 0;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public String getAuthKey() {
        return this.authKey_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
    public ByteString getAuthKeyBytes() {
        return ByteString.copyFromUtf8(this.authKey_);
    }

    private void setAuthKey(String value) {
        value.getClass();
        this.authKey_ = value;
    }

    private void clearAuthKey() {
        this.authKey_ = getDefaultInstance().getAuthKey();
    }

    private void setAuthKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.authKey_ = value.toStringUtf8();
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(InputStream input) throws IOException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseDelimitedFrom(InputStream input) throws IOException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(CodedInputStream input) throws IOException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$GetLiveStreamsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$GetLiveStreamsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$GetLiveStreamsReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$GetLiveStreamsReq, Builder> implements IliveStreamControl$GetLiveStreamsReqOrBuilder {
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(IliveStreamControl$GetLiveStreamsReq.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public List<String> getFormatList() {
            return Collections.unmodifiableList(((IliveStreamControl$GetLiveStreamsReq) this.instance).getFormatList());
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public int getFormatCount() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getFormatCount();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public String getFormat(int index) {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getFormat(index);
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public ByteString getFormatBytes(int index) {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getFormatBytes(index);
        }

        public Builder setFormat(int index, String value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setFormat(index, value);
            return this;
        }

        public Builder addFormat(String value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).addFormat(value);
            return this;
        }

        public Builder addAllFormat(Iterable<String> values) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).addAllFormat(values);
            return this;
        }

        public Builder clearFormat() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearFormat();
            return this;
        }

        public Builder addFormatBytes(ByteString value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).addFormatBytes(value);
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public List<Integer> getLevelList() {
            return Collections.unmodifiableList(((IliveStreamControl$GetLiveStreamsReq) this.instance).getLevelList());
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public int getLevelCount() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getLevelCount();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public int getLevel(int index) {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getLevel(index);
        }

        public Builder setLevel(int index, int value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setLevel(index, value);
            return this;
        }

        public Builder addLevel(int value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).addLevel(value);
            return this;
        }

        public Builder addAllLevel(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).addAllLevel(values);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearLevel();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public long getAnchorId() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getAnchorId();
        }

        public Builder setAnchorId(long value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setAnchorId(value);
            return this;
        }

        public Builder clearAnchorId() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearAnchorId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public long getRoomId() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearRoomId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public long getAppId() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getAppId();
        }

        public Builder setAppId(long value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearAppId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public int getPullType() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getPullType();
        }

        public Builder setPullType(int value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setPullType(value);
            return this;
        }

        public Builder clearPullType() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearPullType();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public long getAuthId() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getAuthId();
        }

        public Builder setAuthId(long value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setAuthId(value);
            return this;
        }

        public Builder clearAuthId() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearAuthId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public String getAuthKey() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getAuthKey();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$GetLiveStreamsReqOrBuilder
        public ByteString getAuthKeyBytes() {
            return ((IliveStreamControl$GetLiveStreamsReq) this.instance).getAuthKeyBytes();
        }

        public Builder setAuthKey(String value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setAuthKey(value);
            return this;
        }

        public Builder clearAuthKey() {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).clearAuthKey();
            return this;
        }

        public Builder setAuthKeyBytes(ByteString value) {
            copyOnWrite();
            ((IliveStreamControl$GetLiveStreamsReq) this.instance).setAuthKeyBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$GetLiveStreamsReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0002\0\u0001\u021a\u0002'\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u0002\b\u0208", new Object[]{"format_", "level_", "anchorId_", "roomId_", "appId_", "pullType_", "authId_", "authKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$GetLiveStreamsReq> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (IliveStreamControl$GetLiveStreamsReq.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IliveStreamControl$GetLiveStreamsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$GetLiveStreamsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
