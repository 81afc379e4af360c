/*
 * Defines an immutable Wire protobuf message holding the inputs of the GetSytaToAnchorList call:
 * two unsigned ids, two strings, three enums, a string-to-string page_context map and a nested
 * LiveSytaToAnchorInfo. A Builder gathers the field values, and build() passes them with any
 * carried-over unknown bytes to the full constructor. The private adapter writes each present
 * field under tags 1 to 9 and then appends the unknown bytes. It reads tags back into a Builder,
 * keeping unrecognised tags and unknown enum numbers as unknown fields so a decode then encode
 * keeps them. newBuilder and redact go the other way, turning a message back into a Builder.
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
import java.util.Map;

import okio.ByteString;

/**
 * Immutable request for GetSytaToAnchorList. A null scalar or enum field means "absent" and is
 * left off the wire.
 */
public final class LiveSytaToAnchorListRequest extends Message<LiveSytaToAnchorListRequest, LiveSytaToAnchorListRequest.Builder> {
    public static final ProtoAdapter<LiveSytaToAnchorListRequest> ADAPTER = new LiveSytaToAnchorListRequestAdapter();

    public static final long serialVersionUID = 0L;

    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

    /**
     * Together with PB_PACKAGE_NAME and PB_METHOD_NAME these name the RPC this message is the
     * request for.
     */
    public static final String PB_SERVICE_NAME = "GetSytaToAnchorListService";

    public static final String PB_METHOD_NAME = "GetSytaToAnchorList";

    public static final Long DEFAULT_ANCHOR_UID = 0L;

    public static final String DEFAULT_BUSINESS_ID = "";

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final String DEFAULT_PROGRAM_ID = "";

    public static final LiveGetSytaToAnchorListType DEFAULT_TYPE = LiveGetSytaToAnchorListType.LIVE_GET_LINK_MIC_ANCHOR_LIST_TYPE_UNKNOWN;

    public static final LiveMicAnchorListType DEFAULT_LIST_TYPE = LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_DEFAULT;

    /**
     * Held as a signed Long but carried on the wire as an unsigned 64-bit varint, so a wire value
     * above Long.MAX_VALUE reads back negative; for example 2^64 - 1 arrives as -1. room_id at tag
     * 3 behaves the same way.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String business_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long room_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String program_id;

    @WireField(
            tag = 5,
            adapter = "com.tencent.qqlive.protocol.pb.LiveGetSytaToAnchorListType#ADAPTER"
    )
    public final LiveGetSytaToAnchorListType type;

    /**
     * An empty map means no entries rather than null. equals, hashCode, toString and the adapter
     * all call methods on this map directly, so every path that builds a message must supply a
     * map. On the wire each entry is its own tag-6 record.
     */
    @WireField(
            tag = 6,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> page_context;

    @WireField(
            tag = 7,
            adapter = "com.tencent.qqlive.protocol.pb.LiveMicAnchorListType#ADAPTER"
    )
    public final LiveMicAnchorListType list_type;

    /**
     * A nested message, and the only field that redact rewrites.
     */
    @WireField(
            tag = 8,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
    )
    public final LiveSytaToAnchorInfo anchor_info;

    @WireField(
            tag = 9,
            adapter = "com.tencent.qqlive.protocol.pb.LiveMicType#ADAPTER"
    )
    public final LiveMicType mic_type;

    /**
     * Convenience form for a message with no preserved unknown fields.
     */
    public LiveSytaToAnchorListRequest(Long anchor_uid, String business_id, Long room_id, String program_id, LiveGetSytaToAnchorListType type, Map<String, String> page_context, LiveMicAnchorListType list_type, LiveSytaToAnchorInfo anchor_info, LiveMicType mic_type) {
        this(anchor_uid, business_id, room_id, program_id, type, page_context, list_type, anchor_info, mic_type, ByteString.EMPTY);
    }

    public LiveSytaToAnchorListRequest(Long anchor_uid, String business_id, Long room_id, String program_id, LiveGetSytaToAnchorListType type, Map<String, String> page_context, LiveMicAnchorListType list_type, LiveSytaToAnchorInfo anchor_info, LiveMicType mic_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_uid = anchor_uid;
        this.business_id = business_id;
        this.room_id = room_id;
        this.program_id = program_id;
        this.type = type;
        // The map is copied into an unmodifiable map, so later edits to the caller's or builder's
        // map do not reach this message.
        this.page_context = Internal.immutableCopyOf("page_context", page_context);
        this.list_type = list_type;
        this.anchor_info = anchor_info;
        this.mic_type = mic_type;
    }

    /**
     * Returns a Builder preloaded with this message's values, so a caller can change one field and
     * build a new message while this one stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.anchor_uid = anchor_uid;
        builder.business_id = business_id;
        builder.room_id = room_id;
        builder.program_id = program_id;
        builder.type = type;
        // The builder gets a mutable copy, because its map may be added to later (decode calls
        // putAll on it) while this message's map cannot change.
        builder.page_context = Internal.copyOf("page_context", page_context);
        builder.list_type = list_type;
        builder.anchor_info = anchor_info;
        builder.mic_type = mic_type;
        // Preserved unknown bytes go into the builder too, so building it unchanged gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveSytaToAnchorListRequest)) return false;
        LiveSytaToAnchorListRequest o = (LiveSytaToAnchorListRequest) other;
        // unknownFields are compared first, so two messages with equal known fields but different
        // preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(anchor_uid, o.anchor_uid)
                && Internal.equals(business_id, o.business_id)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(program_id, o.program_id)
                && Internal.equals(type, o.type)
                && page_context.equals(o.page_context)
                && Internal.equals(list_type, o.list_type)
                && Internal.equals(anchor_info, o.anchor_info)
                && Internal.equals(mic_type, o.mic_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. Each
        // step multiplies the result so far by 37 and adds the next field's hash, or 0 for null;
        // for example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79. A message
        // whose true hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (anchor_uid != null ? anchor_uid.hashCode() : 0);
            result = result * 37 + (business_id != null ? business_id.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + page_context.hashCode();
            result = result * 37 + (list_type != null ? list_type.hashCode() : 0);
            result = result * 37 + (anchor_info != null ? anchor_info.hashCode() : 0);
            result = result * 37 + (mic_type != null ? mic_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (anchor_uid != null) builder.append(", anchor_uid=").append(anchor_uid);
        if (business_id != null) builder.append(", business_id=").append(business_id);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (program_id != null) builder.append(", program_id=").append(program_id);
        if (type != null) builder.append(", type=").append(type);
        if (!page_context.isEmpty()) builder.append(", page_context=").append(page_context);
        if (list_type != null) builder.append(", list_type=").append(list_type);
        if (anchor_info != null) builder.append(", anchor_info=").append(anchor_info);
        if (mic_type != null) builder.append(", mic_type=").append(mic_type);
        // Each present field starts with ", ", and this replaces the first two characters with the
        // class name. For example, a message with only anchor_uid=5 prints
        // "LiveSytaToAnchorListRequest{anchor_uid=5}". With every field absent the buffer is
        // empty and the result is "LiveSytaToAnchorListRequest{}".
        return builder.replace(0, 2, "LiveSytaToAnchorListRequest{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message; setters return the builder so calls can chain, and
     * fields left null stay absent in the built message.
     */
    public static final class Builder extends Message.Builder<LiveSytaToAnchorListRequest, Builder> {
        public Long anchor_uid;

        public String business_id;

        public Long room_id;

        public String program_id;

        public LiveGetSytaToAnchorListType type;

        public Map<String, String> page_context;

        public LiveMicAnchorListType list_type;

        public LiveSytaToAnchorInfo anchor_info;

        public LiveMicType mic_type;

        public Builder() {
            // The map starts empty rather than null, which lets decode add entries with putAll
            // without creating it first.
            page_context = Internal.newMutableMap();
        }

        public Builder anchor_uid(Long anchor_uid) {
            this.anchor_uid = anchor_uid;
            return this;
        }

        public Builder business_id(String business_id) {
            this.business_id = business_id;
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

        public Builder type(LiveGetSytaToAnchorListType type) {
            this.type = type;
            return this;
        }

        /**
         * Null keys or values are rejected here, and the given map is stored as is; the copy
         * happens only when build() runs the constructor.
         */
        public Builder page_context(Map<String, String> page_context) {
            Internal.checkElementsNotNull(page_context);
            this.page_context = page_context;
            return this;
        }

        public Builder list_type(LiveMicAnchorListType list_type) {
            this.list_type = list_type;
            return this;
        }

        public Builder anchor_info(LiveSytaToAnchorInfo anchor_info) {
            this.anchor_info = anchor_info;
            return this;
        }

        public Builder mic_type(LiveMicType mic_type) {
            this.mic_type = mic_type;
            return this;
        }

        @Override
        public LiveSytaToAnchorListRequest build() {
            // Every build() call makes a new message from the current values, so one builder can
            // produce several messages.
            return new LiveSytaToAnchorListRequest(anchor_uid, business_id, room_id, program_id, type, page_context, list_type, anchor_info, mic_type, super.buildUnknownFields());
        }
    }

    /**
     * Converts messages to and from the protobuf wire format. encodedSize and encode skip the same
     * null fields, so the size they report matches the bytes written.
     */
    private static final class LiveSytaToAnchorListRequestAdapter extends ProtoAdapter<LiveSytaToAnchorListRequest> {
        public final ProtoAdapter<Map<String, String>> pageContextAdapter;

        public LiveSytaToAnchorListRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToAnchorListRequest.class);
            // Each map entry is encoded as a small length-delimited record with the key in field 1
            // and the value in field 2.
            pageContextAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        }

        /**
         * Sums the tagged size of each present field plus the raw unknown bytes; an empty
         * page_context adds nothing.
         */
        @Override
        public int encodedSize(LiveSytaToAnchorListRequest value) {
            return (value.anchor_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_uid) : 0)
                    + (value.business_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.business_id) : 0)
                    + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id) : 0)
                    + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.program_id) : 0)
                    + (value.type != null ? LiveGetSytaToAnchorListType.ADAPTER.encodedSizeWithTag(5, value.type) : 0)
                    + pageContextAdapter.encodedSizeWithTag(6, value.page_context)
                    + (value.list_type != null ? LiveMicAnchorListType.ADAPTER.encodedSizeWithTag(7, value.list_type) : 0)
                    + (value.anchor_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(8, value.anchor_info) : 0)
                    + (value.mic_type != null ? LiveMicType.ADAPTER.encodedSizeWithTag(9, value.mic_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveSytaToAnchorListRequest value) throws IOException {
            if (value.anchor_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_uid);
            if (value.business_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.business_id);
            if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.program_id);
            if (value.type != null) LiveGetSytaToAnchorListType.ADAPTER.encodeWithTag(writer, 5, value.type);
            // page_context has no null check because the map is always present; an empty map
            // writes no records.
            pageContextAdapter.encodeWithTag(writer, 6, value.page_context);
            if (value.list_type != null) LiveMicAnchorListType.ADAPTER.encodeWithTag(writer, 7, value.list_type);
            if (value.anchor_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 8, value.anchor_info);
            if (value.mic_type != null) LiveMicType.ADAPTER.encodeWithTag(writer, 9, value.mic_type);
            // Unknown bytes are written after all known fields, so a re-encoded message can order
            // its fields differently from the bytes it was decoded from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveSytaToAnchorListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed to endMessage so the reader can check it
            // stopped at this message's end.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each setter overwrites the previous value, so when a tag appears twice the
                    // last value read wins; a second tag-8 record replaces the first anchor_info.
                    case 1: builder.anchor_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.business_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: {
                        try {
                            builder.type(LiveGetSytaToAnchorListType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no matching LiveGetSytaToAnchorListType constant
                            // leaves type null. It is kept as a raw varint under tag 5 so encode
                            // writes it back unchanged; tag 7 below works the same way.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each tag-6 record decodes to a map with one entry, and putAll merges them,
                    // so a key that appears twice keeps the value read last.
                    case 6: builder.page_context.putAll(pageContextAdapter.decode(reader)); break;
                    case 7: {
                        try {
                            builder.list_type(LiveMicAnchorListType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.anchor_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
                    case 9: {
                        try {
                            builder.mic_type(LiveMicType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A mic_type number with no known constant is kept the same way as
                            // tag 5. It is stored as a raw tag-9 varint and mic_type stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // For a tag this message does not know, the wire type tells how many bytes
                        // to read; the raw value is stored with its tag and encoding so encode can
                        // write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Checks that the reader finished exactly at this message's boundary before the
            // builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveSytaToAnchorListRequest redact(LiveSytaToAnchorListRequest value) {
            // Starts from a copy of the message, so the input is left unchanged.
            Builder builder = value.newBuilder();
            // Only the nested anchor_info is passed through its own adapter's redact, and every
            // other known field is copied as it is.
            if (builder.anchor_info != null) builder.anchor_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.anchor_info);
            // Unknown fields are dropped, because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
