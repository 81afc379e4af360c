/*
 * Carries one optional 32-bit integer under tag 1 as an immutable protobuf message. A null value
 * is left out of the bytes while 0 is written, so the two stay distinct after a round trip. The
 * Builder collects the value, from callers or from the decoder, and build freezes it together with
 * any unknown fields; newBuilder copies a message back for edits. Encoding writes the value first
 * and then replays unknown fields.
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

public final class IntegerValue extends Message<IntegerValue, IntegerValue.Builder> {

    public static final long serialVersionUID = 0L;
    public static final ProtoAdapter<IntegerValue> ADAPTER = new IntegerValue.ProtoAdapter_IntegerValue();
    /**
     * A declared default only: build keeps a null value as null rather than substituting 0.
     */
    public static final Integer DEFAULT_VALUE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer value;

    public IntegerValue(Integer value) {
        this(value, ByteString.EMPTY);
    }

    public IntegerValue(Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
    }

    /**
     * Copies the value and the unknown fields, so an unchanged builder rebuilds an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = this.value;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IntegerValue)) {
            return false;
        } else {
            IntegerValue o = (IntegerValue)other;
            // Integer values compare by number through Internal.equals, which also treats two
            // nulls as equal; unknown fields must match as well.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.value, o.value);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field with zero meaning not computed, so a message
        // whose hash truly is zero recomputes it every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.value != null) {
            builder.append(", value=");
            builder.append(this.value);
        }

        // The leading ", " is replaced by the prefix, giving "IntegerValue{value=5}" for 5, or
        // "IntegerValue{}" when value is null and the builder is empty.
        return builder.replace(0, 2, "IntegerValue{").append('}').toString();
    }

    private static final class ProtoAdapter_IntegerValue extends ProtoAdapter<IntegerValue> {
        ProtoAdapter_IntegerValue() {
            super(FieldEncoding.LENGTH_DELIMITED, IntegerValue.class);
        }

        public int encodedSize(IntegerValue value) {
            // INT32 is a varint: value 5 takes one tag byte plus one data byte, 2 in all, while
            // any negative int is sign-extended to a 10-byte varint, 11 in all. Must stay in step
            // with encode.
            return (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.value) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, IntegerValue value) throws IOException {
            if (value.value != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value);
            }

            // Unknown fields follow the value, so unrecognised tags survive decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public IntegerValue decode(ProtoReader reader) throws IOException {
            IntegerValue.Builder builder = new IntegerValue.Builder();
            // The token bounds this message; endMessage must receive it once nextTag returns -1,
            // before build.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one in the
                        // stream wins.
                        builder.value((Integer)ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is consumed by a raw adapter picked from its peeked
                        // wire encoding and kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * The integer is kept; only unknown fields are cleared.
         */
        public IntegerValue redact(IntegerValue value) {
            IntegerValue.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IntegerValue, IntegerValue.Builder> {
        public Integer value;

        public Builder() {
        }

        public IntegerValue.Builder value(Integer value) {
            this.value = value;
            return this;
        }

        public IntegerValue build() {
            return new IntegerValue(this.value, super.buildUnknownFields());
        }
    }
}
