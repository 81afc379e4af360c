/*
 * Holds an immutable protobuf message with a text, a 64-bit number, a nested Operation, nested
 * ExtraData and an int tag type, and converts it to and from the wire format through the Wire
 * library. Values are put together in the Builder, whose build() hands the fields and the
 * collected unknown fields to the full constructor. newBuilder() goes the other way, so a message
 * can be copied and changed. The static ADAPTER is given to the Message superclass and does
 * encoding, decoding and redaction, passing the nested fields to Operation.ADAPTER and
 * ExtraData.ADAPTER. Fields with tags it does not know are kept as raw bytes on decode and written
 * back on encode, so such data passes through unchanged.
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

public final class NumberTagText extends Message<NumberTagText, NumberTagText.Builder> {
    /**
     * Shared adapter instance; the constructor hands it to Message, so every encode, decode and
     * redact of a NumberTagText goes through NumberTagTextAdapter.
     */
    public static final ProtoAdapter<NumberTagText> ADAPTER = new NumberTagTextAdapter();

    /**
     * These defaults are not applied by the constructor or the adapter: an unset field stays null
     * and is left out when encoding.
     */
    public static final Long DEFAULT_NUMBER = 0L;

    public static final String DEFAULT_TEXT = "";

    public static final Integer DEFAULT_NUMBER_TAG_TYPE = 0;

    public static final long serialVersionUID = 0L;

    /**
     * Field tags set the wire layout and differ from declaration order; encode writes tags 1 to 5
     * in ascending order whatever order the fields are declared in.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer number_tag_type;

    @WireField(
            tag = 4,
            adapter = "com.tencent.qqlive.protocol.pb.ExtraData#ADAPTER"
    )
    public final ExtraData extra_data;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long number;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
            tag = 3,
            adapter = "com.tencent.qqlive.protocol.pb.Operation#ADAPTER"
    )
    public final Operation operation;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public NumberTagText(String text, Long number, Operation operation, ExtraData extra_data,
                         Integer number_tag_type) {
        this(text, number, operation, extra_data, number_tag_type, ByteString.EMPTY);
    }

    public NumberTagText(String text, Long number, Operation operation, ExtraData extra_data,
                         Integer number_tag_type, ByteString unknownFields) {
        // Fields are stored as given, nulls included; no field is required.
        super(ADAPTER, unknownFields);
        this.text = text;
        this.number = number;
        this.operation = operation;
        this.extra_data = extra_data;
        this.number_tag_type = number_tag_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.number = number;
        builder.operation = operation;
        builder.extra_data = extra_data;
        builder.number_tag_type = number_tag_type;
        // Unknown fields are carried over, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NumberTagText)) {
            return false;
        }
        NumberTagText o = (NumberTagText) other;
        // Unknown bytes take part in equality, so a decoded message carrying an extra unrecognised
        // tag is not equal to one built locally with the same known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(number, o.number)
                && Internal.equals(operation, o.operation)
                && Internal.equals(extra_data, o.extra_data)
                && Internal.equals(number_tag_type, o.number_tag_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really works out to 0 is recomputed on every call. Caching holds because every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 plus its hash, using 0 for null, in the same
            // field order as equals.
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (number != null ? number.hashCode() : 0);
            result = result * 37 + (operation != null ? operation.hashCode() : 0);
            result = result * 37 + (extra_data != null ? extra_data.hashCode() : 0);
            result = result * 37 + (number_tag_type != null ? number_tag_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", "; null fields are skipped entirely.
        StringBuilder builder = new StringBuilder();
        if (text != null) {
            builder.append(", text=");
            builder.append(text);
        }
        if (number != null) {
            builder.append(", number=");
            builder.append(number);
        }
        if (operation != null) {
            builder.append(", operation=");
            builder.append(operation);
        }
        if (extra_data != null) {
            builder.append(", extra_data=");
            builder.append(extra_data);
        }
        if (number_tag_type != null) {
            builder.append(", number_tag_type=");
            builder.append(number_tag_type);
        }
        // replace(0, 2, ...) swaps the first ", " for the class name. Example: text "a" and number
        // 3 build ", text=a, number=3", which becomes "NumberTagText{text=a, number=3}". With
        // every field null the buffer is empty, replace clamps the end to length 0, and the result
        // is "NumberTagText{}".
        return builder.replace(0, 2, "NumberTagText{").append('}').toString();
    }

    /**
     * Mutable collector used both by callers and by decode; its fields are public and each setter
     * returns this for chaining.
     */
    public static final class Builder extends Message.Builder<NumberTagText, Builder> {
        public Integer number_tag_type;

        public ExtraData extra_data;

        public Long number;

        public String text;

        public Operation operation;

        public Builder extra_data(ExtraData extra_data) {
            this.extra_data = extra_data;
            return this;
        }

        public Builder number(Long number) {
            this.number = number;
            return this;
        }

        public Builder number_tag_type(Integer number_tag_type) {
            this.number_tag_type = number_tag_type;
            return this;
        }

        public Builder operation(Operation operation) {
            this.operation = operation;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public NumberTagText build() {
            // buildUnknownFields turns the unknown fields gathered through addUnknownField(s) into
            // the bytes the new message carries.
            return new NumberTagText(text, number, operation, extra_data, number_tag_type, super.buildUnknownFields());
        }
    }

    private static final class NumberTagTextAdapter extends ProtoAdapter<NumberTagText> {
        NumberTagTextAdapter() {
            // LENGTH_DELIMITED because an embedded NumberTagText is written as a length-prefixed
            // record.
            super(FieldEncoding.LENGTH_DELIMITED, NumberTagText.class);
        }

        @Override
        public int encodedSize(NumberTagText value) {
            // Must agree with encode byte for byte: each non-null field counts its tag, any length
            // prefix and its payload, and unknown fields add their raw size. A message with every
            // field null and no unknown fields encodes to zero bytes.
            return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
                    + (value.number != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.number) : 0)
                    + (value.operation != null ? Operation.ADAPTER.encodedSizeWithTag(3, value.operation) : 0)
                    + (value.extra_data != null ? ExtraData.ADAPTER.encodedSizeWithTag(4, value.extra_data) : 0)
                    + (value.number_tag_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.number_tag_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NumberTagText value) throws IOException {
            if (value.text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            }
            if (value.number != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.number);
            }
            if (value.operation != null) {
                Operation.ADAPTER.encodeWithTag(writer, 3, value.operation);
            }
            if (value.extra_data != null) {
                ExtraData.ADAPTER.encodeWithTag(writer, 4, value.extra_data);
            }
            if (value.number_tag_type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.number_tag_type);
            }
            // Unknown fields are written last, as the raw bytes kept at decode time.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NumberTagText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read of this message's bytes; the returned
            // token must be passed back unchanged to endMessage.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag seen twice
            // overwrites the earlier value through the setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.number(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.operation(Operation.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.extra_data(ExtraData.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.number_tag_type(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder, so encode can write it back.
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
        public NumberTagText redact(NumberTagText value) {
            // Text, number and number_tag_type are kept as they are; the nested messages are
            // redacted through their own adapters and all unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.operation != null) {
                builder.operation = Operation.ADAPTER.redact(builder.operation);
            }
            if (builder.extra_data != null) {
                builder.extra_data = ExtraData.ADAPTER.redact(builder.extra_data);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
