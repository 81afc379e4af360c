package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import app.norneria.timeshift.enums.CookieBuilderTag;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class RoomMsg$Cookie extends GeneratedMessageLite<RoomMsg$Cookie, RoomMsg$Cookie.Builder> implements RoomMsg$CookieOrBuilder {
    public static final int COOKIE_RETURN_TIME_FIELD_NUMBER = 6;
    public static final RoomMsg$Cookie DEFAULT_INSTANCE;
    public static final int LAST_ROOMID_FIELD_NUMBER = 1;
    public static final int OLD_MAX_SEQ_FIELD_NUMBER = 4;
    public static final int OLD_MSG_COOKIE_FIELD_NUMBER = 3;
    public static volatile Parser<RoomMsg$Cookie> PARSER;
    public static final int REQ_UID_FIELD_NUMBER = 5;
    public static final int SEQ_LIST_FIELD_NUMBER = 2;
    public long cookieReturnTime_;
    public long lastRoomid_;
    public long oldMaxSeq_;
    public ByteString oldMsgCookie_ = ByteString.EMPTY;
    public long reqUid_;
    public MapFieldLite<String, Long> seqList_ = MapFieldLite.emptyMapField();

    @Override
    public long getCookieReturnTime() {
        return this.cookieReturnTime_;
    }

    @Override
    public long getLastRoomid() {
        return this.lastRoomid_;
    }

    @Override
    public long getOldMaxSeq() {
        return this.oldMaxSeq_;
    }

    @Override
    public ByteString getOldMsgCookie() {
        return this.oldMsgCookie_;
    }

    @Override
    public long getReqUid() {
        return this.reqUid_;
    }

    @Override
    public int getSeqListCount() {
        return internalGetSeqList().size();
    }

    @Override
    public Map<String, Long> getSeqListMap() {
        return Collections.unmodifiableMap(internalGetSeqList());
    }

    @Override
    public long getSeqListOrDefault(String str, long j) {
        Objects.requireNonNull(str);
        MapFieldLite<String, Long> internalGetSeqList = internalGetSeqList();
        return internalGetSeqList.containsKey(str) ? internalGetSeqList.get(str).longValue() : j;
    }

    @Override
    public long getSeqListOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite<String, Long> internalGetSeqList = internalGetSeqList();
        if (internalGetSeqList.containsKey(str)) {
            return internalGetSeqList.get(str).longValue();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean containsSeqList(String str) {
        Objects.requireNonNull(str);
        return internalGetSeqList().containsKey(str);
    }

    @Override
    @Deprecated
    public Map<String, Long> getSeqList() {
        return getSeqListMap();
    }

    private MapFieldLite<String, Long> internalGetMutableSeqList() {
        if (!this.seqList_.isMutable()) {
            this.seqList_ = this.seqList_.mutableCopy();
        }
        return this.seqList_;
    }

    private MapFieldLite<String, Long> internalGetSeqList() {
        return this.seqList_;
    }

    private void setCookieReturnTime(long j) {
        this.cookieReturnTime_ = j;
    }

    private void setLastRoomid(long j) {
        this.lastRoomid_ = j;
    }

    private void setOldMaxSeq(long j) {
        this.oldMaxSeq_ = j;
    }

    private void setOldMsgCookie(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.oldMsgCookie_ = byteString;
    }

    private void setReqUid(long j) {
        this.reqUid_ = j;
    }

    private Map<String, Long> getMutableSeqListMap() {
        return internalGetMutableSeqList();
    }

    private void clearCookieReturnTime() {
        this.cookieReturnTime_ = 0L;
    }

    private void clearLastRoomid() {
        this.lastRoomid_ = 0L;
    }

    private void clearOldMaxSeq() {
        this.oldMaxSeq_ = 0L;
    }

    private void clearOldMsgCookie() {
        this.oldMsgCookie_ = getDefaultInstance().getOldMsgCookie();
    }

    private void clearReqUid() {
        this.reqUid_ = 0L;
    }

    private static final class SeqListDefaultEntryHolder {
        public static final MapEntryLite<String, Long> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", WireFormat.FieldType.UINT64, 0L);
        }

        private SeqListDefaultEntryHolder() {
        }
    }

    public static RoomMsg$Cookie getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomMsg$Cookie roomMsg$Cookie) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomMsg$Cookie);
    }

    public static RoomMsg$Cookie parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<RoomMsg$Cookie> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomMsg$Cookie, Builder> implements RoomMsg$CookieOrBuilder {
        public Builder() {
            super(RoomMsg$Cookie.DEFAULT_INSTANCE);
        }

        public Builder clearCookieReturnTime() {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).clearCookieReturnTime();
            return this;
        }

        public Builder clearLastRoomid() {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).clearLastRoomid();
            return this;
        }

        public Builder clearOldMaxSeq() {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).clearOldMaxSeq();
            return this;
        }

        public Builder clearOldMsgCookie() {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).clearOldMsgCookie();
            return this;
        }

        public Builder clearReqUid() {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).clearReqUid();
            return this;
        }

        public Builder clearSeqList() {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).getMutableSeqListMap().clear();
            return this;
        }

        @Override
        public boolean containsSeqList(String str) {
            Objects.requireNonNull(str);
            return ((RoomMsg$Cookie) this.instance).getSeqListMap().containsKey(str);
        }

        @Override
        public long getCookieReturnTime() {
            return this.instance.getCookieReturnTime();
        }

        @Override
        public long getLastRoomid() {
            return this.instance.getLastRoomid();
        }

        @Override
        public long getOldMaxSeq() {
            return this.instance.getOldMaxSeq();
        }

        @Override
        public ByteString getOldMsgCookie() {
            return this.instance.getOldMsgCookie();
        }

        @Override
        public long getReqUid() {
            return this.instance.getReqUid();
        }

        @Override
        public int getSeqListCount() {
            return ((RoomMsg$Cookie) this.instance).getSeqListMap().size();
        }

        @Override
        public Map<String, Long> getSeqListMap() {
            return Collections.unmodifiableMap(((RoomMsg$Cookie) this.instance).getSeqListMap());
        }

        @Override
        public long getSeqListOrDefault(String str, long j) {
            Objects.requireNonNull(str);
            Map<String, Long> seqListMap = ((RoomMsg$Cookie) this.instance).getSeqListMap();
            return seqListMap.containsKey(str) ? seqListMap.get(str).longValue() : j;
        }

        @Override
        public long getSeqListOrThrow(String str) {
            Objects.requireNonNull(str);
            Map<String, Long> seqListMap = ((RoomMsg$Cookie) this.instance).getSeqListMap();
            if (seqListMap.containsKey(str)) {
                return seqListMap.get(str).longValue();
            }
            throw new IllegalArgumentException();
        }

        @Override
        @Deprecated
        public Map<String, Long> getSeqList() {
            return getSeqListMap();
        }

        public Builder putAllSeqList(Map<String, Long> map) {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).getMutableSeqListMap().putAll(map);
            return this;
        }

        public Builder putSeqList(String str, long j) {
            Objects.requireNonNull(str);
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).getMutableSeqListMap().put(str, Long.valueOf(j));
            return this;
        }

        public Builder removeSeqList(String str) {
            Objects.requireNonNull(str);
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).getMutableSeqListMap().remove(str);
            return this;
        }

        public Builder setCookieReturnTime(long j) {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).setCookieReturnTime(j);
            return this;
        }

        public Builder setLastRoomid(long j) {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).setLastRoomid(j);
            return this;
        }

        public Builder setOldMaxSeq(long j) {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).setOldMaxSeq(j);
            return this;
        }

        public Builder setOldMsgCookie(ByteString byteString) {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).setOldMsgCookie(byteString);
            return this;
        }

        public Builder setReqUid(long j) {
            copyOnWrite();
            ((RoomMsg$Cookie) this.instance).setReqUid(j);
            return this;
        }

        public Builder(CookieBuilderTag tag) {
            this();
        }
    }

    public static RoomMsg$Cookie parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomMsg$Cookie parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomMsg$Cookie parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomMsg$Cookie parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomMsg$Cookie parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomMsg$Cookie parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomMsg$Cookie parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomMsg$Cookie parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomMsg$Cookie parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomMsg$Cookie parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomMsg$Cookie parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomMsg$Cookie();
            case NEW_BUILDER:
                return new Builder((CookieBuilderTag) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0003\u00022\u0003\n\u0004\u0003\u0005\u0003\u0006\u0003", new Object[]{"lastRoomid_", "seqList_", SeqListDefaultEntryHolder.defaultEntry, "oldMsgCookie_", "oldMaxSeq_", "reqUid_", "cookieReturnTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomMsg$Cookie> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMsg$Cookie.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomMsg$Cookie roomMsg$Cookie = new RoomMsg$Cookie();
        DEFAULT_INSTANCE = roomMsg$Cookie;
        GeneratedMessageLite.registerDefaultInstance(RoomMsg$Cookie.class, roomMsg$Cookie);
    }
}
