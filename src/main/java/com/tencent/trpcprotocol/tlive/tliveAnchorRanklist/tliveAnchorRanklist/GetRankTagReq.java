package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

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
 * Asks for the rank tags of an anchor in an activity.
 */
public final class GetRankTagReq extends GeneratedMessageLite<GetRankTagReq, GetRankTagReq.Builder> implements GetRankTagReqOrBuilder {
    public static final int ACTIVITY_ID_FIELD_NUMBER = 1;
    public static final int ANCHOR_ID_FIELD_NUMBER = 2;
    private static final GetRankTagReq DEFAULT_INSTANCE;
    private static volatile Parser<GetRankTagReq> PARSER;
    private int activityId_;
    private long anchorId_;

    private GetRankTagReq() {
    }

    @Override
    public int getActivityId() {
        return this.activityId_;
    }

    private void setActivityId(int value) {
        this.activityId_ = value;
    }

    private void clearActivityId() {
        this.activityId_ = 0;
    }

    @Override
    public long getAnchorId() {
        return this.anchorId_;
    }

    private void setAnchorId(long value) {
        this.anchorId_ = value;
    }

    private void clearAnchorId() {
        this.anchorId_ = 0L;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetRankTagReq, Builder> implements GetRankTagReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getActivityId() {
            return this.instance.getActivityId();
        }

        public Builder setActivityId(int value) {
            copyOnWrite();
            this.instance.setActivityId(value);
            return this;
        }

        public Builder clearActivityId() {
            copyOnWrite();
            this.instance.clearActivityId();
            return this;
        }

        @Override
        public long getAnchorId() {
            return this.instance.getAnchorId();
        }

        public Builder setAnchorId(long value) {
            copyOnWrite();
            this.instance.setAnchorId(value);
            return this;
        }

        public Builder clearAnchorId() {
            copyOnWrite();
            this.instance.clearAnchorId();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetRankTagReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"activityId_", "anchorId_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetRankTagReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRankTagReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetRankTagReq>(DEFAULT_INSTANCE);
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
        GetRankTagReq defaultInstance = new GetRankTagReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetRankTagReq.class, defaultInstance);
    }

    public static GetRankTagReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetRankTagReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetRankTagReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetRankTagReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRankTagReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetRankTagReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRankTagReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetRankTagReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetRankTagReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
