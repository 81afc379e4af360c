package com.tencent.newuserinfo;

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

public final class NewUserCenterInfo$ActivityMedalInfo extends GeneratedMessageLite<NewUserCenterInfo$ActivityMedalInfo, NewUserCenterInfo$ActivityMedalInfo.Builder> implements NewUserCenterInfo$ActivityMedalInfoOrBuilder {
    public static final NewUserCenterInfo$ActivityMedalInfo DEFAULT_INSTANCE;
    public static final int MEDAL_INFO_FIELD_NUMBER = 2;
    public static final int MEDAL_NUM_FIELD_NUMBER = 1;
    public static volatile Parser<NewUserCenterInfo$ActivityMedalInfo> PARSER;
    public int bitField0_;
    public Internal.ProtobufList<NewUserCenterInfo$MedalInfo> medalInfo_ = emptyProtobufList();
    public int medalNum_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NewUserCenterInfo$ActivityMedalInfo, Builder> implements NewUserCenterInfo$ActivityMedalInfoOrBuilder {
        public Builder addAllMedalInfo(Iterable<? extends NewUserCenterInfo$MedalInfo> values) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).addAllMedalInfo(values);
            return this;
        }

        public Builder addMedalInfo(NewUserCenterInfo$MedalInfo value) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).addMedalInfo(value);
            return this;
        }

        public Builder addMedalInfo(int index, NewUserCenterInfo$MedalInfo value) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).addMedalInfo(index, value);
            return this;
        }

        public Builder setMedalInfo(int index, NewUserCenterInfo$MedalInfo value) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).setMedalInfo(index, value);
            return this;
        }

        public Builder setMedalInfo(int index, NewUserCenterInfo$MedalInfo.Builder builderForValue) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).setMedalInfo(index, (NewUserCenterInfo$MedalInfo) builderForValue.build());
            return this;
        }

        @Override
        public List<NewUserCenterInfo$MedalInfo> getMedalInfoList() {
            return Collections.unmodifiableList(((NewUserCenterInfo$ActivityMedalInfo) this.instance).getMedalInfoList());
        }

        public Builder addMedalInfo(NewUserCenterInfo$MedalInfo.Builder builderForValue) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).addMedalInfo((NewUserCenterInfo$MedalInfo) builderForValue.build());
            return this;
        }

        public Builder addMedalInfo(int index, NewUserCenterInfo$MedalInfo.Builder builderForValue) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).addMedalInfo(index, (NewUserCenterInfo$MedalInfo) builderForValue.build());
            return this;
        }

        @Override
        public int getMedalInfoCount() {
            return ((NewUserCenterInfo$ActivityMedalInfo) this.instance).getMedalInfoCount();
        }

        @Override
        public NewUserCenterInfo$MedalInfo getMedalInfo(int index) {
            return ((NewUserCenterInfo$ActivityMedalInfo) this.instance).getMedalInfo(index);
        }

        public Builder clearMedalInfo() {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).clearMedalInfo();
            return this;
        }

        public Builder removeMedalInfo(int index) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).removeMedalInfo(index);
            return this;
        }

        @Override
        public boolean hasMedalNum() {
            return ((NewUserCenterInfo$ActivityMedalInfo) this.instance).hasMedalNum();
        }

        @Override
        public int getMedalNum() {
            return ((NewUserCenterInfo$ActivityMedalInfo) this.instance).getMedalNum();
        }

        public Builder setMedalNum(int value) {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).setMedalNum(value);
            return this;
        }

        public Builder clearMedalNum() {
            copyOnWrite();
            ((NewUserCenterInfo$ActivityMedalInfo) this.instance).clearMedalNum();
            return this;
        }

        public Builder() {
            super(NewUserCenterInfo$ActivityMedalInfo.DEFAULT_INSTANCE);
        }
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (NewUserCenterInfo$ActivityMedalInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$ActivityMedalInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(CodedInputStream input) throws IOException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ActivityMedalInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewUserCenterInfo$ActivityMedalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$ActivityMedalInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$ActivityMedalInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$ActivityMedalInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void ensureMedalInfoIsMutable() {
        if (!this.medalInfo_.isModifiable()) {
            this.medalInfo_ = GeneratedMessageLite.mutableCopy(this.medalInfo_);
        }
    }

    private void addAllMedalInfo(Iterable<? extends NewUserCenterInfo$MedalInfo> values) {
        ensureMedalInfoIsMutable();
        AbstractMessageLite.addAll(values, this.medalInfo_);
    }

    private void addMedalInfo(NewUserCenterInfo$MedalInfo value) {
        if (value != null) {
            ensureMedalInfoIsMutable();
            this.medalInfo_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addMedalInfo(int index, NewUserCenterInfo$MedalInfo value) {
        if (value != null) {
            ensureMedalInfoIsMutable();
            this.medalInfo_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setMedalInfo(int index, NewUserCenterInfo$MedalInfo value) {
        if (value != null) {
            ensureMedalInfoIsMutable();
            this.medalInfo_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearMedalInfo() {
        this.medalInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeMedalInfo(int index) {
        ensureMedalInfoIsMutable();
        this.medalInfo_.remove(index);
    }

    @Override
    public List<NewUserCenterInfo$MedalInfo> getMedalInfoList() {
        return this.medalInfo_;
    }

    public List<? extends NewUserCenterInfo$MedalInfoOrBuilder> getMedalInfoOrBuilderList() {
        return this.medalInfo_;
    }

    @Override
    public int getMedalInfoCount() {
        return this.medalInfo_.size();
    }

    @Override
    public NewUserCenterInfo$MedalInfo getMedalInfo(int index) {
        return (NewUserCenterInfo$MedalInfo) this.medalInfo_.get(index);
    }

    public NewUserCenterInfo$MedalInfoOrBuilder getMedalInfoOrBuilder(int index) {
        return (NewUserCenterInfo$MedalInfoOrBuilder) this.medalInfo_.get(index);
    }

    @Override
    public boolean hasMedalNum() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getMedalNum() {
        return this.medalNum_;
    }

    private void setMedalNum(int value) {
        this.bitField0_ |= 1;
        this.medalNum_ = value;
    }

    private void clearMedalNum() {
        this.bitField0_ &= -2;
        this.medalNum_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$ActivityMedalInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u100b\0\u0002\u001b", new Object[]{"bitField0_", "medalNum_", "medalInfo_", NewUserCenterInfo$MedalInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$ActivityMedalInfo> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (NewUserCenterInfo$ActivityMedalInfo.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NewUserCenterInfo$ActivityMedalInfo defaultInstance = new NewUserCenterInfo$ActivityMedalInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$ActivityMedalInfo.class, defaultInstance);
    }
}
