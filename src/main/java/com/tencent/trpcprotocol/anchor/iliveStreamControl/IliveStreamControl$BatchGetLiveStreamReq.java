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

public final class IliveStreamControl$BatchGetLiveStreamReq extends GeneratedMessageLite<IliveStreamControl$BatchGetLiveStreamReq, IliveStreamControl$BatchGetLiveStreamReq.Builder> implements IliveStreamControl$BatchGetLiveStreamReqOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 3;
    public static final IliveStreamControl$BatchGetLiveStreamReq DEFAULT_INSTANCE;
    public static final int FORMAT_FIELD_NUMBER = 1;
    public static volatile Parser<IliveStreamControl$BatchGetLiveStreamReq> PARSER = null;
    public static final int QUERY_INFO_FIELD_NUMBER = 2;
    public long appId_;
    public Internal.ProtobufList<String> format_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<IliveStreamControl$BatchStreamQuery> queryInfo_ = GeneratedMessageLite.emptyProtobufList();

    private void setFormat(int index, String value) {
        if (value != null) {
            ensureFormatIsMutable();
            this.format_.set(index, value);
            return;
        }
        throw null;
    }

    private void addFormat(String value) {
        if (value != null) {
            ensureFormatIsMutable();
            this.format_.add(value);
            return;
        }
        throw null;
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

    private void ensureFormatIsMutable() {
        Internal.ProtobufList<String> tmp = this.format_;
        if (!tmp.isModifiable()) {
            this.format_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public List<String> getFormatList() {
        return this.format_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public int getFormatCount() {
        return this.format_.size();
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public String getFormat(int index) {
        return this.format_.get(index);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public ByteString getFormatBytes(int index) {
        return ByteString.copyFromUtf8(this.format_.get(index));
    }

    private void addQueryInfo(IliveStreamControl$BatchStreamQuery value) {
        if (value != null) {
            ensureQueryInfoIsMutable();
            this.queryInfo_.add(value);
            return;
        }
        throw null;
    }

    private void setQueryInfo(int index, IliveStreamControl$BatchStreamQuery value) {
        if (value != null) {
            ensureQueryInfoIsMutable();
            this.queryInfo_.set(index, value);
            return;
        }
        throw null;
    }

    private void addQueryInfo(int index, IliveStreamControl$BatchStreamQuery value) {
        if (value != null) {
            ensureQueryInfoIsMutable();
            this.queryInfo_.add(index, value);
            return;
        }
        throw null;
    }

    private void addAllQueryInfo(Iterable<? extends IliveStreamControl$BatchStreamQuery> values) {
        ensureQueryInfoIsMutable();
        AbstractMessageLite.addAll(values, this.queryInfo_);
    }

    private void clearQueryInfo() {
        this.queryInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeQueryInfo(int index) {
        ensureQueryInfoIsMutable();
        this.queryInfo_.remove(index);
    }

    private void ensureQueryInfoIsMutable() {
        Internal.ProtobufList<IliveStreamControl$BatchStreamQuery> tmp = this.queryInfo_;
        if (!tmp.isModifiable()) {
            this.queryInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public List<IliveStreamControl$BatchStreamQuery> getQueryInfoList() {
        return this.queryInfo_;
    }

    public List<? extends IliveStreamControl$BatchStreamQueryOrBuilder> getQueryInfoOrBuilderList() {
        return this.queryInfo_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public int getQueryInfoCount() {
        return this.queryInfo_.size();
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public IliveStreamControl$BatchStreamQuery getQueryInfo(int index) {
        return this.queryInfo_.get(index);
    }

    public IliveStreamControl$BatchStreamQueryOrBuilder getQueryInfoOrBuilder(int index) {
        return this.queryInfo_.get(index);
    }

    private void setAppId(long value) {
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
    public long getAppId() {
        return this.appId_;
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(InputStream input) throws IOException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseDelimitedFrom(InputStream input) throws IOException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(CodedInputStream input) throws IOException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$BatchGetLiveStreamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$BatchGetLiveStreamReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$BatchGetLiveStreamReq, Builder> implements IliveStreamControl$BatchGetLiveStreamReqOrBuilder {
        // Called from dynamicMethod with a null marker.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(IliveStreamControl$BatchGetLiveStreamReq.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public List<String> getFormatList() {
            return Collections.unmodifiableList(((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getFormatList());
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public int getFormatCount() {
            return ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getFormatCount();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public String getFormat(int index) {
            return ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getFormat(index);
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public ByteString getFormatBytes(int index) {
            return ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getFormatBytes(index);
        }

        public Builder setFormat(int index, String value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).setFormat(index, value);
            return this;
        }

        public Builder addFormat(String value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addFormat(value);
            return this;
        }

        public Builder addAllFormat(Iterable<String> values) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addAllFormat(values);
            return this;
        }

        public Builder clearFormat() {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).clearFormat();
            return this;
        }

        public Builder addFormatBytes(ByteString value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addFormatBytes(value);
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public List<IliveStreamControl$BatchStreamQuery> getQueryInfoList() {
            return Collections.unmodifiableList(((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getQueryInfoList());
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public int getQueryInfoCount() {
            return ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getQueryInfoCount();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public IliveStreamControl$BatchStreamQuery getQueryInfo(int index) {
            return ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getQueryInfo(index);
        }

        public Builder setQueryInfo(int index, IliveStreamControl$BatchStreamQuery value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).setQueryInfo(index, value);
            return this;
        }

        public Builder setQueryInfo(int index, IliveStreamControl$BatchStreamQuery.Builder builderForValue) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).setQueryInfo(index, builderForValue.build());
            return this;
        }

        public Builder addQueryInfo(IliveStreamControl$BatchStreamQuery value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addQueryInfo(value);
            return this;
        }

        public Builder addQueryInfo(int index, IliveStreamControl$BatchStreamQuery value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addQueryInfo(index, value);
            return this;
        }

        public Builder addQueryInfo(IliveStreamControl$BatchStreamQuery.Builder builderForValue) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addQueryInfo(builderForValue.build());
            return this;
        }

        public Builder addQueryInfo(int index, IliveStreamControl$BatchStreamQuery.Builder builderForValue) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addQueryInfo(index, builderForValue.build());
            return this;
        }

        public Builder addAllQueryInfo(Iterable<? extends IliveStreamControl$BatchStreamQuery> values) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).addAllQueryInfo(values);
            return this;
        }

        public Builder clearQueryInfo() {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).clearQueryInfo();
            return this;
        }

        public Builder removeQueryInfo(int index) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).removeQueryInfo(index);
            return this;
        }

        public Builder setAppId(long value) {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).clearAppId();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$BatchGetLiveStreamReqOrBuilder
        public long getAppId() {
            return ((IliveStreamControl$BatchGetLiveStreamReq) this.instance).getAppId();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$BatchGetLiveStreamReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u021a\u0002\u001b\u0003\u0002", new Object[]{"format_", "queryInfo_", IliveStreamControl$BatchStreamQuery.class, "appId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$BatchGetLiveStreamReq> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$BatchGetLiveStreamReq.class) {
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
        IliveStreamControl$BatchGetLiveStreamReq defaultInstance = new IliveStreamControl$BatchGetLiveStreamReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$BatchGetLiveStreamReq.class, defaultInstance);
    }

    public static IliveStreamControl$BatchGetLiveStreamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$BatchGetLiveStreamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
