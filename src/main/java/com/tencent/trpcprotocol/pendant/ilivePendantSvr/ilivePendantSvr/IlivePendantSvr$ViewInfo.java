package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The view of a pendant after an update. Fields that no caller reads are not declared; on parsing they are kept as unknown fields.
 */
public final class IlivePendantSvr$ViewInfo extends GeneratedMessageLite<IlivePendantSvr$ViewInfo, IlivePendantSvr$ViewInfo.Builder> implements IlivePendantSvr$ViewInfoOrBuilder {
    private static final IlivePendantSvr$ViewInfo DEFAULT_INSTANCE;
    private static volatile Parser<IlivePendantSvr$ViewInfo> PARSER;

    private IlivePendantSvr$ViewInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IlivePendantSvr$ViewInfo, Builder> implements IlivePendantSvr$ViewInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IlivePendantSvr$ViewInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {};
                String info = "\u0000\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IlivePendantSvr$ViewInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (IlivePendantSvr$ViewInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IlivePendantSvr$ViewInfo>(DEFAULT_INSTANCE);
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
        IlivePendantSvr$ViewInfo defaultInstance = new IlivePendantSvr$ViewInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IlivePendantSvr$ViewInfo.class, defaultInstance);
    }

    public static IlivePendantSvr$ViewInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IlivePendantSvr$ViewInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IlivePendantSvr$ViewInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IlivePendantSvr$ViewInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IlivePendantSvr$ViewInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IlivePendantSvr$ViewInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IlivePendantSvr$ViewInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IlivePendantSvr$ViewInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IlivePendantSvr$ViewInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
