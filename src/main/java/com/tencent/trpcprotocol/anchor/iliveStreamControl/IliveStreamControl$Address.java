package com.tencent.trpcprotocol.anchor.iliveStreamControl;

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
 * One play address of a stream frame. Fields that no caller reads are not declared; on parsing they are kept as unknown fields.
 */
public final class IliveStreamControl$Address extends GeneratedMessageLite<IliveStreamControl$Address, IliveStreamControl$Address.Builder> implements IliveStreamControl$AddressOrBuilder {
    private static final IliveStreamControl$Address DEFAULT_INSTANCE;
    private static volatile Parser<IliveStreamControl$Address> PARSER;

    private IliveStreamControl$Address() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$Address, Builder> implements IliveStreamControl$AddressOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$Address();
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
                Parser<IliveStreamControl$Address> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$Address.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IliveStreamControl$Address>(DEFAULT_INSTANCE);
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
        IliveStreamControl$Address defaultInstance = new IliveStreamControl$Address();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$Address.class, defaultInstance);
    }

    public static IliveStreamControl$Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$Address> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$Address prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IliveStreamControl$Address parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Address parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$Address parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Address parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Address parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$Address parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
