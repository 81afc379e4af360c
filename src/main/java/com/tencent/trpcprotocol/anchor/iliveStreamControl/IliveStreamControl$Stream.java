package com.tencent.trpcprotocol.anchor.iliveStreamControl;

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

/**
 * One stream of a live: its frames (one per level), its name and the level it is pushed at.
 */
public final class IliveStreamControl$Stream extends GeneratedMessageLite<IliveStreamControl$Stream, IliveStreamControl$Stream.Builder> implements IliveStreamControl$StreamOrBuilder {
    public static final int FRAMES_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int RAW_LEVEL_FIELD_NUMBER = 3;
    private static final IliveStreamControl$Stream DEFAULT_INSTANCE;
    private static volatile Parser<IliveStreamControl$Stream> PARSER;
    private Internal.ProtobufList<IliveStreamControl$Frame> frames_;
    private String name_;
    private int rawLevel_;

    private IliveStreamControl$Stream() {
        this.frames_ = GeneratedMessageLite.emptyProtobufList();
        this.name_ = "";
    }

    @Override
    public List<IliveStreamControl$Frame> getFramesList() {
        return this.frames_;
    }

    @Override
    public int getFramesCount() {
        return this.frames_.size();
    }

    @Override
    public IliveStreamControl$Frame getFrames(int index) {
        return this.frames_.get(index);
    }

    private void ensureFramesIsMutable() {
        Internal.ProtobufList<IliveStreamControl$Frame> tmp = this.frames_;
        if (!tmp.isModifiable()) {
            this.frames_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFrames(int index, IliveStreamControl$Frame value) {
        value.getClass();
        ensureFramesIsMutable();
        this.frames_.set(index, value);
    }

    private void addFrames(IliveStreamControl$Frame value) {
        value.getClass();
        ensureFramesIsMutable();
        this.frames_.add(value);
    }

    private void addAllFrames(Iterable<? extends IliveStreamControl$Frame> values) {
        ensureFramesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.frames_);
    }

    private void clearFrames() {
        this.frames_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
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

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$Stream, Builder> implements IliveStreamControl$StreamOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<IliveStreamControl$Frame> getFramesList() {
            return Collections.unmodifiableList(this.instance.getFramesList());
        }

        @Override
        public int getFramesCount() {
            return this.instance.getFramesCount();
        }

        @Override
        public IliveStreamControl$Frame getFrames(int index) {
            return this.instance.getFrames(index);
        }

        public Builder setFrames(int index, IliveStreamControl$Frame value) {
            copyOnWrite();
            this.instance.setFrames(index, value);
            return this;
        }

        public Builder addFrames(IliveStreamControl$Frame value) {
            copyOnWrite();
            this.instance.addFrames(value);
            return this;
        }

        public Builder addAllFrames(Iterable<? extends IliveStreamControl$Frame> values) {
            copyOnWrite();
            this.instance.addAllFrames(values);
            return this;
        }

        public Builder clearFrames() {
            copyOnWrite();
            this.instance.clearFrames();
            return this;
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            this.instance.setNameBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            this.instance.clearName();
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
                return new IliveStreamControl$Stream();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"frames_", IliveStreamControl$Frame.class, "name_", "rawLevel_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IliveStreamControl$Stream> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$Stream.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IliveStreamControl$Stream>(DEFAULT_INSTANCE);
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
        IliveStreamControl$Stream defaultInstance = new IliveStreamControl$Stream();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$Stream.class, defaultInstance);
    }

    public static IliveStreamControl$Stream getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$Stream> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$Stream prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IliveStreamControl$Stream parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Stream parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$Stream parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Stream parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$Stream parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$Stream parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
