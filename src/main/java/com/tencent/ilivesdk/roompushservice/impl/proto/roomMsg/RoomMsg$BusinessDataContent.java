package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.norneria.timeshift.enums.CookieBuilderTag;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RoomMsg$BusinessDataContent extends GeneratedMessageLite<RoomMsg$BusinessDataContent, RoomMsg$BusinessDataContent.Builder> implements RoomMsg$BusinessDataContentOrBuilder {
    public static final RoomMsg$BusinessDataContent DEFAULT_INSTANCE;
    public static volatile Parser<RoomMsg$BusinessDataContent> PARSER;
    public static final int RPT_MSG_DATA_ITEM_FIELD_NUMBER = 1;
    public Internal.ProtobufList<RoomMsg$BusinessDataItem> rptMsgDataItem_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public List<RoomMsg$BusinessDataItem> getRptMsgDataItemList() {
        return this.rptMsgDataItem_;
    }

    public List<? extends RoomMsg$BusinessDataItemOrBuilder> getRptMsgDataItemOrBuilderList() {
        return this.rptMsgDataItem_;
    }

    @Override
    public int getRptMsgDataItemCount() {
        return this.rptMsgDataItem_.size();
    }

    @Override
    public RoomMsg$BusinessDataItem getRptMsgDataItem(int index) {
        return this.rptMsgDataItem_.get(index);
    }

    public RoomMsg$BusinessDataItemOrBuilder getRptMsgDataItemOrBuilder(int index) {
        return this.rptMsgDataItem_.get(index);
    }

    private void ensureRptMsgDataItemIsMutable() {
        Internal.ProtobufList<RoomMsg$BusinessDataItem> tmp = this.rptMsgDataItem_;
        if (!tmp.isModifiable()) {
            this.rptMsgDataItem_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRptMsgDataItem(int index, RoomMsg$BusinessDataItem value) {
        value.getClass();
        ensureRptMsgDataItemIsMutable();
        this.rptMsgDataItem_.set(index, value);
    }

    private void addRptMsgDataItem(RoomMsg$BusinessDataItem value) {
        value.getClass();
        ensureRptMsgDataItemIsMutable();
        this.rptMsgDataItem_.add(value);
    }

    private void addRptMsgDataItem(int index, RoomMsg$BusinessDataItem value) {
        value.getClass();
        ensureRptMsgDataItemIsMutable();
        this.rptMsgDataItem_.add(index, value);
    }

    private void addAllRptMsgDataItem(Iterable<? extends RoomMsg$BusinessDataItem> values) {
        ensureRptMsgDataItemIsMutable();
        AbstractMessageLite.addAll(values, (List) this.rptMsgDataItem_);
    }

    private void clearRptMsgDataItem() {
        this.rptMsgDataItem_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRptMsgDataItem(int index) {
        ensureRptMsgDataItemIsMutable();
        this.rptMsgDataItem_.remove(index);
    }

    public static RoomMsg$BusinessDataContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$BusinessDataContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$BusinessDataContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$BusinessDataContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$BusinessDataContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMsg$BusinessDataContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMsg$BusinessDataContent parseFrom(InputStream input) throws IOException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$BusinessDataContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomMsg$BusinessDataContent parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$BusinessDataContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomMsg$BusinessDataContent parseFrom(CodedInputStream input) throws IOException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMsg$BusinessDataContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMsg$BusinessDataContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomMsg$BusinessDataContent prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsg$BusinessDataContent, Builder> implements RoomMsg$BusinessDataContentOrBuilder {
        public Builder(CookieBuilderTag tag) {
            this();
        }

        public Builder() {
            super(RoomMsg$BusinessDataContent.DEFAULT_INSTANCE);
        }

        @Override
        public List<RoomMsg$BusinessDataItem> getRptMsgDataItemList() {
            return Collections.unmodifiableList(((RoomMsg$BusinessDataContent) this.instance).getRptMsgDataItemList());
        }

        @Override
        public int getRptMsgDataItemCount() {
            return ((RoomMsg$BusinessDataContent) this.instance).getRptMsgDataItemCount();
        }

        @Override
        public RoomMsg$BusinessDataItem getRptMsgDataItem(int index) {
            return ((RoomMsg$BusinessDataContent) this.instance).getRptMsgDataItem(index);
        }

        public Builder setRptMsgDataItem(int index, RoomMsg$BusinessDataItem value) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).setRptMsgDataItem(index, value);
            return this;
        }

        public Builder setRptMsgDataItem(int index, RoomMsg$BusinessDataItem.Builder builderForValue) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).setRptMsgDataItem(index, (RoomMsg$BusinessDataItem) builderForValue.build());
            return this;
        }

        public Builder addRptMsgDataItem(RoomMsg$BusinessDataItem value) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).addRptMsgDataItem(value);
            return this;
        }

        public Builder addRptMsgDataItem(int index, RoomMsg$BusinessDataItem value) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).addRptMsgDataItem(index, value);
            return this;
        }

        public Builder addRptMsgDataItem(RoomMsg$BusinessDataItem.Builder builderForValue) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).addRptMsgDataItem((RoomMsg$BusinessDataItem) builderForValue.build());
            return this;
        }

        public Builder addRptMsgDataItem(int index, RoomMsg$BusinessDataItem.Builder builderForValue) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).addRptMsgDataItem(index, (RoomMsg$BusinessDataItem) builderForValue.build());
            return this;
        }

        public Builder addAllRptMsgDataItem(Iterable<? extends RoomMsg$BusinessDataItem> values) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).addAllRptMsgDataItem(values);
            return this;
        }

        public Builder clearRptMsgDataItem() {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).clearRptMsgDataItem();
            return this;
        }

        public Builder removeRptMsgDataItem(int index) {
            copyOnWrite();
            ((RoomMsg$BusinessDataContent) this.instance).removeRptMsgDataItem(index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsg$BusinessDataContent();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"rptMsgDataItem_", RoomMsg$BusinessDataItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomMsg$BusinessDataContent> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsg$BusinessDataContent.class) {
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
        RoomMsg$BusinessDataContent defaultInstance = new RoomMsg$BusinessDataContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMsg$BusinessDataContent.class, defaultInstance);
    }

    public static RoomMsg$BusinessDataContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomMsg$BusinessDataContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
