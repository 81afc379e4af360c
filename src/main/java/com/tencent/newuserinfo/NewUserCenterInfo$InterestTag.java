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

public final class NewUserCenterInfo$InterestTag extends GeneratedMessageLite<NewUserCenterInfo$InterestTag, NewUserCenterInfo$InterestTag.Builder> implements NewUserCenterInfo$InterestTagOrBuilder {
    public static final NewUserCenterInfo$InterestTag DEFAULT_INSTANCE;
    public static volatile Parser<NewUserCenterInfo$InterestTag> PARSER = null;
    public static final int TAG_VALUES_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    public int bitField0_;
    public Internal.ProtobufList<String> tagValues_ = GeneratedMessageLite.emptyProtobufList();
    public int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$InterestTag, NewUserCenterInfo$InterestTag.Builder> implements NewUserCenterInfo$InterestTagOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(NewUserCenterInfo$InterestTag.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
        public boolean hasType() {
            return ((NewUserCenterInfo$InterestTag) this.instance).hasType();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
        public int getType() {
            return ((NewUserCenterInfo$InterestTag) this.instance).getType();
        }

        public Builder setType(int i) {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).setType(i);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).clearType();
            return this;
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
        public List<String> getTagValuesList() {
            return Collections.unmodifiableList(((NewUserCenterInfo$InterestTag) this.instance).getTagValuesList());
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
        public int getTagValuesCount() {
            return ((NewUserCenterInfo$InterestTag) this.instance).getTagValuesCount();
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
        public String getTagValues(int i) {
            return ((NewUserCenterInfo$InterestTag) this.instance).getTagValues(i);
        }

        @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
        public ByteString getTagValuesBytes(int i) {
            return ((NewUserCenterInfo$InterestTag) this.instance).getTagValuesBytes(i);
        }

        public Builder setTagValues(int i, String str) {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).setTagValues(i, str);
            return this;
        }

        public Builder addTagValues(String str) {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).addTagValues(str);
            return this;
        }

        public Builder addAllTagValues(Iterable<String> iterable) {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).addAllTagValues(iterable);
            return this;
        }

        public Builder clearTagValues() {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).clearTagValues();
            return this;
        }

        public Builder addTagValuesBytes(ByteString byteString) {
            copyOnWrite();
            ((NewUserCenterInfo$InterestTag) this.instance).addTagValuesBytes(byteString);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$InterestTag();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "type_", "tagValues_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u100b\u0000\u0002\u001a", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewUserCenterInfo$InterestTag> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$InterestTag.class) {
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
        NewUserCenterInfo$InterestTag newUserCenterInfo$InterestTag = new NewUserCenterInfo$InterestTag();
        DEFAULT_INSTANCE = newUserCenterInfo$InterestTag;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$InterestTag.class, newUserCenterInfo$InterestTag);
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int i) {
        this.bitField0_ |= 1;
        this.type_ = i;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
    public List<String> getTagValuesList() {
        return this.tagValues_;
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
    public int getTagValuesCount() {
        return this.tagValues_.size();
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
    public String getTagValues(int i) {
        return this.tagValues_.get(i);
    }

    @Override // com.tencent.newuserinfo.NewUserCenterInfo$InterestTagOrBuilder
    public ByteString getTagValuesBytes(int i) {
        return ByteString.copyFromUtf8(this.tagValues_.get(i));
    }

    private void ensureTagValuesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.tagValues_;
        if (!protobufList.isModifiable()) {
            this.tagValues_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setTagValues(int i, String str) {
        str.getClass();
        ensureTagValuesIsMutable();
        this.tagValues_.set(i, str);
    }

    private void addTagValues(String str) {
        str.getClass();
        ensureTagValuesIsMutable();
        this.tagValues_.add(str);
    }

    private void addAllTagValues(Iterable<String> iterable) {
        ensureTagValuesIsMutable();
        AbstractMessageLite.addAll(iterable, this.tagValues_);
    }

    private void clearTagValues() {
        this.tagValues_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addTagValuesBytes(ByteString byteString) {
        ensureTagValuesIsMutable();
        this.tagValues_.add(byteString.toStringUtf8());
    }

    public static NewUserCenterInfo$InterestTag parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$InterestTag parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NewUserCenterInfo$InterestTag parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NewUserCenterInfo$InterestTag parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$InterestTag newUserCenterInfo$InterestTag) {
        return DEFAULT_INSTANCE.createBuilder(newUserCenterInfo$InterestTag);
    }

    public static NewUserCenterInfo$InterestTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$InterestTag> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
