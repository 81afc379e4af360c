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


public final class Protocol$SubReq extends GeneratedMessageLite<Protocol$SubReq, Protocol$SubReq.Builder> implements Protocol$SubReqOrBuilder {
    public static final int CMDS_FIELD_NUMBER = 1;
    public static final Protocol$SubReq DEFAULT_INSTANCE;
    public static volatile Parser<Protocol$SubReq> PARSER;
    public int cmdsMemoizedSerializedSize = -1;
    public Internal.IntList cmds_ = GeneratedMessageLite.emptyIntList();

    public static final class Builder extends GeneratedMessageLite.Builder<Protocol$SubReq, Builder> implements Protocol$SubReqOrBuilder {
        // Called with null from dynamicMethod when a new builder is requested
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(Protocol$SubReq.DEFAULT_INSTANCE);
        }

        @Override
        public List<Integer> getCmdsList() {
            return Collections.unmodifiableList(((Protocol$SubReq) this.instance).getCmdsList());
        }

        @Override
        public int getCmdsCount() {
            return ((Protocol$SubReq) this.instance).getCmdsCount();
        }

        @Override
        public int getCmds(int index) {
            return ((Protocol$SubReq) this.instance).getCmds(index);
        }

        public Builder setCmds(int index, int value) {
            copyOnWrite();
            ((Protocol$SubReq) this.instance).setCmds(index, value);
            return this;
        }

        public Builder addCmds(int value) {
            copyOnWrite();
            ((Protocol$SubReq) this.instance).addCmds(value);
            return this;
        }

        public Builder addAllCmds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Protocol$SubReq) this.instance).addAllCmds(values);
            return this;
        }

        public Builder clearCmds() {
            copyOnWrite();
            ((Protocol$SubReq) this.instance).clearCmds();
            return this;
        }
    }

    @Override
    public List<Integer> getCmdsList() {
        return this.cmds_;
    }

    @Override
    public int getCmdsCount() {
        return this.cmds_.size();
    }

    @Override
    public int getCmds(int index) {
        return this.cmds_.getInt(index);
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

    private void ensureCmdsIsMutable() {
        if (!this.cmds_.isModifiable()) {
            this.cmds_ = GeneratedMessageLite.mutableCopy(this.cmds_);
        }
    }

    public static Protocol$SubReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$SubReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$SubReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$SubReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$SubReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Protocol$SubReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Protocol$SubReq parseFrom(InputStream input) throws IOException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$SubReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$SubReq parseDelimitedFrom(InputStream input) throws IOException {
        return (Protocol$SubReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$SubReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$SubReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Protocol$SubReq parseFrom(CodedInputStream input) throws IOException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Protocol$SubReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Protocol$SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Protocol$SubReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Protocol$SubReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+", new Object[]{"cmds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Protocol$SubReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Protocol$SubReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Protocol$SubReq defaultInstance = new Protocol$SubReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Protocol$SubReq.class, defaultInstance);
    }

    public static Protocol$SubReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Protocol$SubReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
