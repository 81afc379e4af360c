package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * An entry of a message policy's client_type_and_version list. No field of it is read in the tree,
 * so it declares none: what it carries stays in its unknown fields and is written back as read.
 */
public final class RoomMsg$ClientTypeAndVersion extends GeneratedMessageLite<RoomMsg$ClientTypeAndVersion, RoomMsg$ClientTypeAndVersion.Builder>
        implements RoomMsg$ClientTypeAndVersionOrBuilder {
    private static final RoomMsg$ClientTypeAndVersion DEFAULT_INSTANCE;
    private static volatile Parser<RoomMsg$ClientTypeAndVersion> PARSER;

    private RoomMsg$ClientTypeAndVersion() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsg$ClientTypeAndVersion, Builder>
            implements RoomMsg$ClientTypeAndVersionOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsg$ClientTypeAndVersion();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RoomMsg$ClientTypeAndVersion> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsg$ClientTypeAndVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RoomMsg$ClientTypeAndVersion>(DEFAULT_INSTANCE);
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
        RoomMsg$ClientTypeAndVersion defaultInstance = new RoomMsg$ClientTypeAndVersion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMsg$ClientTypeAndVersion.class, defaultInstance);
    }
}
