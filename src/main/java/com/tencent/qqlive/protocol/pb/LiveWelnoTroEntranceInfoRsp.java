/*
 * Defines an immutable Wire protocol-buffer response holding two signed 64-bit numbers and a
 * repeated list of nested LiveWelnoTroEntranceInfo messages. The Builder starts the list empty and
 * decode appends one element per tag-3 record. The constructor stores an immutable copy of the
 * list, while newBuilder hands back a copy that can be changed. The nested adapter writes the set
 * numbers and every list element by tag, keeps unknown tags as raw bytes, and delegates each
 * element to LiveWelnoTroEntranceInfo.ADAPTER.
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
import java.util.List;

import okio.ByteString;

public final class LiveWelnoTroEntranceInfoRsp extends Message<LiveWelnoTroEntranceInfoRsp, LiveWelnoTroEntranceInfoRsp.Builder> {
    public static final ProtoAdapter<LiveWelnoTroEntranceInfoRsp> ADAPTER = new ProtoAdapter_LiveWelnoTroEntranceInfoRsp();

    /**
     * Absent numbers stay null; build() and decode() do not substitute these defaults.
     */
    public static final Long DEFAULT_ENTRANCE_TYPE = 0L;

    public static final Long DEFAULT_POLLING_INTERVAL = 0L;

    public static final long serialVersionUID = 0L;

    /**
     * Signed int64, so a negative value is sign-extended and takes ten varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long entrance_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long polling_interval;

    /**
     * Repeated message field: each element is its own length-prefixed tag-3 record on the wire.
     */
    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<LiveWelnoTroEntranceInfo> entries;

    public LiveWelnoTroEntranceInfoRsp(Long entrance_type, Long polling_interval, List<LiveWelnoTroEntranceInfo> entries) {
        this(entrance_type, polling_interval, entries, ByteString.EMPTY);
    }

    public LiveWelnoTroEntranceInfoRsp(Long entrance_type, Long polling_interval, List<LiveWelnoTroEntranceInfo> entries, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.entrance_type = entrance_type;
        this.polling_interval = polling_interval;
        // The list is copied into an immutable one, so later edits to the caller's or the
        // builder's list do not reach this message.
        this.entries = Internal.immutableCopyOf("entries", entries);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.entrance_type = this.entrance_type;
        builder.polling_interval = this.polling_interval;
        // Gives the builder a list it can change without touching this message's immutable one.
        builder.entries = Internal.copyOf("entries", this.entries);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveWelnoTroEntranceInfoRsp)) return false;
        LiveWelnoTroEntranceInfoRsp o = (LiveWelnoTroEntranceInfoRsp) other;
        // Unknown bytes take part, and lists are compared element by element in order, so the same
        // entries in another order make the responses unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(entrance_type, o.entrance_type)
                && Internal.equals(polling_interval, o.polling_interval)
                && entries.equals(o.entries);
    }

    @Override public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; the list is
        // hashed as a whole, element by element.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (entrance_type != null ? entrance_type.hashCode() : 0);
            result = result * 37 + (polling_interval != null ? polling_interval.hashCode() : 0);
            result = result * 37 + entries.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (entrance_type != null) builder.append(", entrance_type=").append(entrance_type);
        if (polling_interval != null) builder.append(", polling_interval=").append(polling_interval);
        // An empty list is left out, so a response with no fields prints as
        // "LiveWelnoTroEntranceInfoRsp{}".
        if (!entries.isEmpty()) builder.append(", entries=").append(entries);
        return builder.replace(0, 2, "LiveWelnoTroEntranceInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveWelnoTroEntranceInfoRsp, Builder> {
        public Long entrance_type;

        public Long polling_interval;

        public List<LiveWelnoTroEntranceInfo> entries;

        /**
         * The list starts empty so decode can append to it directly and build() never receives a
         * null list from a fresh builder.
         */
        public Builder() {
            entries = Internal.newMutableList();
        }

        public Builder entrance_type(Long entrance_type) {
            this.entrance_type = entrance_type;
            return this;
        }

        public Builder polling_interval(Long polling_interval) {
            this.polling_interval = polling_interval;
            return this;
        }

        /**
         * Rejects a list that contains nulls; the list is kept by reference until build() copies
         * it.
         */
        public Builder entries(List<LiveWelnoTroEntranceInfo> entries) {
            Internal.checkElementsNotNull(entries);
            this.entries = entries;
            return this;
        }

        @Override
        public LiveWelnoTroEntranceInfoRsp build() {
            return new LiveWelnoTroEntranceInfoRsp(entrance_type, polling_interval, entries, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveWelnoTroEntranceInfoRsp extends ProtoAdapter<LiveWelnoTroEntranceInfoRsp> {
        public ProtoAdapter_LiveWelnoTroEntranceInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveWelnoTroEntranceInfoRsp.class);
        }

        @Override
        public int encodedSize(LiveWelnoTroEntranceInfoRsp value) {
            // Must match encode. asRepeated sizes every element with its own tag and length
            // prefix, and an empty list adds 0, so a response with nothing set has the size of its
            // unknown bytes.
            return (value.entrance_type != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.entrance_type) : 0)
                    + (value.polling_interval != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.polling_interval) : 0)
                    + LiveWelnoTroEntranceInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.entries)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveWelnoTroEntranceInfoRsp value) throws IOException {
            if (value.entrance_type != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.entrance_type);
            if (value.polling_interval != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.polling_interval);
            // The list needs no null check, and an empty list writes nothing.
            LiveWelnoTroEntranceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.entries);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveWelnoTroEntranceInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.entrance_type(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.polling_interval(ProtoAdapter.INT64.decode(reader)); break;
                    // Each tag-3 record appends one element, so the entries keep their wire order.
                    case 3: builder.entries.add(LiveWelnoTroEntranceInfo.ADAPTER.decode(reader)); break;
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
        public LiveWelnoTroEntranceInfoRsp redact(LiveWelnoTroEntranceInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each nested entry is redacted through its own adapter before this message's unknown
            // bytes are dropped.
            Internal.redactElements(builder.entries, LiveWelnoTroEntranceInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
