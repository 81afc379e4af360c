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
 * The levels (gears) an anchor may push at, in the order the server lists them.
 */
public final class IliveStreamControl$GetAnchorGearListRsp extends GeneratedMessageLite<IliveStreamControl$GetAnchorGearListRsp, IliveStreamControl$GetAnchorGearListRsp.Builder> implements IliveStreamControl$GetAnchorGearListRspOrBuilder {
    public static final int GEAR_LIST_FIELD_NUMBER = 1;
    private static final IliveStreamControl$GetAnchorGearListRsp DEFAULT_INSTANCE;
    private static volatile Parser<IliveStreamControl$GetAnchorGearListRsp> PARSER;
    private Internal.ProtobufList<IliveStreamControl$GearInfo> gearList_;

    private IliveStreamControl$GetAnchorGearListRsp() {
        this.gearList_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public List<IliveStreamControl$GearInfo> getGearListList() {
        return this.gearList_;
    }

    @Override
    public int getGearListCount() {
        return this.gearList_.size();
    }

    @Override
    public IliveStreamControl$GearInfo getGearList(int index) {
        return this.gearList_.get(index);
    }

    private void ensureGearListIsMutable() {
        Internal.ProtobufList<IliveStreamControl$GearInfo> tmp = this.gearList_;
        if (!tmp.isModifiable()) {
            this.gearList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGearList(int index, IliveStreamControl$GearInfo value) {
        value.getClass();
        ensureGearListIsMutable();
        this.gearList_.set(index, value);
    }

    private void addGearList(IliveStreamControl$GearInfo value) {
        value.getClass();
        ensureGearListIsMutable();
        this.gearList_.add(value);
    }

    private void addAllGearList(Iterable<? extends IliveStreamControl$GearInfo> values) {
        ensureGearListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.gearList_);
    }

    private void clearGearList() {
        this.gearList_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IliveStreamControl$GetAnchorGearListRsp, Builder> implements IliveStreamControl$GetAnchorGearListRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<IliveStreamControl$GearInfo> getGearListList() {
            return Collections.unmodifiableList(this.instance.getGearListList());
        }

        @Override
        public int getGearListCount() {
            return this.instance.getGearListCount();
        }

        @Override
        public IliveStreamControl$GearInfo getGearList(int index) {
            return this.instance.getGearList(index);
        }

        public Builder setGearList(int index, IliveStreamControl$GearInfo value) {
            copyOnWrite();
            this.instance.setGearList(index, value);
            return this;
        }

        public Builder addGearList(IliveStreamControl$GearInfo value) {
            copyOnWrite();
            this.instance.addGearList(value);
            return this;
        }

        public Builder addAllGearList(Iterable<? extends IliveStreamControl$GearInfo> values) {
            copyOnWrite();
            this.instance.addAllGearList(values);
            return this;
        }

        public Builder clearGearList() {
            copyOnWrite();
            this.instance.clearGearList();
            return this;
        }

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IliveStreamControl$GetAnchorGearListRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"gearList_", IliveStreamControl$GearInfo.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IliveStreamControl$GetAnchorGearListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (IliveStreamControl$GetAnchorGearListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IliveStreamControl$GetAnchorGearListRsp>(DEFAULT_INSTANCE);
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
        IliveStreamControl$GetAnchorGearListRsp defaultInstance = new IliveStreamControl$GetAnchorGearListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IliveStreamControl$GetAnchorGearListRsp.class, defaultInstance);
    }

    public static IliveStreamControl$GetAnchorGearListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IliveStreamControl$GetAnchorGearListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IliveStreamControl$GetAnchorGearListRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IliveStreamControl$GetAnchorGearListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GetAnchorGearListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IliveStreamControl$GetAnchorGearListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GetAnchorGearListRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IliveStreamControl$GetAnchorGearListRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IliveStreamControl$GetAnchorGearListRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
