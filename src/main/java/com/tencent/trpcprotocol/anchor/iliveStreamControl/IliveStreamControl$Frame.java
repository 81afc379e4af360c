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

public final class IliveStreamControl$Frame extends GeneratedMessageLite<IliveStreamControl$Frame, IliveStreamControl$Frame.Builder> implements IliveStreamControl$FrameOrBuilder {
    public static final IliveStreamControl$Frame DEFAULT_INSTANCE;
    public static final int ADDRESSES_FIELD_NUMBER = 2;
    public static final int DEFINITION_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static volatile Parser<IliveStreamControl$Frame> PARSER;
    public Internal.ProtobufList<IliveStreamControl$Address> addresses_;
    public String definition_;
    public int level_;

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$Frame, Builder> implements IliveStreamControl$FrameOrBuilder {
        public Builder() {
            super(IliveStreamControl$Frame.DEFAULT_INSTANCE);
        }

        public Builder addAddresses(IliveStreamControl$Address value) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).addAddresses(value);
            return this;
        }

        public Builder addAllAddresses(Iterable<? extends IliveStreamControl$Address> values) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).addAllAddresses(values);
            return this;
        }

        public Builder clearAddresses() {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).clearAddresses();
            return this;
        }

        public Builder clearDefinition() {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).clearDefinition();
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).clearLevel();
            return this;
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
        public IliveStreamControl$Address getAddresses(int index) {
            return ((IliveStreamControl$Frame) this.instance).getAddresses(index);
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
        public int getAddressesCount() {
            return ((IliveStreamControl$Frame) this.instance).getAddressesCount();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
        public List<IliveStreamControl$Address> getAddressesList() {
            return Collections.unmodifiableList(((IliveStreamControl$Frame) this.instance).getAddressesList());
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
        public String getDefinition() {
            return ((IliveStreamControl$Frame) this.instance).getDefinition();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
        public ByteString getDefinitionBytes() {
            return ((IliveStreamControl$Frame) this.instance).getDefinitionBytes();
        }

        @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
        public int getLevel() {
            return ((IliveStreamControl$Frame) this.instance).getLevel();
        }

        public Builder removeAddresses(int index) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).removeAddresses(index);
            return this;
        }

        public Builder setAddresses(int index, IliveStreamControl$Address value) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).setAddresses(index, value);
            return this;
        }

        public Builder setDefinition(String value) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).setDefinition(value);
            return this;
        }

        public Builder setDefinitionBytes(ByteString value) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).setDefinitionBytes(value);
            return this;
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).setLevel(value);
            return this;
        }

        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder addAddresses(int index, IliveStreamControl$Address value) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).addAddresses(index, value);
            return this;
        }

        public Builder setAddresses(int index, IliveStreamControl$Address.Builder builderForValue) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).setAddresses(index, builderForValue.build());
            return this;
        }

        public Builder addAddresses(IliveStreamControl$Address.Builder builderForValue) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).addAddresses(builderForValue.build());
            return this;
        }

        public Builder addAddresses(int index, IliveStreamControl$Address.Builder builderForValue) {
            copyOnWrite();
            ((IliveStreamControl$Frame) this.instance).addAddresses(index, builderForValue.build());
            return this;
        }
    }

    public IliveStreamControl$Frame() {
        this.addresses_ = GeneratedMessageLite.emptyProtobufList();
        this.definition_ = "";
    }

    private void addAddresses(IliveStreamControl$Address value) {
        value.getClass();
        ensureAddressesIsMutable();
        this.addresses_.add(value);
    }

    private void addAllAddresses(Iterable<? extends IliveStreamControl$Address> values) {
        ensureAddressesIsMutable();
        AbstractMessageLite.addAll(values, this.addresses_);
    }

    private void clearAddresses() {
        this.addresses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDefinition() {
        this.definition_ = getDefaultInstance().getDefinition();
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    private void ensureAddressesIsMutable() {
        Internal.ProtobufList<IliveStreamControl$Address> protobufList = this.addresses_;
        if (!protobufList.isModifiable()) {
            this.addresses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static IliveStreamControl$Frame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static IliveStreamControl$Frame parseDelimitedFrom(InputStream input) throws IOException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<IliveStreamControl$Frame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAddresses(int index) {
        ensureAddressesIsMutable();
        this.addresses_.remove(index);
    }

    private void setAddresses(int index, IliveStreamControl$Address value) {
        value.getClass();
        ensureAddressesIsMutable();
        this.addresses_.set(index, value);
    }

    private void setDefinition(String value) {
        value.getClass();
        this.definition_ = value;
    }

    private void setDefinitionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.definition_ = value.toStringUtf8();
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    static {
        IliveStreamControl$Frame defaultInstance = new IliveStreamControl$Frame();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$Frame.class, defaultInstance);
    }

    private void addAddresses(int index, IliveStreamControl$Address value) {
        value.getClass();
        ensureAddressesIsMutable();
        this.addresses_.add(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$Frame();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"level_", "addresses_", IliveStreamControl$Address.class, "definition_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u001b\u0003Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IliveStreamControl$Frame> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$Frame.class) {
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

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
    public IliveStreamControl$Address getAddresses(int index) {
        return this.addresses_.get(index);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
    public int getAddressesCount() {
        return this.addresses_.size();
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
    public List<IliveStreamControl$Address> getAddressesList() {
        return this.addresses_;
    }

    public IliveStreamControl$AddressOrBuilder getAddressesOrBuilder(int index) {
        return this.addresses_.get(index);
    }

    public List<? extends IliveStreamControl$AddressOrBuilder> getAddressesOrBuilderList() {
        return this.addresses_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
    public String getDefinition() {
        return this.definition_;
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
    public ByteString getDefinitionBytes() {
        return ByteString.copyFromUtf8(this.definition_);
    }

    @Override // com.tencent.trpcprotocol.anchor.iliveStreamControl.IliveStreamControl$FrameOrBuilder
    public int getLevel() {
        return this.level_;
    }

    public static Builder newBuilder(IliveStreamControl$Frame prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IliveStreamControl$Frame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$Frame parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Frame parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Frame parseFrom(InputStream input) throws IOException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$Frame parseFrom(CodedInputStream input) throws IOException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$Frame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$Frame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$Frame parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Frame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$Frame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IliveStreamControl$Frame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IliveStreamControl$Frame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
