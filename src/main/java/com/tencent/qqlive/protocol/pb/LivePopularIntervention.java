/*
 * Immutable protobuf message with five optional scalar fields at tags 1 to 5, any of which may be
 * null when absent. Instances come from Builder or the constructors, and edits go through
 * newBuilder, which moves every field and the preserved unknown bytes into a fresh Builder. The
 * nested adapter's encodedSize and encode walk the same fields in the same tag order and must stay
 * in step, while decode fills a Builder tag by tag. equals and hashCode include the unknown bytes,
 * but toString lists only the known fields that are not null.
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

public final class LivePopularIntervention extends Message<LivePopularIntervention, LivePopularIntervention.Builder> {
    /**
     * This is the one shared adapter, and the constructors hand it to Message, so every instance
     * is serialized through it.
     */
    public static final ProtoAdapter<LivePopularIntervention> ADAPTER = new LivePopularInterventionAdapter();
    /**
     * These defaults are for callers to fall back on. build() does not apply them, so an unset
     * field stays null and is left out of the encoding.
     */
    public static final Boolean DEFAULT_IS_HIDE = false;
    public static final Integer DEFAULT_POPULAR_VALUE = 0;
    public static final String DEFAULT_ROOM_ID = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_TIME_INTERVAL = 0L;
    public static final long serialVersionUID = 0;
    /**
     * Fields are declared in name order, not tag order; the tag in each annotation is what
     * identifies the field on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean is_hide;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer popular_value;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long time_interval;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long timestamp;

    /**
     * Mutable, chainable holder. Each setter overwrites the previous value and returns this, and
     * null is accepted to mean the field is absent.
     */
    public static final class Builder extends Message.Builder<LivePopularIntervention, Builder> {
        public Boolean is_hide;
        public Integer popular_value;
        public String room_id;
        public Long time_interval;
        public Long timestamp;

        public Builder room_id(String str) {
            this.room_id = str;
            return this;
        }

        public Builder popular_value(Integer num) {
            this.popular_value = num;
            return this;
        }

        public Builder timestamp(Long l) {
            this.timestamp = l;
            return this;
        }

        public Builder is_hide(Boolean bool) {
            this.is_hide = bool;
            return this;
        }

        public Builder time_interval(Long l) {
            this.time_interval = l;
            return this;
        }

        /**
         * Fields are passed in tag order, 1 to 5, to match the six-argument constructor, together
         * with any unknown fields gathered through addUnknownField.
         */
        public LivePopularIntervention build() {
            return new LivePopularIntervention(this.room_id, this.popular_value, this.timestamp, this.is_hide, this.time_interval, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message embedded in another is written as a
     * length-prefixed block of bytes.
     */
    private static final class LivePopularInterventionAdapter extends ProtoAdapter<LivePopularIntervention> {
        public LivePopularInterventionAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LivePopularIntervention.class);
        }

        /**
         * Sums each present field's key plus payload size, then adds the raw unknown bytes. For
         * example, room_id "ab" costs 1 key byte + 1 length byte + 2 = 4, popular_value 5 costs 2
         * and is_hide true costs 2, for 8 in total with no unknown fields. A negative
         * popular_value costs 10 payload bytes as a sign-extended varint.
         */
        public int encodedSize(LivePopularIntervention livePopularIntervention) {
            String str = livePopularIntervention.room_id;
            int i = 0;
            int encodedSizeWithTag = str != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) : 0;
            Integer num = livePopularIntervention.popular_value;
            int encodedSizeWithTag2 = encodedSizeWithTag + (num != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, num) : 0);
            Long l = livePopularIntervention.timestamp;
            int encodedSizeWithTag3 = encodedSizeWithTag2 + (l != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, l) : 0);
            Boolean bool = livePopularIntervention.is_hide;
            int encodedSizeWithTag4 = encodedSizeWithTag3 + (bool != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, bool) : 0);
            Long l2 = livePopularIntervention.time_interval;
            if (l2 != null) {
                i = ProtoAdapter.INT64.encodedSizeWithTag(5, l2);
            }
            // This total must equal the byte count that encode writes, because length prefixes and
            // buffers are sized from it.
            return encodedSizeWithTag4 + i + livePopularIntervention.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order, then appends the unknown bytes
         * verbatim, so fields this class does not know survive a decode followed by a re-encode.
         */
        public void encode(ProtoWriter protoWriter, LivePopularIntervention livePopularIntervention) throws IOException {
            String str = livePopularIntervention.room_id;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
            }
            Integer num = livePopularIntervention.popular_value;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, num);
            }
            Long l = livePopularIntervention.timestamp;
            if (l != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, l);
            }
            Boolean bool = livePopularIntervention.is_hide;
            if (bool != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, bool);
            }
            Long l2 = livePopularIntervention.time_interval;
            if (l2 != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, l2);
            }
            protoWriter.writeBytes(livePopularIntervention.unknownFields());
        }

        public LivePopularIntervention decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks the message boundary; nextTag returns -1 once that boundary is
            // reached, and endMessage must be given the same token back.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // If a tag appears twice, the later value is the one left in the builder.
                    switch (nextTag) {
                        case 1:
                            builder.room_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.popular_value(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 3:
                            builder.timestamp(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 4:
                            builder.is_hide(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 5:
                            builder.time_interval(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        default:
                            // Unrecognized tags are kept. Their wire type is peeked so the
                            // matching raw adapter consumes exactly that field's bytes, which are
                            // stored for re-encoding.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * No field here is a nested message, so redaction only drops the unknown fields and keeps
         * every known value.
         */
        public LivePopularIntervention redact(LivePopularIntervention livePopularIntervention) {
            Builder newBuilder = livePopularIntervention.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Convenience form with no unknown fields. Arguments follow tag order, with room_id first and
     * time_interval last.
     */
    public LivePopularIntervention(String str, Integer num, Long l, Boolean bool, Long l2) {
        this(str, num, l, bool, l2, ByteString.EMPTY);
    }

    public LivePopularIntervention(String str, Integer num, Long l, Boolean bool, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.room_id = str;
        this.popular_value = num;
        this.timestamp = l;
        this.is_hide = bool;
        this.time_interval = l2;
    }

    /**
     * The builder receives the same field values and the unknown bytes, so editing it and calling
     * build() yields a new message and leaves this one unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = this.room_id;
        builder.popular_value = this.popular_value;
        builder.timestamp = this.timestamp;
        builder.is_hide = this.is_hide;
        builder.time_interval = this.time_interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LivePopularIntervention)) {
            return false;
        }
        LivePopularIntervention livePopularIntervention = (LivePopularIntervention) obj;
        // Unknown bytes take part in the comparison, so two messages with identical known fields
        // but different unknown fields are unequal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(livePopularIntervention.unknownFields()) && Internal.equals(this.room_id, livePopularIntervention.room_id) && Internal.equals(this.popular_value, livePopularIntervention.popular_value) && Internal.equals(this.timestamp, livePopularIntervention.timestamp) && Internal.equals(this.is_hide, livePopularIntervention.is_hide) && Internal.equals(this.time_interval, livePopularIntervention.time_interval)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
     * that really is 0 is therefore recomputed on every call.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        String str = this.room_id;
        int i2 = 0;
        // Folds in the unknown bytes first, then each field in tag order, as h = h*37 + fieldHash,
        // using 0 for a null field. Integer overflow simply wraps.
        int hashCode = ((unknownFields().hashCode() * 37) + (str != null ? str.hashCode() : 0)) * 37;
        Integer num = this.popular_value;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 37;
        Long l = this.timestamp;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 37;
        Boolean bool = this.is_hide;
        int hashCode4 = (hashCode3 + (bool != null ? bool.hashCode() : 0)) * 37;
        Long l2 = this.time_interval;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        int i3 = hashCode4 + i2;
        this.hashCode = i3;
        return i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.room_id != null) {
            sb.append(", room_id=");
            sb.append(this.room_id);
        }
        if (this.popular_value != null) {
            sb.append(", popular_value=");
            sb.append(this.popular_value);
        }
        if (this.timestamp != null) {
            sb.append(", timestamp=");
            sb.append(this.timestamp);
        }
        if (this.is_hide != null) {
            sb.append(", is_hide=");
            sb.append(this.is_hide);
        }
        if (this.time_interval != null) {
            sb.append(", time_interval=");
            sb.append(this.time_interval);
        }
        // Every entry starts with ", ", so replacing the first two characters swaps that separator
        // for the class name and brace. When every field is null the buffer is empty, the end
        // index is clamped, and the result is "LivePopularIntervention{}".
        StringBuilder replace = sb.replace(0, 2, "LivePopularIntervention{");
        replace.append('}');
        return replace.toString();
    }
}
