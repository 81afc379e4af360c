package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Extra data of a poll request, by key.
 */
public final class liveCommPollSvr$ExtInfo extends GeneratedMessageLite<liveCommPollSvr$ExtInfo, liveCommPollSvr$ExtInfo.Builder> implements liveCommPollSvr$ExtInfoOrBuilder {
    public static final int TRANS_INFO_FIELD_NUMBER = 1;
    private static final liveCommPollSvr$ExtInfo DEFAULT_INSTANCE;
    private static volatile Parser<liveCommPollSvr$ExtInfo> PARSER;
    private MapFieldLite<String, ByteString> transInfo_ = MapFieldLite.emptyMapField();

    private liveCommPollSvr$ExtInfo() {
    }

    private static final class TransInfoDefaultEntryHolder {
        static final MapEntryLite<String, ByteString> defaultEntry = MapEntryLite.<String, ByteString>newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.BYTES, ByteString.EMPTY);
    }

    private MapFieldLite<String, ByteString> internalGetTransInfo() {
        return this.transInfo_;
    }

    private MapFieldLite<String, ByteString> internalGetMutableTransInfo() {
        if (!this.transInfo_.isMutable()) {
            this.transInfo_ = this.transInfo_.mutableCopy();
        }
        return this.transInfo_;
    }

    @Override
    public int getTransInfoCount() {
        return internalGetTransInfo().size();
    }

    @Override
    public boolean containsTransInfo(String key) {
        return internalGetTransInfo().containsKey(key);
    }

    @Override
    public Map<String, ByteString> getTransInfoMap() {
        return Collections.unmodifiableMap(internalGetTransInfo());
    }

    @Override
    public ByteString getTransInfoOrDefault(String key, ByteString defaultValue) {
        Map<String, ByteString> map = internalGetTransInfo();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    private Map<String, ByteString> getMutableTransInfoMap() {
        return internalGetMutableTransInfo();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<liveCommPollSvr$ExtInfo, Builder> implements liveCommPollSvr$ExtInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getTransInfoCount() {
            return this.instance.getTransInfoMap().size();
        }

        @Override
        public boolean containsTransInfo(String key) {
            return this.instance.getTransInfoMap().containsKey(key);
        }

        @Override
        public Map<String, ByteString> getTransInfoMap() {
            return Collections.unmodifiableMap(this.instance.getTransInfoMap());
        }

        @Override
        public ByteString getTransInfoOrDefault(String key, ByteString defaultValue) {
            return this.instance.getTransInfoOrDefault(key, defaultValue);
        }

        public Builder putTransInfo(String key, ByteString value) {
            value.getClass();
            copyOnWrite();
            this.instance.getMutableTransInfoMap().put(key, value);
            return this;
        }

        public Builder clearTransInfo() {
            copyOnWrite();
            this.instance.getMutableTransInfoMap().clear();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new liveCommPollSvr$ExtInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"transInfo_", TransInfoDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<liveCommPollSvr$ExtInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (liveCommPollSvr$ExtInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<liveCommPollSvr$ExtInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        liveCommPollSvr$ExtInfo defaultInstance = new liveCommPollSvr$ExtInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(liveCommPollSvr$ExtInfo.class, defaultInstance);
    }

    public static liveCommPollSvr$ExtInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<liveCommPollSvr$ExtInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(liveCommPollSvr$ExtInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static liveCommPollSvr$ExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$ExtInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static liveCommPollSvr$ExtInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$ExtInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static liveCommPollSvr$ExtInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static liveCommPollSvr$ExtInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
