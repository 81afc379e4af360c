package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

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

public final class MetricsItem extends GeneratedMessageLite<MetricsItem, MetricsItem.Builder> implements MetricsItemOrBuilder {
    public static final MetricsItem DEFAULT_INSTANCE = new MetricsItem();
    public static final int NAME_FIELD_NUMBER = 2;
    public static volatile Parser<MetricsItem> PARSER = null;
    public static final int TOTALNUM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VALUES_FIELD_NUMBER = 4;
    public String name_ = "";
    public long totalNum_;
    public int type_;
    public Internal.ProtobufList<SourceMap> values_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricsItem.class, DEFAULT_INSTANCE);
    }

    private void addAllValues(Iterable<? extends SourceMap> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, this.values_);
    }

    private void addValues(SourceMap value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearTotalNum() {
        this.totalNum_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearValues() {
        this.values_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureValuesIsMutable() {
        Internal.ProtobufList<SourceMap> tmp = this.values_;
        if (!tmp.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static MetricsItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsItem parseDelimitedFrom(InputStream input) throws IOException {
        return (MetricsItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<MetricsItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeValues(int index) {
        ensureValuesIsMutable();
        this.values_.remove(index);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setTotalNum(long value) {
        this.totalNum_ = value;
    }

    private void setType(MetricsType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setValues(int index, SourceMap value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsItem();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u0003\u0004\u001b", new Object[]{"type_", "name_", "totalNum_", "values_", SourceMap.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MetricsItem> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsItem.class) {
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

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public long getTotalNum() {
        return this.totalNum_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public MetricsType getType() {
        MetricsType result = MetricsType.forNumber(this.type_);
        return result == null ? MetricsType.UNRECOGNIZED : result;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public SourceMap getValues(int index) {
        return this.values_.get(index);
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
    public List<SourceMap> getValuesList() {
        return this.values_;
    }

    public SourceMapOrBuilder getValuesOrBuilder(int index) {
        return this.values_.get(index);
    }

    public List<? extends SourceMapOrBuilder> getValuesOrBuilderList() {
        return this.values_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MetricsItem, Builder> implements MetricsItemOrBuilder {
        public Builder(EffectDownloader ignored) {
            this();
        }

        public Builder() {
            super(MetricsItem.DEFAULT_INSTANCE);
        }

        public Builder addAllValues(Iterable<? extends SourceMap> values) {
            copyOnWrite();
            ((MetricsItem) this.instance).addAllValues(values);
            return this;
        }

        public Builder addValues(int index, SourceMap value) {
            copyOnWrite();
            ((MetricsItem) this.instance).addValues(index, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((MetricsItem) this.instance).clearName();
            return this;
        }

        public Builder clearTotalNum() {
            copyOnWrite();
            ((MetricsItem) this.instance).clearTotalNum();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((MetricsItem) this.instance).clearType();
            return this;
        }

        public Builder clearValues() {
            copyOnWrite();
            ((MetricsItem) this.instance).clearValues();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public String getName() {
            return ((MetricsItem) this.instance).getName();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public ByteString getNameBytes() {
            return ((MetricsItem) this.instance).getNameBytes();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public long getTotalNum() {
            return ((MetricsItem) this.instance).getTotalNum();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public MetricsType getType() {
            return ((MetricsItem) this.instance).getType();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public int getTypeValue() {
            return ((MetricsItem) this.instance).getTypeValue();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public SourceMap getValues(int index) {
            return ((MetricsItem) this.instance).getValues(index);
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public int getValuesCount() {
            return ((MetricsItem) this.instance).getValuesCount();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItemOrBuilder
        public List<SourceMap> getValuesList() {
            return Collections.unmodifiableList(((MetricsItem) this.instance).getValuesList());
        }

        public Builder removeValues(int index) {
            copyOnWrite();
            ((MetricsItem) this.instance).removeValues(index);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((MetricsItem) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((MetricsItem) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setTotalNum(long value) {
            copyOnWrite();
            ((MetricsItem) this.instance).setTotalNum(value);
            return this;
        }

        public Builder setType(MetricsType value) {
            copyOnWrite();
            ((MetricsItem) this.instance).setType(value);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((MetricsItem) this.instance).setTypeValue(value);
            return this;
        }

        public Builder setValues(int index, SourceMap value) {
            copyOnWrite();
            ((MetricsItem) this.instance).setValues(index, value);
            return this;
        }

        public Builder addValues(SourceMap value) {
            copyOnWrite();
            ((MetricsItem) this.instance).addValues(value);
            return this;
        }

        public Builder setValues(int index, SourceMap.Builder builderForValue) {
            copyOnWrite();
            ((MetricsItem) this.instance).setValues(index, (SourceMap) builderForValue.build());
            return this;
        }

        public Builder addValues(SourceMap.Builder builderForValue) {
            copyOnWrite();
            ((MetricsItem) this.instance).addValues((SourceMap) builderForValue.build());
            return this;
        }

        public Builder addValues(int index, SourceMap.Builder builderForValue) {
            copyOnWrite();
            ((MetricsItem) this.instance).addValues(index, (SourceMap) builderForValue.build());
            return this;
        }
    }

    public static Builder newBuilder(MetricsItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MetricsItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MetricsItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricsItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addValues(int index, SourceMap value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(index, value);
    }

    public static MetricsItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricsItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricsItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricsItem parseFrom(InputStream input) throws IOException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsItem parseFrom(CodedInputStream input) throws IOException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricsItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MetricsItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
