package mercury.protocol;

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

public final class Protocol$UnsubReq extends GeneratedMessageLite<Protocol$UnsubReq, Protocol$UnsubReq.Builder> implements Protocol$UnsubReqOrBuilder {
    public static final int CMDS_FIELD_NUMBER = 1;
    public static final Protocol$UnsubReq DEFAULT_INSTANCE;
    public static volatile Parser<Protocol$UnsubReq> PARSER;
    public Internal.IntList cmds_ = GeneratedMessageLite.emptyIntList();
    public int cmdsMemoizedSerializedSize = -1;

    @Override // mercury.protocol.Protocol$UnsubReqOrBuilder
    public List<Integer> getCmdsList() {
        return this.cmds_;
    }

    @Override // mercury.protocol.Protocol$UnsubReqOrBuilder
    public int getCmdsCount() {
        return this.cmds_.size();
    }

    @Override // mercury.protocol.Protocol$UnsubReqOrBuilder
    public int getCmds(int index) {
        return this.cmds_.getInt(index);
    }

    private void ensureCmdsIsMutable() {
        Internal.IntList tmp = this.cmds_;
        if (!tmp.isModifiable()) {
            this.cmds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCmds(int index, int value) {
        ensureCmdsIsMutable();
        this.cmds_.setInt(index, value);
    }

    private void addCmds(int value) {
        ensureCmdsIsMutable();
        this.cmds_.addInt(value);
    }

    private void addAllCmds(Iterable<? extends Integer> values) {
        ensureCmdsIsMutable();
        AbstractMessageLite.addAll(values, this.cmds_);
    }

    private void clearCmds() {
        this.cmds_ = GeneratedMessageLite.emptyIntList();
    }

    public static Protocol$UnsubReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$UnsubReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$UnsubReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$UnsubReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$UnsubReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$UnsubReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$UnsubReq parseFrom(InputStream input) throws IOException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$UnsubReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$UnsubReq parseDelimitedFrom(InputStream input) throws IOException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$UnsubReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$UnsubReq parseFrom(CodedInputStream input) throws IOException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$UnsubReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$UnsubReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$UnsubReq, Builder> implements Protocol$UnsubReqOrBuilder {
        public Builder() {
            super(Protocol$UnsubReq.DEFAULT_INSTANCE);
        }

        @Override // mercury.protocol.Protocol$UnsubReqOrBuilder
        public List<Integer> getCmdsList() {
            return Collections.unmodifiableList(((Protocol$UnsubReq) this.instance).getCmdsList());
        }

        @Override // mercury.protocol.Protocol$UnsubReqOrBuilder
        public int getCmdsCount() {
            return ((Protocol$UnsubReq) this.instance).getCmdsCount();
        }

        @Override // mercury.protocol.Protocol$UnsubReqOrBuilder
        public int getCmds(int index) {
            return ((Protocol$UnsubReq) this.instance).getCmds(index);
        }

        public Builder setCmds(int index, int value) {
            copyOnWrite();
            ((Protocol$UnsubReq) this.instance).setCmds(index, value);
            return this;
        }

        public Builder addCmds(int value) {
            copyOnWrite();
            ((Protocol$UnsubReq) this.instance).addCmds(value);
            return this;
        }

        public Builder addAllCmds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Protocol$UnsubReq) this.instance).addAllCmds(values);
            return this;
        }

        public Builder clearCmds() {
            copyOnWrite();
            ((Protocol$UnsubReq) this.instance).clearCmds();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$UnsubReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cmds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Protocol$UnsubReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$UnsubReq.class) {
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
        Protocol$UnsubReq defaultInstance = new Protocol$UnsubReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$UnsubReq.class, defaultInstance);
    }

    public static Protocol$UnsubReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$UnsubReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
