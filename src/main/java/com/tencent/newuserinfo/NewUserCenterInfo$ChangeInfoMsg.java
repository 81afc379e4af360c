package com.tencent.newuserinfo;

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
 * Notice that a user changed the personal info. Fields that no caller reads are not declared; on parsing they are kept as unknown fields.
 */
public final class NewUserCenterInfo$ChangeInfoMsg extends GeneratedMessageLite<NewUserCenterInfo$ChangeInfoMsg, NewUserCenterInfo$ChangeInfoMsg.Builder> implements NewUserCenterInfo$ChangeInfoMsgOrBuilder {
    private static final NewUserCenterInfo$ChangeInfoMsg DEFAULT_INSTANCE;
    private static volatile Parser<NewUserCenterInfo$ChangeInfoMsg> PARSER;

    private NewUserCenterInfo$ChangeInfoMsg() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewUserCenterInfo$ChangeInfoMsg, Builder> implements NewUserCenterInfo$ChangeInfoMsgOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewUserCenterInfo$ChangeInfoMsg();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {};
                String info = "\u0001\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<NewUserCenterInfo$ChangeInfoMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (NewUserCenterInfo$ChangeInfoMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<NewUserCenterInfo$ChangeInfoMsg>(DEFAULT_INSTANCE);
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
        NewUserCenterInfo$ChangeInfoMsg defaultInstance = new NewUserCenterInfo$ChangeInfoMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewUserCenterInfo$ChangeInfoMsg.class, defaultInstance);
    }

    public static NewUserCenterInfo$ChangeInfoMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NewUserCenterInfo$ChangeInfoMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewUserCenterInfo$ChangeInfoMsg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewUserCenterInfo$ChangeInfoMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ChangeInfoMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewUserCenterInfo$ChangeInfoMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ChangeInfoMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewUserCenterInfo$ChangeInfoMsg parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewUserCenterInfo$ChangeInfoMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
