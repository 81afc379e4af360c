/*
 * Defines an immutable Wire protocol-buffer request with two unsigned 64-bit ids and a string id,
 * all optional. Callers build it through Builder or the constructors, and the nested adapter turns
 * it into bytes and back. The adapter writes only non-null fields by tag and keeps tags it does
 * not know as unknown fields, so decoding and then encoding carries them through. newBuilder,
 * equals, hashCode and toString all treat a null field as absent.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request sent as GetLiveWelnoTroEntranceInfo. Every field is nullable, and a null field is left
 * off the wire entirely.
 */
public final class LiveWelnoTroEntranceInfoReq extends Message<LiveWelnoTroEntranceInfoReq, LiveWelnoTroEntranceInfoReq.Builder> {
    /**
     * Method, package and service names are kept as constants on the message; nothing in this
     * class reads them.
     */
    public static final String PB_METHOD_NAME = "GetLiveWelnoTroEntranceInfo";

    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

    public static final String PB_SERVICE_NAME = "GetLiveWelnoTroEntranceInfoService";

    /**
     * One shared adapter, which the constructor hands to the superclass, so every instance encodes
     * through it.
     */
    public static final ProtoAdapter<LiveWelnoTroEntranceInfoReq> ADAPTER = new ProtoAdapter_LiveWelnoTroEntranceInfoReq();

    /**
     * build() and decode() leave an absent field null and do not fill in these defaults.
     */
    public static final Long DEFAULT_ANCHOR_UID = 0L;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final String DEFAULT_PROGRAM_ID = "";

    public static final long serialVersionUID = 0L;

    /**
     * Encoded as uint64, so a negative Long goes out as its unsigned value and takes the full ten
     * varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long anchor_uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long room_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String program_id;

    public LiveWelnoTroEntranceInfoReq(Long anchor_uid, Long room_id, String program_id) {
        this(anchor_uid, room_id, program_id, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this class has no tag for; pass ByteString.EMPTY
     * when there are none.
     */
    public LiveWelnoTroEntranceInfoReq(Long anchor_uid, Long room_id, String program_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_uid = anchor_uid;
        this.room_id = room_id;
        this.program_id = program_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies the field references and unknown bytes, so calling build() right away gives an
        // equal message.
        Builder builder = new Builder();
        builder.anchor_uid = this.anchor_uid;
        builder.room_id = this.room_id;
        builder.program_id = this.program_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveWelnoTroEntranceInfoReq)) return false;
        LiveWelnoTroEntranceInfoReq o = (LiveWelnoTroEntranceInfoReq) other;
        // Unknown fields take part, so two requests with the same three fields but different
        // unknown bytes are not equal; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(anchor_uid, o.anchor_uid)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(program_id, o.program_id);
    }

    @Override public int hashCode() {
        // hashCode is a cache from Message in which 0 means not yet computed; a hash that really
        // is 0 is recomputed on each call, which gives the same result because every field is
        // final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (anchor_uid != null ? anchor_uid.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (anchor_uid != null) builder.append(", anchor_uid=").append(anchor_uid);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (program_id != null) builder.append(", program_id=").append(program_id);
        // Each part starts with ", ", and the first two characters are swapped for the class name.
        // With no fields set, the result is "LiveWelnoTroEntranceInfoReq{}".
        return builder.replace(0, 2, "LiveWelnoTroEntranceInfoReq{").append('}').toString();
    }

    /**
     * Public fields can be set directly or through the chaining setters; any field left unset
     * stays null in the built message.
     */
    public static final class Builder extends Message.Builder<LiveWelnoTroEntranceInfoReq, Builder> {
        public Long anchor_uid;

        public Long room_id;

        public String program_id;

        public Builder anchor_uid(Long anchor_uid) {
            this.anchor_uid = anchor_uid;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder program_id(String program_id) {
            this.program_id = program_id;
            return this;
        }

        @Override
        public LiveWelnoTroEntranceInfoReq build() {
            return new LiveWelnoTroEntranceInfoReq(anchor_uid, room_id, program_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveWelnoTroEntranceInfoReq extends ProtoAdapter<LiveWelnoTroEntranceInfoReq> {
        public ProtoAdapter_LiveWelnoTroEntranceInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveWelnoTroEntranceInfoReq.class);
        }

        @Override
        public int encodedSize(LiveWelnoTroEntranceInfoReq value) {
            // Must match encode byte for byte, since both skip null fields. For example,
            // anchor_uid 5 costs one key byte plus one value byte, 2 in total, and program_id "ab"
            // costs a key byte, a length byte and two data bytes, 4 in total.
            return (value.anchor_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_uid) : 0)
                    + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
                    + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveWelnoTroEntranceInfoReq value) throws IOException {
            if (value.anchor_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_uid);
            if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
            if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_id);
            // Unknown fields are written after the known ones, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveWelnoTroEntranceInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats on the wire, the setter overwrites the earlier value, so
                    // the last one wins.
                    case 1: builder.anchor_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognised tag is read according to its wire type and kept rather than
                    // dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveWelnoTroEntranceInfoReq redact(LiveWelnoTroEntranceInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
