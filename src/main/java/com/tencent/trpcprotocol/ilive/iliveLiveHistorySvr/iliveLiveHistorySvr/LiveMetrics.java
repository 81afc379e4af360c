package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class LiveMetrics extends
        GeneratedMessageLite<LiveMetrics, LiveMetrics.Builder> implements
        LiveMetricsOrBuilder {
    public LiveMetrics() {
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    public Internal.ProtobufList<MetricsItem> items_ = emptyProtobufList();

    @Override
    public List<MetricsItem> getItemsList() {
        return items_;
    }

    public List<? extends MetricsItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }

    @Override
    public int getItemsCount() {
        return items_.size();
    }
    @Override
    public MetricsItem getItems(int index) {
        return items_.get(index);
    }
    public MetricsItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    private void ensureItemsIsMutable() {
        Internal.ProtobufList<MetricsItem> tmp = items_;
        if (!tmp.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(
            int index, MetricsItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    private void addItems(MetricsItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }

    private void addItems(
            int index, MetricsItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(index, value);
    }

    private void addAllItems(
            Iterable<? extends MetricsItem> values) {
        ensureItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, items_);
    }

    private void clearItems() {
        items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    public static LiveMetrics parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveMetrics parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveMetrics parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveMetrics parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveMetrics parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveMetrics parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveMetrics parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveMetrics parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveMetrics parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveMetrics parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveMetrics parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveMetrics parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiveMetrics prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LiveMetrics, Builder> implements
            LiveMetricsOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveMetrics.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<MetricsItem> getItemsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }    @Override
        public MetricsItem getItems(int index) {
            return instance.getItems(index);
        }

        public Builder setItems(
                int index, MetricsItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }
        public Builder setItems(
                int index, MetricsItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index,
                    builderForValue.build());
            return this;
        }
        public Builder addItems(MetricsItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }
        public Builder addItems(
                int index, MetricsItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }
        public Builder addItems(
                MetricsItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue.build());
            return this;
        }
        public Builder addItems(
                int index, MetricsItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue.build());
            return this;
        }
        public Builder addAllItems(
                Iterable<? extends MetricsItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LiveMetrics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "items_",
                        MetricsItem.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LiveMetrics> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiveMetrics>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final LiveMetrics DEFAULT_INSTANCE;
    static {
        LiveMetrics defaultInstance = new LiveMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LiveMetrics.class, defaultInstance);
    }

    public static LiveMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<LiveMetrics> PARSER;

    public static Parser<LiveMetrics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
