package com.tencent.trpcprotocol.ilive.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Messages of the stream control service pushed to the anchor.
 */
public final class IliveStreamControl {
    private IliveStreamControl() {
    }

    /**
     * Read side shared by NotifyGearChange and its Builder.
     */
    public interface NotifyGearChangeOrBuilder extends MessageLiteOrBuilder {
        long getAnchorId();

        long getRoomId();

        int getRawLevel();
    }

    /**
     * Pushed to the anchor when the stream control changes the level the stream is pushed at.
     */
    public static final class NotifyGearChange extends GeneratedMessageLite<NotifyGearChange, NotifyGearChange.Builder> implements NotifyGearChangeOrBuilder {
        public static final int ANCHOR_ID_FIELD_NUMBER = 1;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        public static final int RAW_LEVEL_FIELD_NUMBER = 3;
        private static final NotifyGearChange DEFAULT_INSTANCE;
        private static volatile Parser<NotifyGearChange> PARSER;
        private long anchorId_;
        private long roomId_;
        private int rawLevel_;

        private NotifyGearChange() {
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

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        private void setRoomId(long value) {
            this.roomId_ = value;
        }

        private void clearRoomId() {
            this.roomId_ = 0L;
        }

        @Override
        public int getRawLevel() {
            return this.rawLevel_;
        }

        private void setRawLevel(int value) {
            this.rawLevel_ = value;
        }

        private void clearRawLevel() {
            this.rawLevel_ = 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NotifyGearChange, Builder> implements NotifyGearChangeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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

            @Override
            public long getRoomId() {
                return this.instance.getRoomId();
            }

            public Builder setRoomId(long value) {
                copyOnWrite();
                this.instance.setRoomId(value);
                return this;
            }

            public Builder clearRoomId() {
                copyOnWrite();
                this.instance.clearRoomId();
                return this;
            }

            @Override
            public int getRawLevel() {
                return this.instance.getRawLevel();
            }

            public Builder setRawLevel(int value) {
                copyOnWrite();
                this.instance.setRawLevel(value);
                return this;
            }

            public Builder clearRawLevel() {
                copyOnWrite();
                this.instance.clearRawLevel();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NotifyGearChange();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"anchorId_", "roomId_", "rawLevel_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0004";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<NotifyGearChange> parser = PARSER;
                    if (parser == null) {
                        synchronized (NotifyGearChange.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<NotifyGearChange>(DEFAULT_INSTANCE);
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
            NotifyGearChange defaultInstance = new NotifyGearChange();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(NotifyGearChange.class, defaultInstance);
        }

        public static NotifyGearChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NotifyGearChange> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NotifyGearChange prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NotifyGearChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotifyGearChange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotifyGearChange parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotifyGearChange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NotifyGearChange parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NotifyGearChange parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
    }
}
