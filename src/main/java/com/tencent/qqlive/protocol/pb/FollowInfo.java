/*
 * Wraps a nested FollowData and a FollowStatus into one immutable protobuf message and converts it
 * to and from bytes. Encoding and decoding hand tag 1 to FollowData.ADAPTER and tag 2 to
 * FollowStatus.ADAPTER, so changes to either type flow through here. Messages are built through
 * the mutable Builder, which the decode loop fills field by field before build freezes it. Tags
 * the decoder does not know, and status numbers FollowStatus cannot map, are kept as unknown
 * fields and written back after the known ones.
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

public final class FollowInfo extends Message<FollowInfo, FollowInfo.Builder> {

    public static final long serialVersionUID = 0L;
    public static final ProtoAdapter<FollowInfo> ADAPTER = new FollowInfo.ProtoAdapter_FollowInfo();
    /**
     * A declared default only: build does not put it into a status left null, and a null status is
     * omitted from encoding.
     */
    public static final FollowStatus DEFAULT_FOLLOW_STATUS = FollowStatus.FOLLOW_STATUS_UNSPECIFIED;

    @WireField(
            tag = 1,
            adapter = "com.tencent.qqlive.protocol.pb.FollowData#ADAPTER"
    )
    public final FollowData follow_data;

    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.FollowStatus#ADAPTER"
    )
    public final FollowStatus follow_status;

    public FollowInfo(FollowData follow_data, FollowStatus follow_status) {
        this(follow_data, follow_status, ByteString.EMPTY);
    }

    public FollowInfo(FollowData follow_data, FollowStatus follow_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.follow_data = follow_data;
        this.follow_status = follow_status;
    }

    /**
     * Copies both fields and the unknown fields; the FollowData is shared by reference, which
     * holds because its fields are final.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.follow_data = this.follow_data;
        builder.follow_status = this.follow_status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FollowInfo)) {
            return false;
        } else {
            FollowInfo o = (FollowInfo)other;
            // The nested FollowData is compared by its own equals, so equality is by content all
            // the way down, with unknown fields counted at each level.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.follow_data, o.follow_data) && Internal.equals(this.follow_status, o.follow_status);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; a stored zero means not yet computed, so a true
        // zero hash is recomputed each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.follow_data != null ? this.follow_data.hashCode() : 0);
            result = result * 37 + (this.follow_status != null ? this.follow_status.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.follow_data != null) {
            builder.append(", follow_data=");
            builder.append(this.follow_data);
        }

        if (this.follow_status != null) {
            builder.append(", follow_status=");
            builder.append(this.follow_status);
        }

        // The leading ", " of the first present field is replaced by the prefix, e.g. only status
        // FOLLOW_STATUS_FOLLOWED gives "FollowInfo{follow_status=FOLLOW_STATUS_FOLLOWED}"; the
        // nested message prints through its own toString.
        return builder.replace(0, 2, "FollowInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_FollowInfo extends ProtoAdapter<FollowInfo> {
        ProtoAdapter_FollowInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowInfo.class);
        }

        public int encodedSize(FollowInfo value) {
            // Must match encode. The nested message counts its own tag, length prefix and body;
            // status FOLLOW_STATUS_FOLLOWED costs 2 bytes, one tag byte and the varint 2. A
            // non-null FOLLOW_STATUS_UNSPECIFIED is still counted and written, since only null is
            // skipped.
            return (value.follow_data != null ? FollowData.ADAPTER.encodedSizeWithTag(1, value.follow_data) : 0) + (value.follow_status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(2, value.follow_status) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FollowInfo value) throws IOException {
            if (value.follow_data != null) {
                FollowData.ADAPTER.encodeWithTag(writer, 1, value.follow_data);
            }

            if (value.follow_status != null) {
                FollowStatus.ADAPTER.encodeWithTag(writer, 2, value.follow_status);
            }

            // Unknown fields, including unmapped status numbers caught during decode, are written
            // after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public FollowInfo decode(ProtoReader reader) throws IOException {
            FollowInfo.Builder builder = new FollowInfo.Builder();
            // The token bounds this message within the stream; endMessage must get it back once
            // nextTag returns -1, before build runs.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // The nested body is read by FollowData's adapter, which handles its own
                        // length prefix and unknown tags.
                        builder.follow_data((FollowData)FollowData.ADAPTER.decode(reader));
                        break;
                    case 2:
                        try {
                            // A status number with no constant, such as 7, makes the enum adapter
                            // throw; the catch lets decoding continue, and the status field is not
                            // set from that number.
                            builder.follow_status((FollowStatus)FollowStatus.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // unknown enum values are kept as raw varints
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    default:
                        // For an unrecognised tag, the peeked wire encoding chooses a raw adapter
                        // that consumes the value so it can be stored rather than lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redacts the nested FollowData too, which drops its unknown fields, then clears this
         * level's unknown fields; the status is kept.
         */
        public FollowInfo redact(FollowInfo value) {
            FollowInfo.Builder builder = value.newBuilder();
            if (builder.follow_data != null) {
                builder.follow_data = (FollowData)FollowData.ADAPTER.redact(builder.follow_data);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FollowInfo, FollowInfo.Builder> {
        public FollowData follow_data;
        public FollowStatus follow_status;

        public Builder() {
        }

        public FollowInfo.Builder follow_data(FollowData follow_data) {
            this.follow_data = follow_data;
            return this;
        }

        public FollowInfo.Builder follow_status(FollowStatus follow_status) {
            this.follow_status = follow_status;
            return this;
        }

        public FollowInfo build() {
            return new FollowInfo(this.follow_data, this.follow_status, super.buildUnknownFields());
        }
    }
}
