/*
 * Holds an immutable pair of optional strings under tags 1 and 2, and converts it to and from
 * protobuf bytes. Values are gathered in the mutable Builder, either by callers or by the
 * adapter's decode loop, and build freezes them into a message. newBuilder copies a message back
 * into a Builder for edits. Fields never set stay null and are left out of the bytes, while tags
 * the decoder does not know are kept as unknown fields and written back after the known ones.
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

public final class FollowData extends Message<FollowData, FollowData.Builder> {
    /**
     * Single shared adapter; FollowInfo calls it directly to nest this message under its own tag
     * 1.
     */
    public static final ProtoAdapter<FollowData> ADAPTER = new FollowData.ProtoAdapter_FollowData();
    public static final long serialVersionUID = 0L;
    public static final String DEFAULT_FOLLOW_TYPE = "";
    public static final String DEFAULT_FOLLOW_DATA_KEY = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String follow_type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String follow_data_key;

    public FollowData(String follow_type, String follow_data_key) {
        this(follow_type, follow_data_key, ByteString.EMPTY);
    }

    public FollowData(String follow_type, String follow_data_key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.follow_type = follow_type;
        this.follow_data_key = follow_data_key;
    }

    /**
     * Copies both strings and the unknown fields, so calling build on an unchanged builder gives a
     * message equal to this one.
     */
    public FollowData.Builder newBuilder() {
        FollowData.Builder builder = new FollowData.Builder();
        builder.follow_type = this.follow_type;
        builder.follow_data_key = this.follow_data_key;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FollowData)) {
            return false;
        } else {
            FollowData o = (FollowData)other;
            // Unknown fields take part, so two messages with the same strings but different
            // unrecognised extra data are not equal; Internal.equals treats two nulls as equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.follow_type, o.follow_type) && Internal.equals(this.follow_data_key, o.follow_data_key);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed,
        // so a hash that truly works out to zero is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.follow_type != null ? this.follow_type.hashCode() : 0);
            result = result * 37 + (this.follow_data_key != null ? this.follow_data_key.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.follow_type != null) {
            builder.append(", follow_type=");
            builder.append(this.follow_type);
        }

        if (this.follow_data_key != null) {
            builder.append(", follow_data_key=");
            builder.append(this.follow_data_key);
        }

        // Each present field adds a leading ", "; replacing the first two characters swaps it for
        // the prefix, e.g. follow_type "a" gives "FollowData{follow_type=a}". With no fields the
        // builder is empty, replace only inserts the prefix, and the result is "FollowData{}".
        return builder.replace(0, 2, "FollowData{").append('}').toString();
    }

    private static final class ProtoAdapter_FollowData extends ProtoAdapter<FollowData> {
        ProtoAdapter_FollowData() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowData.class);
        }

        public int encodedSize(FollowData value) {
            // Must agree with encode field for field, with the same null checks plus the unknown
            // bytes. For follow_type "ab" alone: one tag byte, one length byte and two data bytes,
            // 4 in all.
            return (value.follow_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.follow_type) : 0) + (value.follow_data_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.follow_data_key) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FollowData value) throws IOException {
            if (value.follow_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.follow_type);
            }

            if (value.follow_data_key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.follow_data_key);
            }

            // Unknown fields go last, after the known tags, so unrecognised data survives a decode
            // and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FollowData decode(ProtoReader reader) throws IOException {
            FollowData.Builder builder = new FollowData.Builder();
            // The token marks this message's bounds in the stream; endMessage must receive the
            // same token before build, once nextTag returns -1 at the end.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last occurrence in the stream wins.
                        builder.follow_type((String) STRING.decode(reader));
                        break;
                    case 2:
                        builder.follow_data_key((String) STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, its wire encoding is peeked to pick a raw
                        // adapter that consumes the value, which is then stored rather than
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Keeps both strings and removes only the unknown fields.
         */
        public FollowData redact(FollowData value) {
            FollowData.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<FollowData, FollowData.Builder> {
        public String follow_type;
        public String follow_data_key;

        public Builder() {
        }

        public FollowData.Builder follow_type(String follow_type) {
            this.follow_type = follow_type;
            return this;
        }

        public FollowData.Builder follow_data_key(String follow_data_key) {
            this.follow_data_key = follow_data_key;
            return this;
        }

        public FollowData build() {
            return new FollowData(this.follow_type, this.follow_data_key, super.buildUnknownFields());
        }
    }
}
